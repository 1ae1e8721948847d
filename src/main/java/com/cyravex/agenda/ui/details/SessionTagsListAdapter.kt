/*
 * Shows session tags as a list of labels. setData fills a private list that the adapter owns. The
 * bind step then gives each row its name as the text and a drawable, loaded from the tag's
 * resource id, as the background.
 */
package com.cyravex.agenda.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyravex.agenda.databinding.ItemSessionTagBinding

class SessionTagsListAdapter :
    RecyclerView.Adapter<SessionTagsListAdapter.SessionTagItemViewHolder>() {

    private val tagsList = mutableListOf<SessionTagsObject>()

    /**
     * The old entries are cleared and the new ones copied in, so the list that was passed in is
     * never kept. notifyDataSetChanged then redraws every row, because nothing here works out
     * which items changed.
     */
    fun setData(list: List<SessionTagsObject>) {
        tagsList.clear()
        tagsList.addAll(list)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SessionTagItemViewHolder(
            ItemSessionTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SessionTagItemViewHolder, position: Int) {

        // The position comes from RecyclerView and stays within 0 until getItemCount, which
        // matches tagsList.size.
        holder.bind(tagsList[position])
    }

    override fun getItemCount() = tagsList.size

    inner class SessionTagItemViewHolder(
        private val binding: ItemSessionTagBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SessionTagsObject) {
            binding.itemSessionTagTextview.text = data.name
            // resId must be a drawable resource. It is resolved through the row's own context, so
            // theme-dependent drawables take on that context's theme.
            binding.itemSessionTagTextview.background = ContextCompat.getDrawable(itemView.context, data.resId)
        }
    }
}
