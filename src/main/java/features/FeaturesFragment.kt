/*
 * Hosts six text-styling panels in a view pager linked to a tab layout, and wires the close and
 * save icons to FeaturesClickListener with indexes 0 and 1. The fragment lifecycle runs
 * onCreateView first, which inflates the binding that onViewCreated relies on. onCreateView also
 * casts the hosting activity to FeaturesFragmentListener, so any other host throws
 * ClassCastException. The public tabTitles list is filled in the same order as the panel
 * fragments, one title per page.
 */
package features

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.editor.panels.AlignmentFragment
import app.editor.panels.ColorFragment
import app.editor.panels.FontFragment
import app.editor.panels.OpacityFragment
import app.editor.panels.ShadowFragment
import app.editor.panels.SpacingFragment
import app.editor.sticker.StickerPagerAdapter
import databinding.FeaturesBinding
import tabs.TabConfigurator
import com.velnonor.photo_editor.interfaces.FeaturesFragmentListener
import com.google.android.material.tabs.TabLayoutMediator
import android.os.Bundle

class FeaturesFragment : Fragment() {

    @JvmField val tabTitles: ArrayList<String> = ArrayList()
    private val tabFragments = ArrayList<Fragment>()
    lateinit var listener: FeaturesFragmentListener
    private lateinit var binding: FeaturesBinding

    companion object {
        const val START_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivFeatureClose.setOnClickListener(FeaturesClickListener(this, 0))
        binding.ivFeatureSave.setOnClickListener(FeaturesClickListener(this, 1))
        // Entries are appended rather than replaced, so every call to onViewCreated adds another six titles
        // and six fragments.
        tabTitles.addAll(listOf("Font", "Color", "Opacity", "Shadow", "Spacing", "Alignment"))
        tabFragments.addAll(listOf(
            FontFragment(),
            ColorFragment(),
            OpacityFragment(),
            ShadowFragment(),
            SpacingFragment(),
            AlignmentFragment()
        ))

        binding.viewPager.adapter = StickerPagerAdapter(this,tabFragments)
        // The mediator keeps tab selection and pager position in step, and TabConfigurator
        // receives this fragment to set up each tab as it is created.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(17, this)).attach()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeaturesBinding.inflate(layoutInflater)

        listener = (activity as FeaturesFragmentListener)

        return binding.root
    }

}
