/*
 * Reacts to values pushed to a session-details screen, routing each value by the fixed index it
 * was built with. Index 0 opens an attachment, 1 toggles the loader, 2 fills the fragment's views
 * from a state/details pair, 4 reports a registration result, 5 reports an unsubscribe, and 3 or
 * any index outside 0–5 shows an error. All work goes through the shared fragment: its binding,
 * viewModel, analytics and the fragmentHelper tag adapter. Successful register and unsubscribe
 * both end by asking the viewModel to fetch the session again by the navigation id.
 */
package com.cyravex.agenda.ui.details

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.cyravex.agenda.models.local.SessionAttachment
import com.cyravex.agenda.models.local.SessionAttachmentType
import com.cyravex.agenda.models.local.SessionDetails
import com.cyravex.agenda.models.local.SessionFormat
import com.cyravex.agenda.models.local.SessionStatus
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.CustomTypefaceSpan
import com.cyravex.core_ui.utils.FontUtils
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.visible
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONObject
import timber.log.Timber

/**
 * The index picks both the handler and the type that value is cast to. A payload of another type
 * throws ClassCastException. Indexes 1, 2 and 4 all go to bindSession, which switches on the index
 * again.
 */
class SessionCallback(val fragment: SessionFragment, val index: Int) : Observer<Any> {

    /**
     * Each branch casts the value to the type its index expects, so an observer must only be
     * attached to a source emitting that type.
     */
    override fun onChanged(value: Any) {
        when(index) {
            0 -> {
                val attachment = value as SessionAttachment
                // Offline, nothing is opened; a no-connection error is shown anchored on the
                // binding root instead.
                if (fragment.viewModel.isNetworkAvailable()) {
                    Timber.d(Uri.parse(attachment.url).host)
                    if (attachment.type == SessionAttachmentType.WEB && Uri.parse(attachment.url).host?.contains("example", true) == true) {
                        val url = attachment.url
                        val action = ActionToSessionAttachmentDest(url)
                        fragment.navigate(action)
                    } else {
                        fragment.openUrl(attachment.url)
                    }
                } else {
                    val error = UserError.createNoConnectionError(fragment.requireContext())
                    fragment.displayErrorMessage(error, fragment.binding.root)
                }
            }
            // The cast only checks that the value is a Pair; the element types are checked later,
            // inside bindSession's branch for this index.
            1 -> bindSession(value as Pair<*, *>)
            2 -> bindSession(value as Pair<*, *>)
            3 -> showError(value as Throwable)
            4 -> bindSession(value as Pair<*, *>)
            // A false value does nothing; only true is tracked and triggers a reload.
            5 -> if (value as Boolean) {
                fragment.analytics.trackEvent(R.string.analytics_agenda_session_details_unsubscribe)
                fragment.viewModel.fetchSessionDetails(fragment.navArgs.id)
            }
            else -> showError(value as Throwable)
        }
    }

