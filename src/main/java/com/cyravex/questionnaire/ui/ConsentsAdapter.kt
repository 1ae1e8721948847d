/*
 * Lists consents, each with an HTML description and a switch bound to the consent's approved flag.
 * Toggling a switch writes the new value into the Consent object held in currentList. The adapter
 * then recomputes over the whole list whether every consent is approved and passes that single
 * boolean to the listener. DiffUtil treats two consents with the same description as the same
 * item.
 */
package com.cyravex.questionnaire.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyravex.questionnaire.databinding.ItemQuestionnaireConsentBinding
import com.cyravex.questionnaire.models.local.Consent

/**
 * Adapter used to display the list of consents
 * @property itemListener [ConsentListener]
 *
 * @see [ListAdapter]
 */
internal class ConsentsAdapter(private val itemListener: ConsentListener) :
    ListAdapter<Consent, ConsentsAdapter.ConsentViewHolder>(ConsentDiffCallback) {

    /**
     * [ViewHolder] of [Consent], used for the items in the adapter
     * @property itemView [ItemQuestionnaireConsentBinding]
     *
     * @see [RecyclerView.ViewHolder]
     */
    class ConsentViewHolder(itemView: ItemQuestionnaireConsentBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val description: TextView = itemView.questionnaireConsentDescription
        val field: SwitchCompat = itemView.questionnaireConsentField
    }

    interface ConsentListener {
        fun onConsentCheckedChange(allApproved: Boolean)
    }

    object ConsentDiffCallback : DiffUtil.ItemCallback<Consent>() {
        override fun areItemsTheSame(oldItem: Consent, newItem: Consent): Boolean {
            // The description is the identity, so consents with the same text are matched as one
            // row.
            return oldItem.description == newItem.description
        }

        override fun areContentsTheSame(oldItem: Consent, newItem: Consent): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val view = ItemQuestionnaireConsentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ConsentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        // A null entry leaves the row unbound.
        val consent = currentList[position] ?: return

        // The description is parsed as HTML in compact mode, so its markup is shown as styled
        // text.
        holder.description.text =
            HtmlCompat.fromHtml(consent.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The old listener is cleared first, because setting isChecked on a recycled row would
        // otherwise fire the previous consent's listener and change the wrong consent.
        holder.field.setOnCheckedChangeListener(null)
        holder.field.isChecked = consent.approved
        holder.field.setOnCheckedChangeListener { _, checked ->
            consent.approved = checked
            // For example, with three consents of which two are approved, switching the third on
            // reports true, and switching any one off reports false.
            itemListener.onConsentCheckedChange(currentList.all { it.approved })
        }
    }
}
