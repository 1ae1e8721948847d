/*
 * Combines a TabLayout, a ViewPager2 and a separate indicator view into one tab component. initTab
 * must run before anything else because it creates the binding and adapter. The map's keys become
 * the pages and its values give the string resources for the titles. The indicator's width is the
 * tab strip's width divided by the tab count, and its left margin follows the page scroll. Each
 * tab shows its own text view, which switches between bold and normal text styles as tabs are
 * selected.
 */
package com.cyravex.core_ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyravex.core_ui.R
import com.cyravex.core_ui.databinding.CustomCyravexMainTabLayoutBinding
import timber.log.Timber

class MainTabLayout : ConstraintLayout {

    /**
     * Lateinit, so reading it or binding before initTab throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MainTabAdapter
    lateinit var binding: CustomCyravexMainTabLayoutBinding

    private val textSelectedAppearance = R.style.Tab_Bold
    private val textUnselectedAppearance = R.style.Tab_Normal

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun initTab(
        fragment: Fragment,
        mapFragmentTitle: Map<Fragment, Int>,
        removeOverscroll: Boolean = false,
        onSelectedTabListener: TabLayout.OnTabSelectedListener? = null
    ) {
        // Keys and values of the same map list in matching order, so page i gets title i.
        adapter = MainTabAdapter(fragment, mapFragmentTitle.keys.toList())
        val titleList = mapFragmentTitle.values.toList()
        // Attaches to this view, so each call adds another inflated layout.
        binding = CustomCyravexMainTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        onSelectedTabListener?.let { listener -> binding.tabs.addOnTabSelectedListener(listener) }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
                val params = binding.tabsIndicator.layoutParams as FrameLayout.LayoutParams
                // Example: 3 tabs across 900 px give a width of 300, so position 1 at offset 0.5
                // puts the margin at 450.
                params.leftMargin = ((position + positionOffset) * calcIndicatorWidth(binding.tabs)).toInt()
                params.width = calcIndicatorWidth(binding.tabs)
                binding.tabsIndicator.layoutParams = params
            }

            override fun onPageSelected(position: Int) {}
        })

        if (removeOverscroll) removeOverScroll(binding.viewPager)

        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = try {
                fragment.getString(titleList[position])
            } catch (e: Exception) {
                Timber.w(e, "title not provided for index $position")
                ""
            }
        }.attach()

        // Posted because the tabs have no width before layout, which would make the indicator
        // width 0.
        binding.tabs.post {
            val params = binding.tabsIndicator.layoutParams as FrameLayout.LayoutParams
            params.width = calcIndicatorWidth(binding.tabs)
            binding.tabsIndicator.layoutParams = params
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Depends on the custom text view that the loop below gives every tab; without it the
            // !! throws.
            override fun onTabSelected(tab: TabLayout.Tab) { (tab.customView!! as AppCompatTextView).setTextAppearance(textSelectedAppearance) }
            override fun onTabUnselected(tab: TabLayout.Tab) { (tab.customView!! as AppCompatTextView).setTextAppearance(textUnselectedAppearance) }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Tabs exist only after attach() above, and the first tab starts bold to match the pager's
        // initial page 0.
        for (tabPosition in 0 until binding.tabs.tabCount) {
            binding.tabs.getTabAt(tabPosition)?.let { tab ->
                AppCompatTextView(context).apply {
                    // Attach first so the view gets layout params from the tab
                    tab.customView = this
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    text = tab.text
                    setTextAppearance(if (tabPosition == 0) textSelectedAppearance else textUnselectedAppearance)
                }
            }
        }
    }

    private fun removeOverScroll(viewPager: ViewPager2) {
        (viewPager.getChildAt(0) as? RecyclerView)?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    fun goToPage(page: Int) {
        try {
            // Jumps without a smooth scroll, and any error, including calling this before initTab,
            // is logged instead of thrown.
            binding.viewPager.setCurrentItem(page, false)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Integer division, so 1000 px over 3 tabs gives 333, and it needs at least one tab.
     */
    private fun calcIndicatorWidth(tabs: TabLayout) = tabs.width / tabs.tabCount
}
