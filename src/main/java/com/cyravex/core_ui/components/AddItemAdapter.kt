/*
 * A single-row RecyclerView adapter that hosts a text field and an action button for entering a
 * code in upper case. The adapter keeps a pending UserError and a one-shot reset flag.
 * bindErrorMessage and resetTextCode set these and call notifyDataSetChanged, so the next bind of
 * the holder applies them. The action button and the keyboard's Done key both pass the field's
 * text to AddItemClickListener.onActionButtonClicked. Any text change re-enables or disables the
 * button and clears the stored error.
 */
package com.cyravex.core_ui.components

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.R
import com.cyravex.core_ui.utils.enableOrDisable

abstract class AddItemAdapter(private val addItemClickListener: AddItemClickListener) :
    RecyclerView.Adapter<AddItemAdapter.AddItemViewHolder>() {
    interface AddItemClickListener {
        fun onActionButtonClicked(code: String)
    }

    /**
     * Stored error that each bind reapplies while its title is non-empty; resetError replaces it
     * with one built from an empty message.
     */
    private var userError: UserError = UserError.createFromMessage("")
    /**
     * One-shot flag: the next bind empties the field and clears it.
     */
    private var forceResetTextCode: Boolean = false

    inner class AddItemViewHolder(
        itemView: View,
        private val codeField: TextInputLayout,
        val actionButton: MaterialButton
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Kept so a rebind removes the previous watcher before adding a new one; otherwise each
         * bind would stack another listener on the same EditText.
         */
        private var textWatcher: TextWatcher? = null

        private fun applyError(holder: AddItemViewHolder, error: String) {
            holder.codeField.error = error
            holder.codeField.editText?.setTextColor(
                ContextCompat.getColor(
                    holder.codeField.context,
                    R.color.redAlert
                )
            )
        }

        /**
         * Clears the adapter's stored error as well as the visible one, so a later rebind does not
         * bring the message back.
         */
        private fun resetError(holder: AddItemViewHolder, adapter: AddItemAdapter) {
            adapter.userError = UserError.createFromMessage("")
            holder.codeField.error = ""
            holder.codeField.editText?.setTextColor(
                ContextCompat.getColor(
                    holder.codeField.context,
                    R.color.ultraDarkGrey
                )
            )
        }

        fun bind() {
            // The error stays on screen across rebinds until a text change or the error icon
            // clears it.
            userError.title?.takeIf { it.isNotEmpty() }?.let { applyError(this, it) }

            // clear error message with Error icon click
            codeField.setErrorIconOnClickListener {
                // Setting the text also fires the watcher, which disables the button.
                codeField.editText?.setText("")
                resetError(this, this@AddItemAdapter)
            }

            codeField.editText?.let { edittext ->
                edittext.filters = arrayOf(InputFilter.AllCaps())

                // clear error message with text change and enable/disable action button
                textWatcher?.let { edittext.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Enabled only for non-blank text, so typing "  " keeps the button
                        // disabled.
                        actionButton.enableOrDisable(!edittext.text.isNullOrBlank())
                        resetError(this@AddItemViewHolder, this@AddItemAdapter)
                    }

                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }
                }
                textWatcher = watcher
                edittext.addTextChangedListener(watcher)

                edittext.setOnEditorActionListener { v, actionId, _ ->
                    return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Done sends the text even when it is blank, because this path does not
                        // check the button's state.
                        addItemClickListener.onActionButtonClicked(edittext.text.toString())
                        true
                    } else {
                        false
                    }
                }
            }

            // reset text code
            if (forceResetTextCode) {
                // Runs after the watcher is attached, so clearing the text also disables the
                // button and wipes any stored error.
                codeField.editText?.setText("")
                forceResetTextCode = false
            }

            // Sets the state for text already present, because the watcher fires only on later
            // changes.
            actionButton.enableOrDisable(
                !codeField.editText?.text.isNullOrBlank()
            )

            // bind action button listener
            actionButton.setOnClickListener {
                addItemClickListener.onActionButtonClicked(codeField.editText?.text.toString())
            }
        }
    }

    override fun onBindViewHolder(holder: AddItemViewHolder, position: Int) {
        holder.bind()
    }

    fun bindErrorMessage(userError: UserError) {
        this.userError = userError
        // A full refresh is enough because the adapter has only one row.
        notifyDataSetChanged()
    }

    fun resetTextCode() {
        forceResetTextCode = true
        notifyDataSetChanged()
    }

    override fun getItemCount() = 1
}
