/*
 * Inflates the add-game item layout and wraps its views in AddItemViewHolder, while the click
 * listener goes unchanged to AddItemAdapter.
 */
package com.cyravex.games.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyravex.core_ui.components.AddItemAdapter
import com.cyravex.games.databinding.ItemAddGameBinding

class AddGameItemAdapter(addItemClickListener: AddItemAdapter.AddItemClickListener) :
    AddItemAdapter(addItemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddItemViewHolder {
        // viewType is ignored, so every row uses this layout.
        ItemAddGameBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            return AddItemViewHolder(it.root, it.codeGameField, it.itemGameActionButton)
        }
    }

}
