package com.cyravex.profile.ui.edit.dialogcontact

import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.core_ui.navigate

/**
 * kind decides how value is read: 0 expects a Pair, 1 ignores it and opens the intro, and any
 * other kind expects a Throwable.
 */
class EditContactStartCallback(private val fragment: EditContactDialogStartFragment,
                               private val kind: Int):(Any?)->Unit {

    override fun invoke(value: Any?) {
        when(kind){
            0->{
                val pair = value as Pair<*, *>
                val root = fragment.binding.root
                v1.r(root, "getRoot(...)", pair, root, pair)
            }
            1->{fragment.navigate(ActionOnlyNavDirections(R.id.action_edit_contact_start_go_to_intro))}
            else->{
                // The error is handled first, then the dialog closes with a false result.
                fragment.handleError(value as Throwable)
                fragment.closeWithResult(
                    false
                )
            }
        }

    }
}
