/*
 * Hosts a questionnaire in a dialog over a blurred copy of the activity's content, running its
 * screens through a nested navigation graph. In onCreate the questionnaire id is read from the
 * navigation arguments into assignmentId. onViewCreated then builds the graph with that id and
 * opens the start screen. Back presses are routed through the nested NavController. When the
 * fragment is finally destroyed, the locally stored questionnaire player is deleted unless
 * assignmentSubmitted is true.
 */
package com.cyravex.questionnaire.ui

import androidx.viewbinding.ViewBindings
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navGraphViewModels
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.utils.setupBlur
import androidx.core.os.bundleOf
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.questionnaire.databinding.BlurViewBinding
import eightbitlab.com.blurview.BlurView
import timber.log.Timber

class QuestionnaireDialogFragment :
    Hilt_DialogFragment<BlurViewBinding>()
{

    /**
     * Read lazily from the fragment's arguments; it is copied into assignmentId in onCreate, so
     * assignmentId cannot be read before onCreate runs.
     */
    private val args: QuestionnaireDialogFragmentArgs by navArgs()
    lateinit var assignmentId: String
    lateinit var playerRepository: PlayerRepository
    /**
     * Checked in onDestroy: while it stays false, the questionnaire player for assignmentId is
     * deleted locally.
     */
    var assignmentSubmitted: Boolean = false

    // Back on a question goes to the previous one; on the first question (or with nothing before
    // it) the questionnaire is closed with an empty response, and on the outro the dialog closes.
    override fun createDialog(): Dialog = object : Dialog(requireContext(), theme) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            try {
                val navHostFragment = childFragmentManager.findFragmentById(R.id.questionnaireNavFragment) as NavHostFragment
                val navController = navHostFragment.navController
                val currentDestination = navController.currentDestination as FragmentNavigator.Destination?
                if (currentDestination?.className == QuestionnaireIntroFragment::class.qualifiedName) {
                    return
                }
                val previousEntry = navController.previousBackStackEntry
                // The cast assumes every destination is a fragment destination; any other type
                // throws, which the catch below turns into a dismiss.
                if (previousEntry != null &&
                    (previousEntry.destination as FragmentNavigator.Destination).className != QuestionnaireStartFragment::class.qualifiedName
                ) {
                    // On the outro the dialog is dismissed instead of popping, even though an
                    // earlier screen exists.
                    if (currentDestination?.className == QuestionnaireOutroFragment::class.qualifiedName) {
                        dismiss()
                        return
                    }
                    navController.popBackStack()
                    return
                }
                // No previous screen, or the previous one is the start screen: close the questionnaire
                val questionnaireViewModel by navHostFragment.navGraphViewModels<QuestionnaireViewModel>(R.id.questionnaire_navigation) {
                    navHostFragment.defaultViewModelProviderFactory
                }
                questionnaireViewModel.assignmentId = assignmentId
                questionnaireViewModel.submitResponse()
                this@QuestionnaireDialogFragment.dismiss()
            } catch (e: Exception) {
                Timber.e(e)
                this@QuestionnaireDialogFragment.dismiss()
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): BlurViewBinding {
        val view = inflater.inflate(R.layout.fragment_questionnaire_dialog, container, false)
        val blurView = view as BlurView
        // Same check a generated binding makes: a layout without the nav container fails at
        // inflation. The root is itself the BlurView, so it fills both binding fields.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.questionnaireNavFragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.questionnaireNavFragment)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return BlurViewBinding(blurView, blurView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignmentId = args.questionnaireId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from super is discarded; binding.root is returned. Blur is applied only if the
        // activity supplies a rendering zone, and a host that is not a ParentActivity throws here.
        super.onCreateView(inflater, container, savedInstanceState)
        (requireActivity() as ParentActivity)
            .getRenderingDialogZone()
            ?.let { blurContainer ->
                // blur the activity's content behind the dialog
                binding.blurView.setupBlur(blurContainer)
            }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // remove the questionnaire if the assignment was not submitted and the screen is not being recreated
        if(!assignmentSubmitted && activity?.isChangingConfigurations != true) {
            playerRepository.deleteQuestionnairePlayerLocally(assignmentId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(childFragmentManager.findFragmentById(R.id.questionnaireNavFragment) as NavHostFragment) {
            val navHost = this.navController
            val nextArgs = bundleOf(
                "questionnaireId" to assignmentId
            )
            val navGraph = navHost
                .navInflater
                .inflate(R.navigation.questionnaire_navigation)
            // The id is passed both as graph arguments and to the start destination. If that
            // navigate fails, it is only logged, leaving the graph's own start destination shown.
            navHost.setGraph(navGraph, nextArgs)
            try {
                navHost.navigate(
                    R.id.questionnaire_start_dest,
                    bundleOf("questionnaireId" to assignmentId),
                    null
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
