/*
 * Shows prescription documents waiting for validation in a RecyclerView, along with a row holding
 * an add-document button. getItemViewType maps ContextualBottomListItem to typeBottom and every
 * other item to typeItem. onCreateViewHolder inflates the binding for that type, and bindData
 * casts the binding back according to the item's subtype, so the view type mapping and the item
 * subtypes must stay aligned. Taps on the add button go to the listener passed to the constructor.
 * List updates come through ListAdapter, which diffs the old and new lists with an equality-based
 * callback.
 */
package com.cyravex.agenda.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyravex.agenda.databinding.ItemAgendaPrescriptionWaitingAddDocumentButtonBinding
import com.cyravex.agenda.databinding.ItemAgendaPrescriptionWaitingDocumentPreviewBinding
import com.cyravex.core_common.utils.DateUtils

class AgendaPrescriptionWaitingValidationAdapter(private val prescriptionWaitingValidationOnClickListener:AgendaPrescriptionWaitingValidationClickListener) :
    ListAdapter<DataListItemPrescriptionWaitingValidation, AgendaPrescriptionWaitingValidationAdapter.DataListItemPrescriptionWaitingValidationViewHolder>
        (DataListItemPrescriptionWaitingValidationDiffCallback) {

    companion object {
        /**
         * View type ids returned by getItemViewType and checked again in onCreateViewHolder.
         */
        const val typeItem = 0
        const val typeBottom = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the bottom item gets typeBottom, and every other subtype falls to typeItem and the
        // preview layout.
        return if (currentList[position] is DataListItemPrescriptionWaitingValidation.ContextualBottomListItem) typeBottom else typeItem
    }

    /**
     * The holder keeps the inflated layout as a plain ViewBinding, and bindData restores the
     * concrete type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataListItemPrescriptionWaitingValidationViewHolder {
        return DataListItemPrescriptionWaitingValidationViewHolder(
            if (viewType == typeBottom) {
                ItemAgendaPrescriptionWaitingAddDocumentButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            } else {
                ItemAgendaPrescriptionWaitingDocumentPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        )
    }

    override fun onBindViewHolder(holder: DataListItemPrescriptionWaitingValidationViewHolder, position: Int) {
        val currentElement = currentList[position]
        holder.bindData(currentElement)
    }

    /**
     * Both checks use equals, so an item whose fields change counts as a removal plus an insertion
     * rather than an in-place content change.
     */
    object DataListItemPrescriptionWaitingValidationDiffCallback :
        DiffUtil.ItemCallback<DataListItemPrescriptionWaitingValidation>() {
        override fun areItemsTheSame(
            oldItem: DataListItemPrescriptionWaitingValidation,
            newItem: DataListItemPrescriptionWaitingValidation
        ): Boolean {
            return oldItem == newItem
        }


        override fun areContentsTheSame(
            oldItem: DataListItemPrescriptionWaitingValidation,
            newItem: DataListItemPrescriptionWaitingValidation
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Declared inner so bindData can read the adapter's currentList and the click listener.
     */
    inner class DataListItemPrescriptionWaitingValidationViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(dataListItem: DataListItemPrescriptionWaitingValidation) {
            when (dataListItem) {
                is DataListItemPrescriptionWaitingValidation.FilePreviewItem -> {
                    // This cast succeeds because getItemViewType gave non-bottom items the preview
                    // layout; if that mapping changes, a ClassCastException is thrown here.
                    val currentBindingItem =
                        binding as ItemAgendaPrescriptionWaitingDocumentPreviewBinding
                    currentBindingItem.prescriptionPreviewDocumentName.text =
                        dataListItem.prescriptionDocument.originalFilename

                    // uploadedAt is turned into a slashed date string by
                    // DateUtils.formatTimestampSlashedDate.
                    currentBindingItem.prescriptionPreviewDocumentUploadDate.text =
                        DateUtils.formatTimestampSlashedDate(dataListItem.prescriptionDocument.uploadedAt)
                }

                is DataListItemPrescriptionWaitingValidation.ContextualBottomListItem -> {
                    // currentList.size counts every row, including this one, so five previews plus
                    // this row give 6 and show the limit notice, while four previews plus this row
                    // give 5 and show the button.
                    val currentBindingBottomItem = binding as ItemAgendaPrescriptionWaitingAddDocumentButtonBinding
                    // Once the list holds 6 entries, show the limit notice instead of the add button
                    if(currentList.size >= 6){
                        currentBindingBottomItem.prescriptionPreviewFileLimit.visibility = View.VISIBLE
                        currentBindingBottomItem.prescriptionPreviewAddDocumentButton.visibility = View.GONE
                    }else{
                        // Both branches set both views, because a recycled holder keeps whatever
                        // visibility an earlier bind left on it.
                        currentBindingBottomItem.prescriptionPreviewFileLimit.visibility = View.GONE
                        currentBindingBottomItem.prescriptionPreviewAddDocumentButton.visibility = View.VISIBLE
                    }
                    // Each bind replaces the previous listener, so a tap always reports the item
                    // most recently bound to this holder.
                    currentBindingBottomItem.prescriptionPreviewAddDocumentButton.setOnClickListener {
                        prescriptionWaitingValidationOnClickListener.onItemClicked(dataListItem)
                    }
                }
            }
        }

    }


    /**
     * Supplied by the host screen, which receives the bottom item when the add button is tapped.
     */
    interface AgendaPrescriptionWaitingValidationClickListener {
        fun onItemClicked(dataListItem: DataListItemPrescriptionWaitingValidation)
    }
}
