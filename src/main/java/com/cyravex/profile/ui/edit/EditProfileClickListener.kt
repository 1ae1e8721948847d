/*
 * Handles every click on the edit-profile screen, with the constructor's action code choosing the
 * behaviour: clearing one field, clearing the gender choice, leaving the screen, or validating and
 * submitting the form. Submission reads the form fields from the fragment's binding and checks the
 * names and pseudo in a fixed order. Only when all checks pass does it copy the view model's
 * current player with the new values. That copy becomes an update request sent through the
 * repository's network manager, and the chain is subscribed with observers built from the view
 * model, which also receives the subscription.
 */
package com.cyravex.profile.ui.edit

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_network.network.NetworkManager
import com.cyravex.games.repositories.GamesMapper
import com.cyravex.player.models.api.request.ApiModelPlayerUpdateRequest
import com.cyravex.player.models.local.Player
import com.cyravex.player.models.parser.PlayerParser
import com.cyravex.player.repositories.PlayerFetchConsumer
import io.reactivex.rxjava3.internal.operators.observable.g0

/**
 * One instance is made per button, and action picks the branch in onClick; any action other than 0
 * to 4 clears the height field.
 */
class EditProfileClickListener(
    val fragment: EditProfileFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Action 0 clears the weight field by setting it to an empty string.
            0 -> "".also { fragment.binding.editProfileWeightField.setValue(it) }
            1 -> {
                // Units are stripped from the displayed text and a blank result becomes null, so
                // an emptied height or weight is sent as null instead of being parsed.
                val height =
                    Player.removeUnitFromHeight(fragment.binding.editProfileHeightField.text.toString())
                        .let { it.ifBlank { null } }
                val weight =
                    Player.removeUnitFromWeight(fragment.binding.editProfileWeightField.text.toString())
                        .let { it.ifBlank { null } }
                val lastName = v1.i(fragment.binding.editProfileLastnameField.editText?.text)
                val firstName = v1.i(fragment.binding.editProfileFirstnameField.editText?.text)
                val pseudo = v1.i(fragment.binding.editProfilePseudoField.editText?.text)
                // Kept as raw text and converted with toIntOrNull when the player is copied, so
                // blank or non-numeric input is sent as a null birth year.
                val birthYear = fragment.binding.editProfileBirthYearField.text.toString()
                // With no radio button checked, checkedId is View.NO_ID and matches no branch, so
                // gender is sent as null.
                val gender =
                    when (fragment.binding.editProfileGenderGroup.checkedId) {
                        R.id.edit_profile_gender_radio_male -> 1
                        R.id.edit_profile_gender_radio_female -> 2
                        R.id.edit_profile_gender_radio_neutral -> 9
                        else -> null
                    }
                val heightParsed: Int? = height?.toInt()
                val weightParsed: Int? = weight?.toInt()

                // The keyboard is hidden before validation, so it closes whether or not the form
                // is submitted; without an activity the call is skipped.
                val imm = fragment.activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(fragment.activity?.currentFocus?.windowToken, 0)

                // Only the first matching branch runs, so at most one error is reported; for
                // example, valid names with pseudo "ab" pass the regex branches and reach the
                // length check. An empty last name, first name or pseudo matches an empty branch
                // and ends the click with no request and no error.
                when {
                    lastName.isEmpty() -> {
                    }
                    firstName.isEmpty() -> {
                    }
                    pseudo.isEmpty() -> {
                    }
                    // First and last names are checked against different ValidationPatterns
                    // regexes; each failure builds a UserError from a localized string and passes
                    // it with the field, root view and fragment.
                    !ValidationPatterns.defaultTextRegex.matches(firstName) -> {
                        val error =
                            fragment.resources
                                .getString(R.string.register_identity_firstname_invalid_format)
                                .let { UserError.fromMessage(it) }
                        l4.h(fragment.binding.editProfileFirstnameField, fragment.binding.root, fragment, error)
                    }
                    !ValidationPatterns.textCharsRegex.matches(lastName) -> {
                        val error =
                            fragment.resources
                                .getString(R.string.register_identity_lastname_invalid_format)
                                .let { UserError.fromMessage(it) }
                        l4.h(fragment.binding.editProfileLastnameField, fragment.binding.root, fragment, error)
                    }
                    // The pseudo needs at least 3 characters: "abc" passes and "ab" fails.
                    pseudo.length < 3 -> {
                        val error =
                            fragment.resources
                            .getString(R.string.register_identity_pseudo_invalid_format)
                            .let { UserError.fromMessage(it) }
                        l4.h(fragment.binding.editProfilePseudoField, fragment.binding.root, fragment, error)
                    }
                    else -> {
                        with(fragment.viewModel) {
                            // Submission needs a profile already held by the view model; the
                            // edited player is a copy of it, so fields absent from this form, such
                            // as email, keep their current values.
                            mutableProfile.value?.let { player ->
                                setLoading(true)
                                val playerUpdated =
                                    player.copy(
                                        firstName = firstName,
                                        lastName = lastName,
                                        pseudo = pseudo,
                                        birthYear = birthYear.toIntOrNull(),
                                        gender = gender,
                                        height = heightParsed,
                                        weight = weightParsed,
                                    )
                                // The repository's X field must be a NetworkManager, otherwise
                                // this cast throws ClassCastException.
                                val api = repository.X as NetworkManager
                                val request: ApiModelPlayerUpdateRequest =
                                    PlayerParser.toApiModelPlayerUpdateRequest(playerUpdated)
                                // Sends the update on the io scheduler, then delivers the result on the main thread
                                val ioScheduler = io.reactivex.rxjava3.schedulers.e.c
                                val sent =
                                    com.google.firebase.b.X(api).updatePlayer(request)
                                        .d(ioScheduler)
                                        .g(ioScheduler)
                                // The sent single is wrapped with a PlayerFetchConsumer bound to
                                // the repository and then mapped with GamesMapper.TO_PLAYER.
                                val stored =
                                    io.reactivex.rxjava3.internal.operators.single.e(
                                        sent,
                                        PlayerFetchConsumer(repository, 1),
                                        1,
                                    )
                                val mapped =
                                    io.reactivex.rxjava3.internal.operators.single.g(stored, GamesMapper.TO_PLAYER, 0)
                                        .g(ioScheduler)
                                // EditProfileViewModelAction with code 1 is attached to the mapped
                                // chain before the final scheduler switch.
                                val finished =
                                    g0(mapped, 2, EditProfileViewModelAction(this, 1))
                                        .d(io.reactivex.rxjava3.android.schedulers.c.a())
                                // The observer is built from two EditProfileViewModelConsumer
                                // instances with codes 2 and 3; the same object is subscribed and
                                // then added to the view model's disposables.
                                val observer =
                                    io.reactivex.rxjava3.internal.operators.single.f(
                                        EditProfileViewModelConsumer(this, 2),
                                        2,
                                        EditProfileViewModelConsumer(this, 3),
                                    )
                                finished.a(observer)
                                disposables.a(observer)
                            } ?: run {
                                // With no current profile nothing is sent, and mutableError
                                // receives a bare Exception.
                                timber.log.a.a.F()
                                mutableError.value = Exception()
                            }
                        }
                    }
                }
            }

            // Action 2 leaves the screen without saving, hiding the keyboard first.
            2 -> {
                val imm = fragment.activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(fragment.activity?.currentFocus?.windowToken, 0)

                fragment.navigateUp()
            }

            3 -> {
                "".also { fragment.binding.editProfileBirthYearField.setValue(it) }
            }

            4 -> {
                // Action 4 unchecks every gender button, which the submit branch then reads as a
                // null gender.
                fragment.binding.editProfileGenderGroup.check(View.NO_ID)
            }

            else -> {
                "".also { fragment.binding.editProfileHeightField.setValue(it) }
            }
        }
    }
}
