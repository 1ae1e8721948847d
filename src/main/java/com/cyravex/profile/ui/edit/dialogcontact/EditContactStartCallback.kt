/*
 * Observer callback for the contact-edit start dialog, with its action picked by kind: 0 passes a
 * Boolean pair to the loader over the root view, 1 navigates to the intro, and any other kind
 * reports a Throwable and closes the dialog with a false result.
 */
package com.cyravex.profile.ui.edit.dialogcontact

import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.Loader

class EditContactStartCallback(private val fragment: EditContactDialogStartFragment,
                               private val kind: Int):(Any?)->Unit {

    override fun invoke(value: Any?) {
        when(kind){
            0->{
                @Suppress("UNCHECKED_CAST")
                Loader.showOrHide(fragment.binding.root as ViewGroup, value as Pair<Boolean, Boolean>)
            }
            1->{fragment.navigate(ActionOnlyNavDirections(R.id.action_edit_contact_start_go_to_intro))}
            else->{
                // This cast throws ClassCastException if a value that is not a Throwable reaches
                // this branch.
                fragment.handleError(value as Throwable)
                fragment.closeWithResult(
                    false
                )
            }
        }

    }
}
