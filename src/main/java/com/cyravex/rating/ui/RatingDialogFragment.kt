/*
 * Shows a bottom-sheet dialog that asks whether the user likes the app, and records when it was
 * last shown. Taps on the like and dislike cards write the choice into the RatingViewModel, and an
 * observer on that value then updates which card is selected. OK tracks the chosen option's
 * analytics event, then either dismisses the dialog or, for LIKE, requests and launches the Play
 * in-app review flow. Cancel tracks a skip event and dismisses. A global layout listener caps the
 * height of the question area.
 */
package com.cyravex.rating.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.play.core.review.ReviewManagerFactory
import com.cyravex.app.R
import com.cyravex.rating.databinding.FragmentRatingDialogBinding
import java.util.Date
import kotlin.math.min
import timber.log.Timber

internal class RatingDialogFragment : Hilt_RatingDialogFragment<FragmentRatingDialogBinding>() {

    /**
     * The {@link RatingViewModel} instance for this {@link DialogFragment}.
     */
    val viewModel: RatingViewModel by viewModels()

    /**
     * {@inheritDoc}
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentRatingDialogBinding.inflate(inflater, container, false)

    /**
     * {@inheritDoc}
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme passed here is the style set in onCreate, which runs before onCreateDialog.
        return RatingBottomSheetDialog(
            this,
            requireContext(),
            theme
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog, or the dialog is built without
        // R.style.RatingBottomSheetDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RatingBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Remember when the rating dialog was last shown
        val model = viewModel
        val time = Date().time
        // The time is stored in epoch milliseconds under "timestamp_rating_dialog". It is
        // rewritten each time the view is created, recreation included, and apply writes it
        // asynchronously.
        val editor = model.persistenceStore.sharedPreferences.edit()
        editor.putLong("timestamp_rating_dialog", time)
        editor.apply()

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. It
        // also receives the current value, which restores card selection after recreation.
        viewModel.rating.observe(viewLifecycleOwner) { binding.handleRatingChanged(it) }

        binding.ratingDislikeCard.setOnClickListener { binding.handleDislikeCardClicked() }
        binding.ratingLikeCard.setOnClickListener { binding.handleLikeCardClicked() }
        binding.ratingOkButton.setOnClickListener { binding.handleOKButtonClicked() }
        binding.ratingCancelButton.setOnClickListener { binding.handleCancelButtonClicked() }

        return binding.root
    }

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Caps the question part height once the layout has been measured
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // The lookup can return null, and then nothing changes. The listener runs on every
            // global layout pass, not only the first.
            binding.root.findViewById<ConstraintLayout>(R.id.rating_part_question)?.let {
                // For example, a measured height of 500 px against a maximum of 300 px gives 300.
                // The top margin then becomes the top-margin dimension minus 300, which pulls the
                // view up by its capped height.
                val height = min(it.height, binding.root.resources.getDimension(R.dimen.rating_view_question_part_max_height).toInt())
                it.layoutParams.height = height
                (it.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0,
                    binding.root.resources.getDimension(R.dimen.rating_view_question_part_top_margin).toInt() - height,
                    0, 0)
            }
        }
    }

    private fun FragmentRatingDialogBinding.handleRatingChanged(choice: RatingChoice?) {
        // A null choice deselects both cards.
        ratingLikeCard.isSelected = choice == RatingChoice.LIKE
        ratingDislikeCard.isSelected = choice == RatingChoice.DISLIKE
    }

    private fun FragmentRatingDialogBinding.handleDislikeCardClicked() {
        // Setting the value fires the rating observer, which selects this card.
        viewModel.mutableRating.value = RatingChoice.DISLIKE
    }

    private fun FragmentRatingDialogBinding.handleLikeCardClicked() {
        viewModel.mutableRating.value = RatingChoice.LIKE
    }

    private fun FragmentRatingDialogBinding.handleOKButtonClicked() {
        // If no choice was made, no analytics event is sent.
        viewModel.rating.value?.let { analytics.trackEvent(it.analyticsEvent) }
        // Both a null choice and DISLIKE dismiss the dialog at once. Only LIKE goes on to the
        // review flow.
        if (viewModel.rating.value != RatingChoice.LIKE) {
            dismiss()
        } else {
            // With no attached activity, nothing happens and the dialog stays open.
            activity?.let { activity ->
                val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The dialog is dismissed right after the launch call, without waiting for
                        // the review flow to finish.
                        manager.launchReviewFlow(activity, task.result)
                        dismiss()
                    } else {
                        // If the request fails, the error is only logged and the dialog stays
                        // open.
                        Timber.e(task.exception)
                    }
                }
            }
        }
    }

    private fun FragmentRatingDialogBinding.handleCancelButtonClicked() {
        analytics.trackEvent(R.string.analytics_rating_skip)
        dismiss()
    }

    companion object {
        const val DEFAULT_THEME_STYLE: Int = 0
    }
}
