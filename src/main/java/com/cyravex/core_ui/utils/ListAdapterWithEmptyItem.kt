package com.cyravex.core_ui.utils

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter that shows one empty-state row (a single null item, view type 0) instead of an
 * empty list when [showEmptyState] is set; every other row is view type 1.
 */
abstract class ListAdapterWithEmptyItem<T, VH : ListAdapterWithEmptyItem<T, VH>.ViewHolderWithEmpty>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val showEmptyState: Boolean = true
) : ListAdapter<T?, VH>(
    // AsyncListDiffer compares null items itself, so the callback only ever sees real items.
    @Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<T?>)
) {

    /**
     * A single null item stands for the empty state.
     */
    private val emptyList: List<T?> = listOf(null)

    abstract inner class ViewHolderWithEmpty(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bindData(data: T)

        /**
         * Called in place of bindData for the empty-state row.
         */
        abstract fun bindEmpty()
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 only when showEmptyState is set and the list is exactly one null item.
        return if (showEmptyState && currentList.size == 1 && currentList[position] == null) 0 else 1
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Empty-state rows never reach bindData, so it is never handed the null item.
        if (getItemViewType(position) == 0) {
            holder.bindEmpty()
        } else {
            @Suppress("UNCHECKED_CAST")
            holder.bindData(getItem(position) as T)
        }
    }

    override fun submitList(list: List<T?>?) {
        super.submitList(if (showEmptyState && list.isNullOrEmpty()) emptyList else list)
    }

    override fun submitList(list: List<T?>?, commitCallback: Runnable?) {
        super.submitList(if (showEmptyState && list.isNullOrEmpty()) emptyList else list, commitCallback)
    }
}
