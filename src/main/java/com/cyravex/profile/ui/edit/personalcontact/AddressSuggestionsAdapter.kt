/*
 * Supplies address suggestions to a dropdown by showing exactly the caller's list, with no
 * filtering of its own. The adapter's filter hands back the shared list unchanged, so whatever the
 * owner puts in that list and announces with notifyDataSetChanged is what appears. getView renders
 * each entry as one line of street, zipcode and city.
 */
package com.cyravex.profile.ui.edit.personalcontact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.cyravex.player.models.local.Address

internal class AddressSuggestionsAdapter(context: Context, contentList: ArrayList<Address>) :
    ArrayAdapter<Address>(
        context, android.R.layout.simple_dropdown_item_1line, contentList) {
    private val layoutId = android.R.layout.simple_dropdown_item_1line

    /**
     * Refers to the same list object given to the constructor, so the owner's edits to it change
     * what the adapter shows and counts.
     */
    val addresses: ArrayList<Address> = contentList

    /**
     * The server already filtered the list, so every address is kept as it is.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults =
                FilterResults().apply {
                    // The constraint is ignored and the whole list is returned, so typing never
                    // hides an entry.
                    values = addresses
                    count = addresses.size
                }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = convertView ?: LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val textView = v as TextView
        // For street S, zipcode Z and city C the row reads "S, Z C"; the cast above holds because
        // this layout's root is a TextView.
        textView.text = "${addresses[position].street}, ${addresses[position].zipcode} ${addresses[position].city}"
        return v
    }
}
