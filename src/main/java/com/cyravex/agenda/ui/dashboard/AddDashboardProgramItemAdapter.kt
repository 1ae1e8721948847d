/*
 * Supplies the row view holder for the dashboard's add-program entry. It inflates that row's
 * binding and hands its root, code field and action button to the shared AddItemAdapter holder,
 * which owns the click handling.
 */
package com.cyravex.agenda.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyravex.agenda.databinding.ItemDashboardAddProgramBinding
import com.cyravex.core_ui.components.AddItemAdapter

class AddDashboardProgramItemAdapter(addItemClickListener: AddItemAdapter.AddItemClickListener) :
    AddItemAdapter(addItemClickListener) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddItemViewHolder {
        val binding = ItemDashboardAddProgramBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            // The holder gets the field and the button, so AddItemAdapter can read the typed code
            // when the action fires.
            AddItemViewHolder(
                root,
                dashboardAddProgramCodeField,
                dashboardAddProgramActionButton
            )
        }
        return binding
    }
}
