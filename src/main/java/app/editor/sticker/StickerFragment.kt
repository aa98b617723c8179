/*
 * Shows the sticker panel: onCreateView inflates the layout and takes the host activity as the
 * listener before onViewCreated uses the binding, then onViewCreated wires close (0) and save (1)
 * and builds one pager tab per entry of the "stickers" asset folder, titled by that entry's name.
 */
package app.editor.sticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FeaturesBinding
import interfaces.EditorActionListener
import android.os.Bundle

class StickerFragment : Fragment() {

    private lateinit var binding: FeaturesBinding
    lateinit var listener: EditorActionListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivFeatureClose.setOnClickListener(EditorClickListener(this, 0))
        binding.ivFeatureSave.setOnClickListener(EditorClickListener(this, 1))

        // A null listing leaves the pager without an adapter.
        val tabTitles = requireContext().assets.list("stickers")

        binding.viewPager.adapter = tabTitles?.let {
            StickerPagerAdapter(this@StickerFragment, it)
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles?.get(position)
        }.attach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeaturesBinding.inflate(
            layoutInflater)

        // Throws ClassCastException if the host activity does not implement EditorActionListener.
        listener = (activity as EditorActionListener)

        return binding.root
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
