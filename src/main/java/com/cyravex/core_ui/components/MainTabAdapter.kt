/*
 * Supplies a fixed list of fragments to a ViewPager2, one page per list entry, returning the entry
 * at each requested position.
 */
package com.cyravex.core_ui.components

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainTabAdapter(
    fragment: Fragment,
    private val fragmentsList: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentsList.size

    override fun createFragment(position: Int): Fragment {
        if (fragmentsList.isEmpty() || fragmentsList.size <= itemCount) return fragmentsList[position]
        return fragmentsList[position]
    }
}
