/*
 * Handles clicks in the contact-edit intro dialog, with the action picked by kind: 0 moves to the
 * phone step, and any other kind closes the dialog with a false result.
 */
package com.cyravex.profile.ui.edit.dialogcontact

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.core_ui.navigate

class EditContactIntroClickListener(private val fragment: EditContactDialogIntroFragment,
                                    private val kind:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kind is fixed when the listener is built, so each button gets its own instance.
        when(kind){

            0->{
                fragment.navigate(ActionOnlyNavDirections(R.id.action_edit_contact_intro_go_to_phone_step))
            }
            else->{
                fragment.closeWithResult(false)
            }
        }
    }
}
