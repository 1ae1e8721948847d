/*
 * Handles the back and unlink buttons of the tracker details screen: action 0 navigates back, and
 * any other value opens a confirmation dialog. Confirming reads the user id from configStore and
 * runs repository.unlinkTracker on the io scheduler. The result comes back on the main thread
 * through deleteSuccess or errorEvent, and loading is hidden on every path.
 */
package com.cyravex.tracker.ui.details

import android.os.Parcel
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cyravex.app.R
import com.cyravex.core_ui.components.MainDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Click handler of the details screen; [action] 0 goes back, any other value asks to unlink the tracker.
 */
class TrackerDetailsClickListener(
    private val fragment: TrackerDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.navigateUp()
            else -> {
                // Declared as a nullable var before it is assigned so that the listener object
                // below can refer to the dialog it belongs to; by the time any callback runs, the
                // assignment has happened.
                var dialog: DialogFragment? = null
                dialog = MainDialogFragment.newInstance(
                    titleResId = R.string.delete_tracker_dialog_title,
                    contentResId = R.string.delete_tracker_dialog_message,
                    confirmTitleResId = R.string.delete_tracker_dialog_confirm_button,
                    cancelTitleResId = R.string.common_back,
                    listener = object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                        override fun onCancel() {
                            dialog?.dismiss()
                        }

                        override fun onConfirm() {
                            with(fragment.viewModel) {
                                showLoading(false)
                                val userId = configStore.getUserId()
                                // A missing or empty id skips the repository call entirely, so
                                // loading must be hidden here; no subscription exists to hide it.
                                if (userId.isNullOrEmpty()) {
                                    val e = Exception("ProfileTrackerViewModel: userId is null or empty in configStore")
                                    androidx.compose.ui.window.b.F(e)
                                    errorEvent.k(e)
                                    hideLoading()
                                } else {
                                    // Subscribing on Schedulers.io() keeps the request off the
                                    // main thread, and observing on the main thread lets both
                                    // callbacks update view model state directly.
                                    repository.unlinkTracker(userId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            {
                                                hideLoading()
                                                deleteSuccess.k(true)
                                            },
                                            { error ->
                                                hideLoading()
                                                androidx.compose.ui.window.b.F(error)
                                                errorEvent.k(error)
                                            }
                                        )
                                }
                            }
                            // Runs as soon as the subscription starts, so the dialog closes
                            // without waiting for the result.
                            dialog?.dismiss()
                        }

                        // Writes nothing; describeContents returns 0 to report no file descriptors
                        // in the parcel.
                        override fun writeToParcel(dest: Parcel, flags: Int) {
                        }

                        override fun describeContents(): Int = 0
                    }
                )
                dialog.show(
                    fragment.childFragmentManager, "unlinkTrackerDialog"
                )
            }
        }
    }

}
