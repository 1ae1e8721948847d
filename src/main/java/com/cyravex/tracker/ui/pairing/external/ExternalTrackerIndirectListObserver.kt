/*
 * Serves as the LiveData callback for ExternalTrackerIndirectListFragment, with kind selecting
 * what to do with each emitted value. Kind 0 shows a fetch-error dialog whose buttons either leave
 * the screen or reload. Kind 1 passes the emitted Pair and the binding root to v1.r. Any other
 * kind turns the provider list into a grid.
 */
package com.cyravex.tracker.ui.pairing.external

import android.os.Parcel
import androidx.recyclerview.widget.GridLayoutManager
import coil.request.v
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener
import com.cyravex.tracker.models.local.TrackerProvider

class ExternalTrackerIndirectListObserver(
  val fragment: ExternalTrackerIndirectListFragment,
  val kind: Int
) : Function1<Any?, Unit> {

  /**
   * p1 is ignored for kind 0, must be a Pair for kind 1, and must be a List<TrackerProvider> for
   * every other kind. A payload of the wrong type throws ClassCastException.
   */
  override fun invoke(p1: Any?) {
    when(kind) {
      0 -> {
        with(fragment) {
          // Trailing null and 96 are the extra argument and the default-argument mask
          v.Y(R.string.tracker_external_supported_fetch_error_dialog_title,
                     R.string.tracker_external_supported_fetch_error_dialog_message,
                     R.string.common_retry,
                     R.string.common_cancel,
                     object : ConfirmOrCancelDialogListener {
                                 override fun onConfirm() {
                                   navigateUp()
                                 }

                                 override fun onCancel() {
                                   viewModel.load()
                                 }

                                 override fun writeToParcel(dest: Parcel, flags: Int) {
                                 }

                                 override fun describeContents(): Int = 0
                               },
                     null,
                     96).q(childFragmentManager,
                                    "fetchTrackerModelsFailedDialog")
        }
      }
      1 -> {
        val state = p1 as Pair<*, *>
        with(fragment) {
          val root = binding.root
          v1.r(root, "getRoot(...)", state, root, state)
        }
      }
      else -> {
        // toMutableList makes a new list, so appending the extra entry leaves the list held by the
        // view model unchanged.
        val models = (p1 as List<TrackerProvider>).toMutableList()

        with(fragment) {
          val otherChoice = getString(R.string.tracker_external_indirect_other_choice)
          val modelsWithOther = models.apply {
            // The OTHER_CHOICE entry is always appended last, so five providers give six cells and
            // an empty list still shows one.
            this += TrackerProvider("OTHER_CHOICE", otherChoice, "", "")
          }
          // The span comes from resources, so it can vary by configuration. The same value goes to
          // the size lookup so that item sizes fit the grid's column count.
          val span = resources.getInteger(R.integer.external_tracker_indirect_grid_span)
          with(binding) {
            itemsList.layoutManager = GridLayoutManager(context, span).also {
              it.spanSizeLookup = ExternalTrackerIndirectListAdapter(span, modelsWithOther)
            }
            // The adapter and the size lookup share one list, so their positions line up.
            itemsList.adapter = ProviderListAdapter(fragment, modelsWithOther)
          }
        }
      }
    }
  }
}
