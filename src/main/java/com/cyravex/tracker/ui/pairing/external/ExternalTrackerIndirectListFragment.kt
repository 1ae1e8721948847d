/*
 * Shows a grid of tracker providers to choose from. The view model and the navigation arguments
 * are both created lazily on first access. inflateViewBinding checks that the required views exist
 * before it builds the binding. onCreateView logs a screen event, wires the back button, and
 * subscribes three ExternalTrackerIndirectListObserver branches to the view model's fetch-error,
 * animation and provider LiveData. It then starts a load whose results reach those observers.
 */
package com.cyravex.tracker.ui.pairing.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgsLazy
import com.bumptech.glide.d
import com.google.android.material.button.MaterialButton
import com.google.firebase.b
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.app.R
import com.cyravex.core_ui.components.FadingRecyclerView
import com.cyravex.onboarding.ui.login.DefaultViewModelFactoryResolver
import com.cyravex.onboarding.ui.login.ViewModelExtrasSupplier
import com.cyravex.onboarding.ui.register.IndexedLambda
import com.cyravex.onboarding.ui.register.ViewModelStoreLambda
import com.cyravex.questionnaire.ui.QuestionnaireCallbackObserver
import com.cyravex.tracker.databinding.ButtonListBinding

class ExternalTrackerIndirectListFragment :
  HiltListFragmentBase<ButtonListBinding>() {

  /**
   * The owner lazy uses LazyThreadSafetyMode.NONE, which does no locking, so the first access must
   * happen on a single thread, normally the main thread.
   */
  val viewModel: ExternalTrackerIndirectListViewModel by run {
    // Kind 2 hands back the fragment itself as the view model store owner
    val ownerProducer = FragmentArgumentsProvider(this, 2)
    val owner = d.h0(LazyThreadSafetyMode.NONE, IndexedLambda(ownerProducer, 22))
    c1.H(
      this,
      ExternalTrackerIndirectListViewModel::class,
      ViewModelStoreLambda(owner, 23),
      ViewModelExtrasSupplier(owner, 23),
      DefaultViewModelFactoryResolver(this, owner, 20)
    )
  }

  /**
   * Reads fragment.arguments through FragmentArgumentsProvider kind 1. That throws
   * IllegalStateException if the fragment has no arguments bundle. The cast only narrows Any? to
   * Bundle so NavArgsLazy accepts it.
   */
  @Suppress("UNCHECKED_CAST")
  val args: ExternalTrackerIndirectListFragmentArgs by NavArgsLazy(
    ExternalTrackerIndirectListFragmentArgs::class,
    FragmentArgumentsProvider(this, 1) as () -> Bundle
  )

  /**
   * The six ids are checked in a fixed order, and missingId is advanced before each lookup. A
   * failure therefore names the first absent view: if everything up to the recycler view is found
   * but the title is missing, the exception names the title id. Only the back button and the
   * recycler view are kept in the binding; the other four are checked for presence only.
   */
  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonListBinding {
    val view = inflater.inflate(R.layout.fragment_external_tracker_indirect_list, container, false)
    // Id of the first required child view that could not be found
    var missingId = R.id.external_tracker_indirect_list_back_button
    val actionButton = b.N(view, R.id.external_tracker_indirect_list_back_button) as MaterialButton?
    if (actionButton != null) {
      missingId = R.id.external_tracker_indirect_list_bottom_view
      if ((b.N(view, R.id.external_tracker_indirect_list_bottom_view) as ConstraintLayout?) != null) {
        missingId = R.id.external_tracker_indirect_list_bottom_view_margin
        if ((b.N(view, R.id.external_tracker_indirect_list_bottom_view_margin) as ConstraintLayout?) != null) {
          missingId = R.id.external_tracker_indirect_list_container_bottom_view
          if ((b.N(view, R.id.external_tracker_indirect_list_container_bottom_view) as ConstraintLayout?) != null) {
            missingId = R.id.external_tracker_indirect_list_recycler_view
            val itemsList = b.N(view, R.id.external_tracker_indirect_list_recycler_view) as FadingRecyclerView?
            if (itemsList != null) {
              missingId = R.id.external_tracker_indirect_list_title
              if ((b.N(view, R.id.external_tracker_indirect_list_title) as TextView?) != null) {
                // Assumes the layout's root view is a ConstraintLayout; any other root type throws
                // ClassCastException here.
                return ButtonListBinding(view as ConstraintLayout, actionButton, itemsList)
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)

    analytics.b(R.string.analytics_tracker_watch_choice_other_brand)

    binding.actionButton.setOnClickListener { navigateUp() }

    // Observers are bound to viewLifecycleOwner, so they stop with the view rather than the
    // fragment. Index 0 selects the error dialog, 1 the animation state, and 2 the provider grid.
    viewModel.fetchError.observe(
      viewLifecycleOwner,
      QuestionnaireCallbackObserver(ExternalTrackerIndirectListObserver(this, 0), 4)
    )
    viewModel.animationState.observe(
      viewLifecycleOwner,
      QuestionnaireCallbackObserver(ExternalTrackerIndirectListObserver(this, 1), 4)
    )
    viewModel.providers.observe(
      viewLifecycleOwner,
      QuestionnaireCallbackObserver(ExternalTrackerIndirectListObserver(this, 2), 4)
    )

    // The error dialog's cancel callback also calls load, so load can run more than once for the
    // same view.
    viewModel.load()

    return binding.root
  }

  companion object {
    const val DEFAULT_INDEX: Int = 0
  }
}
