/*
 * Hosts the program detail screen: it inflates a layout with one ComposeView, renders
 * ProgramScreen in it, and wires the screen's callbacks to ExportAction and ProgramStatusHandler
 * instances chosen by mode number. Each onResume fetches and parses the program again, delivering
 * the result to ProgramLoadObserver. Export is a round trip: ExportAction mode 1 launches
 * exportLauncher, a successful pick calls viewModel.loadProgram with the chosen Uri, and its
 * success callback opens the dialog that AfterExportDialogListener handles.
 */
package com.cyravex.program.ui.detail

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.compose.material.MaterialTheme
import androidx.viewbinding.ViewBindings
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.program.network.extensions.getProgramApiDescription
import com.cyravex.app.R
import com.cyravex.program.databinding.ProgramViewBinding
import com.cyravex.onboarding.ui.register.ProgramScreen
import com.cyravex.program.models.local.ProgramStepStatus
import com.cyravex.program.models.parser.ProgramDetailsParser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProgramFragment : ProgramBaseFragment<ProgramViewBinding>() {

    internal val viewModel: ProgramViewModel by viewModels()
    private val navArgs: ProgramFragmentArgs by navArgs()

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the fragment is started. A result code other than RESULT_OK is ignored,
     * and so is an OK result that carries no data Uri.
     */
    internal val exportLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // The Uri is the document the user created from ExportAction. The journey PDF is
                // written into it; then the positive button shares it and the negative button
                // opens it.
                result.data?.data?.let { uri: Uri ->
                    viewModel.loadProgram(requireContext(), navArgs.programId, uri, {
                        // The dialog is shown only from loadProgram's success callback. The
                        // failure callback is ProgramStatusHandler mode 4, which logs the error
                        // and passes it to handleError.
                        MainDialogFragment.popupClassic(
                            R.string.program_export_action_share_title,
                            R.string.program_export_action_share_message,
                            R.string.program_export_action_share_share,
                            R.string.program_export_action_share_open,
                            AfterExportDialogListener(this, uri)
                        ).show(childFragmentManager, "afterExportDialog")
                    }, ProgramStatusHandler(this, 4))
                }
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ProgramViewBinding {
        val view = inflater.inflate(R.layout.fragment_program, container, false)
        // The binding is built by hand: a missing compose_view throws with the resource name, and
        // the cast at the return fails unless the root is a ConstraintLayout.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view)
            )
        return ProgramViewBinding(view as ConstraintLayout, composeView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigationBottomBarVisibility(false)

        setComposeContent(binding.composeView) {
            MaterialTheme {
                // The mode numbers pick each behaviour. Back navigates up, a selected status
                // navigates with a destination/arguments pair, the two gamification callbacks
                // record different analytics events, and export starts the document picker.
                ProgramScreen(
                    mViewModel = viewModel,
                    androidToolbarActionOnBack = ExportAction(this, 0),
                    onSelectStatusSuccess = ProgramStatusHandler(this, 0),
                    onSelectStatusSuccessGamification = ProgramStatusHandler(this, 1),
                    onSelectStatusSuccessOfGamification = ProgramStatusHandler(this, 2),
                    onExportAction = ExportAction(this, 1),
                )
            }
        }

        with(viewModel) {
            // The observer is tied to viewLifecycleOwner, so it is removed with the view; each
            // error opens an alert whose button navigates up.
            errorEvent.observe(viewLifecycleOwner, ProgramStatusHandler(this@ProgramFragment, 3))
        }

        return binding.root
    }

    /**
     * UPCOMING and both ongoing states get their own labels. Every other status, including null,
     * gets the complete label; for example, PAUSED maps to complete.
     */
    internal fun statusLabel(status: ProgramStepStatus?) =
        when (status) {
            ProgramStepStatus.UPCOMING ->
                getString(R.string.analytics_home_program_details_fake_status_upcoming_property_value)
            ProgramStepStatus.ON_GOING_WITHOUT_UP_LINK,
            ProgramStepStatus.ON_GOING ->
                getString(R.string.analytics_home_program_details_fake_status_ongoing_property_value)
            else ->
                getString(R.string.analytics_home_program_details_fake_status_complete_property_value)
        }

    override fun onResume() {
        super.onResume()

        val programId = navArgs.programId
        viewModel.setLoading(false)
        // This runs on every resume, so returning to the screen reloads the program. getOrThrow
        // turns a parse failure into an Rx error that goes to ProgramLoadObserver mode 1, while
        // parsed details go to mode 0 on the main thread.
        val disposable = viewModel.programRepository.apiManager.getProgramApiDescription()
            .getProgram(programId)
            .subscribeOn(Schedulers.io())
            .map { ProgramDetailsParser.fromApiModel(it).getOrThrow() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProgramLoadObserver(viewModel, 0), ProgramLoadObserver(viewModel, 1))
        viewModel.disposables.add(disposable)
    }

}
