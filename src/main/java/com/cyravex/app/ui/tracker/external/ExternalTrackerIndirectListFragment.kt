/*
 * Shows a grid of the supported external tracker models that the view model fetches, with one
 * extra "other" entry added at the end, and sends the user's choice to the next screen.
 * onCreateView registers the error, loader and list observers before it calls fetchTrackerModels,
 * so the first fetch's results reach the UI. Each list emission replaces the grid's layout manager
 * and adapter. The ViewHolder spots the added entry by its identifier, and each tap forwards the
 * automatic registration argument to the chosen destination.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyravex.app.R
import com.cyravex.app.databinding.FragmentExternalTrackerIndirectListBinding
import com.cyravex.app.databinding.ItemExternalTrackerIndirectBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.loadWithSignature
import com.cyravex.core_ui.utils.visible
import com.cyravex.player.models.local.TrackerModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIndirectListFragment : Hilt_ExternalTrackerIndirectListFragment<FragmentExternalTrackerIndirectListBinding>() {
    private val viewModel: ExternalTrackerIndirectListViewModel by viewModels()

    private val args: ExternalTrackerIndirectListFragmentArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentExternalTrackerIndirectListBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Paired with the trackEvent call on the same resource, which fires only when the "other"
        // entry is tapped.
        analytics.timeEvent(R.string.analytics_tracker_watch_choice_other_brand)

        binding.externalTrackerIndirectListBackButton.setOnClickListener {
            navigateUp()
        }

        // Each error emission shows a new dialog: confirm fetches again, and cancel leaves the
        // screen.
        viewModel.error.observe(viewLifecycleOwner) {
            MainDialogFragment.popupClassic(
                R.string.tracker_external_supported_fetch_error_dialog_title,
                R.string.tracker_external_supported_fetch_error_dialog_message,
                R.string.cyravex_common_button_retry_title,
                R.string.cyravex_common_button_cancel_title,
                object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                    override fun onConfirm() {
                        viewModel.fetchTrackerModels()
                    }

                    override fun onCancel() {
                        navigateUp()
                    }

                    // Only passed to the dialog shown here, so nothing is written to the parcel.
                    override fun describeContents() = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) {}
                }
            ).show(childFragmentManager, "fetchTrackerModelsFailedDialog")
        }

        viewModel.loader.observe(viewLifecycleOwner) { data ->
            Loader.showOrHide(binding.root, data)
        }

        viewModel.trackerList.observe(viewLifecycleOwner) { list ->
            val trackers = list.toMutableList()

            trackers.add(TrackerModel(OTHER_CHOICE_IDENTIFIER, "", "", getString(R.string.tracker_external_indirect_other_choice)))

            val spanCount = resources.getInteger(R.integer.external_tracker_indirect_grid_span)

            binding.externalTrackerIndirectListRecyclerView.layoutManager = GridLayoutManager(context, spanCount).apply {
                // The trailing "other" choice takes the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The added entry is always last. With 5 fetched models, trackers holds 6
                        // items, so position 5 spans spanCount columns and positions 0 to 4 take
                        // one column each. With an empty fetch, only position 0 exists and it
                        // spans the full row.
                        return if (position >= trackers.size - 1) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
            }

            // A new adapter is built on every emission, so the grid is fully rebound rather than
            // updated item by item.
            binding.externalTrackerIndirectListRecyclerView.adapter = TrackerModelAdapter(trackers)
        }

        // This call comes after the observers above so that its loader, error and list values are
        // observed.
        viewModel.fetchTrackerModels()

        return binding.root
    }

    inner class TrackerModelAdapter(private val trackerList: List<TrackerModel>) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = ItemExternalTrackerIndirectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount() = trackerList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(trackerList[position])
        }
    }

    inner class ViewHolder(private val itemBinding: ItemExternalTrackerIndirectBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: TrackerModel) {
            // The "other" entry has its title as a text card and no logo; every other entry shows
            // a logo with its title below it.
            val isOtherCard = item.identifier == OTHER_CHOICE_IDENTIFIER
            if (isOtherCard) {
                itemBinding.itemTextCard.text = item.title
                itemBinding.root.contentDescription = item.title
                itemBinding.itemLogo.visible(false)
            } else {
                // The default logo serves both while the icon loads and when loading fails.
                Glide.with(itemBinding.itemLogo.context)
                    .loadWithSignature(item.icon)
                    .centerCrop()
                    .placeholder(R.drawable.img_external_tracker_indirect_default_logo)
                    .error(R.drawable.img_external_tracker_indirect_default_logo)
                    .into(itemBinding.itemLogo)
                itemBinding.itemLogo.visible(true)
                itemBinding.itemLogo.contentDescription = item.title
                itemBinding.itemText.text = item.title
            }
            // View holders are reused, so all three views' visibility is set on every bind
            // whichever branch ran: the card only for "other", the logo and text only for real
            // models.
            itemBinding.itemCard.visible(isOtherCard)
            itemBinding.itemLogo.visible(isOtherCard.not())
            itemBinding.itemText.visible(isOtherCard.not())

            // The same listener goes on all three views, so whichever of them is visible responds
            // to a tap.
            arrayOf(itemBinding.itemLogo, itemBinding.itemText, itemBinding.itemCard).forEach {
                it.setOnClickListener {
                    onExternalItemClicked(item)
                }
            }
        }

        private fun onExternalItemClicked(item: TrackerModel) {
            // The "other" choice goes to the incompatible screen with only the registration
            // argument, while a real model also passes its title to the explanation screen.
            if (item.identifier == OTHER_CHOICE_IDENTIFIER) {
                analytics.trackEvent(R.string.analytics_tracker_watch_choice_other_brand)
                navigate(
                    ExternalTrackerIndirectListFragmentDirections.actionGoToExternalTrackerIncompatibleDest(args.externalTrackerIndirectBundleAutomaticRegistration)
                )
            } else {
                navigate(
                    ExternalTrackerIndirectListFragmentDirections.actionGoToExternalTrackerIndirectExplanationDest(
                        args.externalTrackerIndirectBundleAutomaticRegistration,
                        item.title
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Marks the entry added in the list observer. A fetched model with this identifier would
         * also be shown and handled as "other".
         */
        private const val OTHER_CHOICE_IDENTIFIER = "OTHER_CHOICE"
    }
}
