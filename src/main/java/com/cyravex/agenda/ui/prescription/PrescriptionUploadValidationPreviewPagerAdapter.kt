/*
 * Gives ViewPager2 one preview fragment per chosen file, built from the list entry at that
 * position. setData swaps the whole list and redraws. getItemId and containsItem use the same id
 * formula so FragmentStateAdapter can match saved fragments to current entries.
 */
package com.cyravex.agenda.ui.prescription

import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import kotlin.Pair

class PrescriptionUploadValidationPreviewPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    private val filesList = mutableListOf<Pair<Uri, PrescriptionUploadFileTypeSelection>>()

    /**
     * The pages' files, which PrescriptionUploadObserver2 replaces before it notifies the change.
     */
    val items: MutableList<Pair<Uri, PrescriptionUploadFileTypeSelection>>
        get() = filesList

    fun setData(list: List<Pair<Uri, PrescriptionUploadFileTypeSelection>>) {
        filesList.clear()
        filesList.addAll(list)
        // The whole list is replaced, so a full refresh is used instead of notifying single
        // positions.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filesList.size
    }

    override fun createFragment(position: Int): Fragment {
        val data = filesList[position]

        return PrescriptionUploadValidationPreviewFragment.newInstance(data)
    }

    /**
     * Adds the position to the pair's hash, so the same file moved from position 0 to 2 changes
     * its id from, say, 100 to 102.
     */
    private fun buildUniqueCode(pair: Pair<Uri, PrescriptionUploadFileTypeSelection>, position: Int): Long {
        return pair.hashCode().toLong() + position.toLong()
    }

    override fun getItemId(position: Int): Long {
        return buildUniqueCode(filesList[position], position)
    }

    /**
     * Scans every entry with the same formula as getItemId, so an id counts as present only while
     * its pair sits at the position it was built from.
     */
    override fun containsItem(itemId: Long): Boolean {
        return filesList.withIndex().any { buildUniqueCode(it.value, it.index) == itemId }
    }
}
