/*
 * Gives a ViewPager2 fragment adapter a fixed page count set at construction; subclasses create
 * the pages.
 */
package com.cyravex.assessments.ui.results

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class AssessmentResultPagerAdapter(fragment: Fragment, private val numPages: Int) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = numPages
}
