/*
 * Hosts the activity detail screen as a Compose view inside a view-binding fragment.
 * inflateViewBinding builds the binding by hand from the inflated layout. onCreateView hides the
 * bottom bar and installs ActivityContentComposable in the theme. It then starts loading 28 days
 * of activities on the io scheduler and passes them to the view model on the main thread. The view
 * model keeps the subscription.
 */
package com.cyravex.activity.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.cyravex.activity.databinding.ActivityLayoutBinding
import com.cyravex.app.R
import com.cyravex.account.ui.LoggingErrorConsumer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class ActivityFragment : ViewBindingActivityFragment<ActivityLayoutBinding>() {

    /**
     * Obtained through viewModels, so it is scoped to this fragment and read by the composable and
     * the actions through the fragment.
     */
    val viewModel by viewModels<ActivityViewModel>()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_activity, parent, false)
        // Throws with the resource name when the layout lacks compose_view, because the binding
        // takes a non-null ComposeView.
        val composeView =
            com.google.firebase.b.N(root, R.id.compose_view) as ComposeView? ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.compose_view)}"
            )

        //View Binding
        return ActivityLayoutBinding(
            root as ConstraintLayout,
            composeView
        )
    }

    //Fragment Lifecycle management
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        //Hide the bottom navigation bar
        setNavigationBottomBarVisibility(false)

        //Apply the ActivityContentComposable Composable inside the app theme
        setComposeContent(binding.composeView, composable = {
            com.google.firebase.crashlytics.internal.model.c1.o {
                ActivityContentComposable(fragment = this@ActivityFragment)
            }
        })

        //Load the daily activities in the background and deliver them on the main thread
        viewModel.disposable = viewModel.activityRepository.activityService.getDailyActivities(28)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activities -> viewModel.onDailyActivitiesLoaded(activities) }, LoggingErrorConsumer)
        // Event handlers are set only after the load subscription has been started.
        viewModel.setEventHandlers(androidx.paging.k3.F0, androidx.paging.k3.G0)

        return binding.root
    }
}
