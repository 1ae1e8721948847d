/*
 * Applies results to the edit-profile fragment's views, with the constructor's action code
 * deciding how the untyped result is read. Depending on the code, a loaded player fills the form,
 * a pair is passed on with the root view, a saved player ends the screen, and anything else is
 * treated as a Throwable. That Throwable is passed with resources, network status and context to
 * build a userError for the root view. bindPlayer is reached from invoke for actions 0 and 2 and
 * branches on the same code.
 */
package com.cyravex.profile.ui.edit

import android.view.View
import coil.request.n
import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.v1
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.app.R
import com.cyravex.help.network.extensions.EnumEntriesFactory
import com.cyravex.player.models.local.Player

class EditProfileResultHandler(
    val fragment: EditProfileFragment,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (action) {
            // Actions 0 and 2 share this cast; bindPlayer then fills the form for 0 and finishes
            // the screen for 2.
            0 -> bindPlayer(result as Player?)
            1 -> {
                val pair = result as Pair<*, *>?
                val root = fragment.binding.root
                v1.r(root, "getRoot(...)", pair, root, pair)
            }
            2 -> bindPlayer(result as Player?)
            else -> {
                // A non-null cast: for codes 3 and above, a null or non-Throwable result throws
                // here.
                val error = result as Throwable
                val resources = fragment.resources
                val networkAvailable = fragment.viewModel.isNetworkAvailable()
                val context = fragment.requireContext()
                val userError = n.E(error, resources, networkAvailable, context)
                d.M(fragment.binding.root, fragment, userError)
            }
        }
    }

    fun bindPlayer(player: Player?) {
        when (action) {
            0 -> {
                // Action 0 needs a non-null player; a null one throws here before any field is
                // touched.
                player!!
                fragment.binding.editProfileEmailField.setText(player.email)
                fragment.binding.editProfileLastnameField.editText?.setText(player.lastName)
                fragment.binding.editProfileFirstnameField.editText?.setText(player.firstName)
                fragment.binding.editProfilePseudoField.editText?.setText(player.pseudo)
                fragment.binding.editProfileBirthYearField.setValue(player.birthYear?.toString().orEmpty())
                // A zero or negative height or weight leaves the field empty; for example, height
                // 0 gives "" while 180 is formatted with profile_height_format.
                fragment.binding.editProfileHeightField.setValue(
                    player.height
                        ?.takeIf { it.toInt() > 0 }
                        ?.let { fragment.getString(R.string.profile_height_format, it.toInt()) }
                        .orEmpty(),
                )
                fragment.binding.editProfileWeightField.setValue(
                    player.weight
                        ?.takeIf { it.toInt() > 0 }
                        ?.let { fragment.getString(R.string.profile_weight_format, it.toInt()) }
                        .orEmpty(),
                )
                // The inverse of the click listener's mapping: 1, 2 and 9 select a radio button,
                // and any other code, including null, clears the selection.
                fragment.binding.editProfileGenderGroup.check(
                    when (player.gender) {
                        1 -> R.id.edit_profile_gender_radio_male
                        2 -> R.id.edit_profile_gender_radio_female
                        9 -> R.id.edit_profile_gender_radio_neutral
                        else -> View.NO_ID
                    },
                )
                // Runs after every field is set, so the button state reflects the loaded values.
                fragment.updateValidateButtonState()
            }
            else -> {
                // Reached after a save, where the player itself is ignored: the pair
                // EDIT_PROFILE_SUCCESS=true is passed under the key EDIT_PROFILE_REQUEST before
                // the fragment navigates up.
                c1.S(
                    EnumEntriesFactory.fromPairs(Pair("EDIT_PROFILE_SUCCESS", true)),
                    fragment,
                    "EDIT_PROFILE_REQUEST",
                )
                fragment.navigateUp()
            }
        }
    }
}