    /**
     * Dispatches on index again: 2 binds the details, 1 drives the loader and any other index (in
     * practice 4) handles a registration result.
     */
    private fun bindSession(it: Pair<*, *>) {
        when(index) {
            2 -> {
                fragment.binding.apply {
                    /// clean labels
                    sessionActionButton.icon = null
                    sessionDetailsIllustration.colorFilter = null
                    val session = it.second as SessionDetails

                    itemSessionRemainingPlacesText.isVisible = false
                    itemSessionFullText.isVisible = false
                    itemSessionRegisteredText.isVisible = false
                    itemSessionLastMinuteText.isVisible = false
                    sessionActionButtonAddToCalendar.isVisible = false

                    // Webinars hide the attendees button; its click listener is set regardless,
                    // using action code 3.
                    sessionAttendeesListButton.visible(session.format != SessionFormat.WEBINAR)
                    sessionAttendeesListButton.setOnClickListener(SessionActionClickListener(fragment, session, 3))

                    Glide.with(sessionDetailsIllustration.context)
                        .load(session.illustration)
                        .placeholder(R.drawable.ic_item_session_illustration_placeholder)
                        .error(R.drawable.ic_item_session_illustration_placeholder)
                        .centerCrop()
                        .into(sessionDetailsIllustration)

                    // A null description becomes an empty string, so the view is still reset
                    // rather than left with older text.
                    val description = SpannableBuilder(session.description ?: "")
                    sessionDetailsDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
                    sessionDetailsDescriptionTextView.setText(description, TextView.BufferType.SPANNABLE)

                    // A fresh adapter per bind, wired to an index-0 callback, so tapping an
                    // attachment runs the attachment branch of onChanged.
                    val attachmentsAdapter = SessionAttachmentAdapter(SessionCallback(fragment, 0))
                    attachmentsAdapter.submitList(session.attachments)
                    filesList.adapter = attachmentsAdapter

                    sessionDetailsTitleLabelTextView.text = session.title

                    // Today's sessions show the localized "today" label; other dates show
                    // abbreviated weekday and date without the year, with the first letter of each
                    // space-separated word capitalized.
                    initialDateTextView.text = if (DateUtils.isToday(session.date)) {
                        initialDateTextView.context.getString(R.string.agenda_sessions_today)
                    } else {
                        DateUtils.formatDateTime(initialDateTextView.context, session.date, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_WEEKDAY).split(" ").joinToString(" ") { it.capitalize() }
                    }

                    val hourMinute = DateUtils.formatDateTime(sessionDetailsDurationTextView.context, session.date, DateUtils.FORMAT_SHOW_TIME)
                    // Duration is in minutes: 90 gives 1 hour and 30 minutes (hours-minutes
                    // string), 45 gives 0 hours (minutes string), 120 gives 0 remaining minutes
                    // (hours string); 0 uses the minutes string with 0.
                    val hours = session.duration.toDuration(DurationUnit.MINUTES).inWholeHours.toInt()
                    val minutes = session.duration.toDuration(DurationUnit.MINUTES).inWholeMinutes.toInt() % 60
                    val durationText = when {
                        hours == 0 -> fragment.getString(R.string.agenda_session_details_duration_minutes, minutes)
                        minutes == 0 -> fragment.getString(R.string.agenda_session_details_duration_hours, hours)
                        else -> fragment.getString(R.string.agenda_session_details_duration_hours_minutes, hours, minutes)
                    }
                    // Start time first, then the formatted length.
                    sessionDetailsDurationTextView.text = "$hourMinute - $durationText"

                    // The same helper instance is both the adapter and the tag holder, so its list
                    // is replaced in place and then notifyDataSetChanged redraws it.
                    tagsList.adapter = fragment.fragmentHelper

                    val tags = mutableListOf<SessionTagsObject>()

                    // Tag order is the format tag, then each free-text tag, then the intensity tag
                    // when one is set.
                    tags.add(SessionTagsObject(fragment.getString(session.format.labelResId), session.format.drawableResId))

                    session.tags.forEach { s ->
                        tags.add(SessionTagsObject(s, R.drawable.bg_round_appprimary_15dp))
                    }

                    if (session.intensity != null) tags.add(SessionTagsObject(fragment.getString(session.intensity.labelResId), R.drawable.bg_round_appprimary_15dp))

                    fragment.fragmentHelper.tags.clear()
                    fragment.fragmentHelper.tags.addAll(tags)
                    fragment.fragmentHelper.notifyDataSetChanged()

                    val details = it.second as SessionDetails
                    // Ended sessions skip the state-based labels and get the greyed illustration
                    // and optional replay button instead.
                    if (details.status != SessionStatus.ENDED) {
                        val state = it.first as SessionDetailsUseCaseEnum
                        // Ordinals follow the declaration order of SessionDetailsUseCaseEnum
                        when (state.ordinal) {
                            // 0 shows both registered and full labels, 1 registered only, 2 full
                            // with the action button hidden, 3 last-minute with the register
                            // button in last-minute mode, 4 remaining places; any other ordinal
                            // leaves every status label hidden.
                            0 -> {
                                itemSessionRegisteredText.isVisible = true
                                itemSessionFullText.isVisible = true
                                fragment.bindSession(details)
                            }
                            1 -> {
                                itemSessionRegisteredText.isVisible = true
                                fragment.bindSession(details)
                            }
                            2 -> {
                                itemSessionFullText.isVisible = true
                                sessionActionButton.isVisible = false
                            }
                            3 -> {
                                itemSessionLastMinuteText.isVisible = true
                                fragment.bindRegisterButton(details, true)
                            }
                            4 -> {
                                // With no remaining-places count the label stays hidden and only
                                // the register button is bound.
                                if (details.placesRemaining != null) {
                                    // The singular text is used only for exactly 1; 0 and larger
                                    // counts take the plural.
                                    val label = if (details.placesRemaining == 1) {
                                        fragment.getString(R.string.agenda_sessions_status_place_left)
                                    } else {
                                        fragment.getString(R.string.agenda_sessions_status_places_left)
                                    }
                                    // Locale.ROOT keeps the upper-casing independent of the device
                                    // language.
                                    val upperLabel = label.uppercase(Locale.ROOT)
                                    // For 3 places this builds "3" in semi-bold primary colour, a
                                    // plain space, then the upper-cased label in semi-bold only.
                                    val placesText = SpannableBuilder(
                                        details.placesRemaining.toString(),
                                        CustomTypefaceSpan(FontUtils.getFont(itemSessionRemainingPlacesText.context, R.font.criteria_cf_semi_bold)),
                                        ForegroundColorSpan(ContextCompat.getColor(itemSessionRemainingPlacesText.context, R.color.appPrimary))
                                    )
                                    placesText.appendPlain(" ")
                                    placesText.appendSpans(upperLabel, CustomTypefaceSpan(FontUtils.getFont(fragment.requireContext(), R.font.criteria_cf_semi_bold)))
                                    itemSessionRemainingPlacesText.text = placesText
                                    itemSessionRemainingPlacesText.isVisible = true
                                } else {
                                    itemSessionRemainingPlacesText.isVisible = false
                                }
                                fragment.bindRegisterButton(details, false)
                            }
                        }
                    } else {
                        // Grey out the illustration of an ended session
                        val matrix = ColorMatrix()
                        // Saturation 0 turns the illustration fully grayscale.
                        matrix.setSaturation(0f)
                        val filter = ColorMatrixColorFilter(matrix)
                        // Without a replay URL the action button is hidden; otherwise it is
                        // restyled as a dark replay button whose click uses action code 4.
                        if (details.replayUrl.isNullOrEmpty()) {
                            sessionActionButton.isVisible = false
                        } else {
                            sessionActionButton.icon = ContextCompat.getDrawable(sessionActionButton.context, R.drawable.ic_video_camera)
                            sessionActionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(sessionActionButton.context, R.color.ultraDarkGrey))
                            sessionActionButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                            sessionActionButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                            sessionActionButton.setText(R.string.agenda_sessions_details_main_button_replay)
                            sessionActionButton.isVisible = true
                            sessionActionButton.setOnClickListener(SessionActionClickListener(fragment, details, 4))
                        }
                        // The filter is applied whether or not a replay exists, and is cleared
                        // again at the start of the next bind.
                        sessionDetailsIllustration.colorFilter = filter
                    }
                }

                // The loader is hidden after every details bind, ended or not.
                fragment.viewModel.hideLoader()
            }
            // The pair is expected to hold two Booleans; the unchecked cast does not verify them,
            // so a wrong element type fails only when Loader reads it.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                Loader.showOrHide(fragment.binding.root, it as Pair<Boolean, Boolean>)
            }
            else -> {
                // First is the success flag and second the last-minute flag sent as the analytics
                // property; a false first value does nothing.
                if (it.first as Boolean) {
                    fragment.analytics.trackEvent(R.string.analytics_agenda_session_details_register,
                            JSONObject().put(fragment.getString(R.string.analytics_agenda_session_details_lastminute_property_key), (it.second as Boolean))
                    )

                    val message = fragment.getString(R.string.agenda_sessions_details_register_success)
                    fragment.handleSuccess(message)
                    fragment.viewModel.fetchSessionDetails(fragment.navArgs.id)
                }
            }
        }
    }

    /**
     * Index 3 hands the throwable to the fragment; every other index reaching here ignores the
     * throwable's content and shows the already-registered dialog.
     */
    private fun showError(throwable: Throwable) {
        when(index) {
            3 -> {
                fragment.handleError(throwable)
            }
            else -> {
                // The loader is hidden first so it does not stay over the dialog.
                fragment.viewModel.hideLoader()
                MainDialogFragment.dialogAlert(
                        R.string.agenda_register_assessment_already_registered_error_title,
                        R.string.agenda_register_assessment_already_registered_error_message,
                        R.string.agenda_register_assessment_already_registered_error_button
                ) {}.show(fragment.childFragmentManager, "RegisterAssessmentAlreadyBookedDialog")
            }
        }
    }
}
