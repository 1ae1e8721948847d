/*
 * Hosts the account screen. It inflates a layout holding one ComposeView, sets
 * AccountComposeContent as the content, and routes the view model's error, success and player
 * LiveData to AccountResultHandler instances with fixed mode codes. It also owns the state the
 * handlers share: the sign-out dialog flag, the injected helpdesk and tracker-route objects, and
 * the launcher for the tracker activity.
 */
package com.cyravex.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBindings
import com.cyravex.account.databinding.ConstraintComposeBinding
import com.cyravex.app.R
import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract
import com.cyravex.core_ui.navigate
import com.cyravex.help.utils.HelpdeskManager
import com.cyravex.player.models.local.Language
import javax.inject.Inject

class AccountFragment : HiltBaseFragment<ConstraintComposeBinding>() {
    @Inject
    lateinit var helpdeskManager: HelpdeskManager

    @Inject
    lateinit var featureTrackerRouteContract: FeatureTrackerRouteContract

    /**
     * Set by AccountActionHandler before the sign-out dialog opens and cleared by
     * SignOutDialogListener.
     */
    var isSignOutDialogShown = false

    // Lazily initialize our [AccountViewModel]
    val viewModel by viewModels<AccountViewModel>()

    /**
     * Registration happens in a field initializer, which runs before the fragment is created, as
     * registerForActivityResult requires. Any result, whatever its code, leads to the
     * tracker-details destination.
     */
    val trackerLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { onTracker() }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConstraintComposeBinding {
        // The binding is built by hand, and a layout without compose_view fails at once with the
        // resource name in the message.
        val view = inflater.inflate(R.layout.fragment_account, container, false)
        val composeView = ViewBindings.findChildViewById<View>(view, R.id.compose_view) as ComposeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view)
            )
        return ConstraintComposeBinding(view as ConstraintLayout, composeView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is read right after this call, so the base call must have populated it.
        super.onCreateView(inflater, container, savedInstanceState)

        setNavigationBottomBarVisibility(false)

        val composeView = binding!!.composeView
        // Mode 2 resolves through AccountComposeContent's branches to the mode-0 screen.
        setComposeContent(composeView) {
            AccountComposeContent(this, composeView, 2).Content()
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so repeated
        // onCreateView calls do not stack them. Modes 2, 3 and 4 handle errors, success messages
        // and player changes.
        viewModel.errorEvent.observe(viewLifecycleOwner, AccountResultHandler(this, 2)::invoke)

        viewModel.successEvent.observe(viewLifecycleOwner, AccountResultHandler(this, 3)::invoke)

        // Observe changes to our player.
        viewModel.player.observe(viewLifecycleOwner, AccountResultHandler(this, 4)::invoke)

        // Pass the app's current language to the view model
        viewModel.updateLanguage(Language.getFromAppLocales())

        return binding!!.root
    }

    /**
     * The count is refreshed on every resume, including returns from the helpdesk or other
     * destinations.
     */
    override fun onResume() {
        super.onResume()

        // Refresh unread conversations count
        viewModel.refreshUnreadConversationCount()
    }

    private fun onTracker() {
        navigate(ActionOnlyNavDirections(R.id.action_account_to_tracker_details_dest))
    }
}
