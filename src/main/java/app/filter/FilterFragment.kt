/*
 * Shows the filter panel: onCreateView inflates the layout and takes the host activity as the
 * listener, then onViewCreated wires close (0) and save (1) through FilterClickListener and sets a
 * FilterPagerAdapter whose tabs take their titles from a one-entry list.
 */
package app.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FeaturesBinding
import interfaces.EditorActionListener
import android.os.Bundle

class FilterFragment : Fragment() {

    private lateinit var binding: FeaturesBinding
    lateinit var listener: EditorActionListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivFeatureClose.setOnClickListener(FilterClickListener(this, 0))
        binding.ivFeatureSave.setOnClickListener(FilterClickListener(this, 1))

        val tabTitles = arrayListOf("Global")

        binding.viewPager.adapter = FilterPagerAdapter(this@FilterFragment)

        // Titles are read from tabTitles by position, so a pager reporting more than one page
        // makes this throw IndexOutOfBoundsException.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeaturesBinding.inflate(
            layoutInflater)

        listener = (activity as EditorActionListener)

        return binding.root
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
