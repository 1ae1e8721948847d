/*
 * Fills a RecyclerView with prescription document previews and an add-document button item.
 * getItemViewType maps each item to a view type, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then casts the holder binding back according to the item class, so item
 * class, view type and layout must stay in step. The button row hides itself and shows a limit
 * notice once the size read from the holder's adapter reaches six.
 */
package com.cyravex.agenda.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.v
import com.cyravex.agenda.databinding.ItemAgendaPrescriptionWaitingAddDocumentButtonBinding
import com.cyravex.agenda.databinding.ItemAgendaPrescriptionWaitingDocumentPreviewBinding
import com.cyravex.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PrescriptionPreviewAdapter(
    val callbacks: AgendaFragmentHolder,
) : v<BottomListItem, AgendaViewHolder2>(AgendaSessionItemDiffCallback.instance) {
    override fun getItemViewType(
        position: Int,
    ): Int {
        // Type 1 is the add-document button, and every other item class gets type 0 and the
        // preview layout.
        return if (b()[position] is ContextualBottomListItem) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaViewHolder2 {
        return AgendaViewHolder2(
            this,
            when (viewType) {
                1 ->
                    ItemAgendaPrescriptionWaitingAddDocumentButtonBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_agenda_prescription_waiting_add_document_button, parent, false))

                else ->
                    ItemAgendaPrescriptionWaitingDocumentPreviewBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_agenda_prescription_waiting_document_preview, parent, false))
            }
        )
    }

    override fun onBindViewHolder(holder: AgendaViewHolder2, position: Int) {
        val item = b()[position]
        val binding = holder.binding
        when (item) {
            is ContextualBottomListItem -> {
                // This cast holds only because view type 1 inflated the button layout for this
                // item class.
                binding as ItemAgendaPrescriptionWaitingAddDocumentButtonBinding
                val adapter = holder.adapter
                val currentListSize = adapter.b().size
                with(binding.prescriptionPreviewAddDocumentButton) {
                    // Once the list is full, show the limit notice instead of the add button
                    if(currentListSize >= 6) {
                        binding.prescriptionPreviewFileLimit.visibility = View.VISIBLE
                        visibility = View.GONE
                    } else {
                        binding.prescriptionPreviewFileLimit.visibility = View.GONE
                        visibility = View.VISIBLE
                    }
                    // The click listener is replaced on each bind, so it always holds the current
                    // adapter and item.
                    setOnClickListener(
                        SwitchingClickListener(adapter, item)
                    )
                }
            }
            is FilePreviewItem -> {
                binding as ItemAgendaPrescriptionWaitingDocumentPreviewBinding
                val document = item.prescriptionDocument
                binding.prescriptionPreviewDocumentName.text = document.originalFilename
                // uploadedAt is passed to Date as milliseconds since the epoch and formatted as
                // day/month/year in the default locale and time zone. For example, 0 gives
                // 01/01/1970 in UTC.
                binding.prescriptionPreviewDocumentUploadDate.text = try {
                    document.uploadedAt.let { timestamp ->
                        Date(timestamp).let { date ->
                            SimpleDateFormat("dd/MM/yyyy",
                                Locale.getDefault()).format(date).toString()
                        }
                    }
                } catch(e: Exception) {
                    // Any formatting failure leaves the date text empty instead of failing the
                    // bind.
                    e.ex()
                    ""
                }
            }
        }
    }
}
