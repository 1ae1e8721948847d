/*
 * Turns each value from the tracker details view model into UI changes, with kind deciding how the
 * untyped value is cast and handled. A stream whose type does not match its kind therefore fails
 * with a ClassCastException. Kind 3 renders a tracker: it passes the icon url to a Glide request
 * and picks a title and an HTML description. It then works out flags for the more-details text,
 * warning card and repair button, and chooses filled or outline styles for the repair and unlink
 * buttons. Kind 1 reports a finished unlink, kind 2 an error, and any kind above 3 treats the
 * value as a Uri to open, falling back to error messages.
 */
package com.cyravex.tracker.ui.details

import android.net.Uri
import android.content.ActivityNotFoundException
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.h
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import coil.request.n
import com.cyravex.agenda.ui.TrackerCardClickListener
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.tracker.models.local.Tracker

/**
 * Reacts to the view model streams of [TrackerDetailsFragment]; [kind] selects which stream is handled.
 */
class TrackerDetailsStateObserver(
    private val fragment: TrackerDetailsFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val i = value as kotlin.i
                val root = fragment.binding.root
                v1.r(root, "getRoot(...)", i, root, i)
            }

            // The success message is handed to the fragment before navigateUp leaves the screen.
            1 -> {
                val string =
                    fragment.getString(R.string.profile_tracker_successfully_deleted_notification)
                fragment.handleSuccess(string)
                fragment.navigateUp()
            }

            2 -> {
                // n.E gets the throwable, the resources, the current isConnected() state and the
                // context; its result goes with the root view and the fragment to d.M.
                val throwable = value as Throwable
                val userError = n.E(
                    throwable,
                    fragment.resources,
                    fragment.viewModel.isConnected(),
                    fragment.requireContext()
                )

                com.bumptech.glide.d.M(fragment.binding.root, fragment, userError)
            }

            3 -> {
                // A null tracker is an expected value and leads to the no-tracker title and
                // placeholder image below.
                val tracker: Tracker? = value as Tracker?
                val binding = fragment.binding


                // Without a tracker the url is null, and both chained calls after s0 receive the
                // same no-tracker drawable.
                val imageUrl = if (tracker != null) {
                    tracker.icon
                } else {
                    null
                }

                com.google.android.gms.dynamite.f.s0(
                    Glide.with(binding.profileTrackerPicture.context), imageUrl
                ).l(R.drawable.img_profile_no_tracker).f(R.drawable.img_profile_no_tracker)
                    .into(binding.profileTrackerPicture)

                val isActivity =
                    tracker?.type == "activity" && tracker?.providerIdentifier == "android-fit"
                val isAppleTracker = tracker?.isTrackerLinkedToIosApp() == true

                // Order decides the title: the android-fit check comes first, so such a tracker
                // gets the Google Fit label even when isTrackerLinkedToIosApp is true. Next comes
                // Apple Health, then the tracker's own title, and finally the no-tracker text for
                // a null tracker.
                val trackerTitle = when {
                    isActivity -> fragment.getString(R.string.google_fit_label)

                    isAppleTracker -> fragment.getString(R.string.apple_health_label)

                    else -> tracker?.title ?: fragment.getString(R.string.profile_no_tracker)
                }

                tracker?.title

                // The resource is a format string filled with the chosen title and then parsed as
                // compact-mode HTML, so markup in the resource is rendered.
                val description = fragment.getString(R.string.profile_tracker_description_android)
                    .format(trackerTitle)
                binding.profileTrackerDescription.text =
                    HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)

                binding.profileTrackerTitle.text = trackerTitle



                // Three cases: activity trackers from android-fit or ios-health, other activity
                // trackers, and no tracker. A non-null tracker of any other type matches nothing
                // and leaves these views as they were.
                when {
                    tracker != null && tracker.type == "activity" &&
                        (tracker.providerIdentifier == "android-fit" || tracker.providerIdentifier == "ios-health") -> {
                        h.G1(binding.profileTrackerDescriptionMoreDetails, !tracker.isTrackerLinkedToIosApp())

                        val hasAnotherDevice =
                            tracker.isPhoneTrackerAndLinkedToAnotherDevice(fragment.viewModel.deviceId)

                        // For a tracker tied to another device or the iOS app, the repair button
                        // gets false and unlink becomes the filled button. Otherwise repair is
                        // filled in appPrimary and unlink is outlined, so only one of the two is
                        // filled.
                        if (hasAnotherDevice || tracker.isTrackerLinkedToIosApp()) {
                            h.G1(binding.profileTrackerWarningCard, true)

                            binding.profileTrackerWarningMessage.text =
                                fragment.getString(R.string.profile_tracker_warning_another_device)

                            h.G1(binding.profileTrackerRepairButton, false)

                            TrackerDetailsFragment.applyFilledStyle(
                                binding.profileTrackerUnlinkButton,
                                R.color.appLightThirdly
                            )
                        } else {
                            h.G1(binding.profileTrackerWarningCard, false)
                            h.G1(binding.profileTrackerRepairButton, true)

                            TrackerDetailsFragment.applyFilledStyle(
                                binding.profileTrackerRepairButton,
                                R.color.appPrimary
                            )
                            TrackerDetailsFragment.applyOutlineStyle(binding.profileTrackerUnlinkButton)

                        }
                    }

                    tracker != null && tracker.type == "activity" -> {
                        h.G1(binding.profileTrackerDescriptionMoreDetails, false)

                        // A null or empty repairUrl gives false; for example, repairUrl "" passes
                        // false for both the repair button and the warning card, and the unlink
                        // button is filled instead.
                        val hasRepair = !tracker.repairUrl.isNullOrEmpty()

                        h.G1(binding.profileTrackerRepairButton, hasRepair)
                        h.G1(binding.profileTrackerWarningCard, hasRepair)

                        if (hasRepair) {
                            TrackerDetailsFragment.applyFilledStyle(
                                binding.profileTrackerRepairButton,
                                R.color.appPrimary
                            )

                            TrackerDetailsFragment.applyOutlineStyle(binding.profileTrackerUnlinkButton)

                            binding.profileTrackerWarningMessage.text =
                                fragment.getString(R.string.profile_tracker_warning_need_repair)
                        } else {
                            TrackerDetailsFragment.applyFilledStyle(
                                binding.profileTrackerUnlinkButton,
                                R.color.appLightThirdly
                            )
                        }
                    }

                    tracker == null -> {
                        h.G1(binding.profileTrackerDescriptionMoreDetails, false)
                        h.G1(binding.profileTrackerWarningCard, false)
                    }
                }
                // Re-created on every emission so that the listener carries the current tracker,
                // which may be null.
                binding.profileTrackerRepairButton.setOnClickListener(
                    TrackerCardClickListener(
                        fragment, 19, tracker
                    )
                )
            }

            else -> {
                val uri = value as Uri?

                if (uri != null) {
                    fragment.context?.let { context ->
                        try {
                            // Loading is hidden on both the normal and the
                            // ActivityNotFoundException path; no other exception is caught here.
                            androidx.browser.customtabs.b().a().n(uri, context)
                            fragment.viewModel.hideLoading()
                        } catch (exception: ActivityNotFoundException) {
                            fragment.viewModel.hideLoading()
                            com.google.firebase.components.d.G()

                            // The no-browser message is wrapped by UserError.fromMessage and
                            // passed with the root view and fragment to l4.v; .i() runs only if
                            // that returns non-null.
                            l4.v(
                                fragment.binding.root,
                                fragment,
                                UserError.Companion.fromMessage(
                                    context.getString(R.string.common_error_no_browser)
                                )
                            )?.i()
                        }
                    }
                } else {
                    // A null uri opens nothing and shows the default pairing error through the
                    // same l4.v path.
                    fragment.viewModel.hideLoading()
                    l4.v(
                        fragment.binding.root,
                        fragment,
                        UserError.Companion.fromMessage(
                            fragment.getString(
                                R.string.tracker_external_pairing_default_error_title
                            )
                        )
                    )?.i()
                }
            }
        }
    }
}
