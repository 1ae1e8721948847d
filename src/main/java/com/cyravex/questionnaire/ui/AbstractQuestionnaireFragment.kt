/*
 * Base for questionnaire screens that share one QuestionnaireViewModel and send the collected
 * answers to the repository. postResponse checks the network first. With a connection it prepares
 * the model, marks it as posting, builds one accepted flag per consent, and submits on an IO
 * thread with results delivered on the main thread. Without one it shows a retry/cancel dialog
 * instead. Pending submissions are held in postDisposables until onDestroy, and the dismiss
 * helpers close the QuestionnaireDialogFragment two fragment levels up.
 */
package com.cyravex.questionnaire.ui

import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding
import com.cyravex.app.R
import com.cyravex.core_ui.ParentFragmentWithBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

abstract class AbstractQuestionnaireFragment<T : ViewBinding>
    : ParentFragmentWithBinding<T>() {

    /**
     * Scoped to the questionnaire navigation graph, so every fragment of that graph gets the same
     * instance and sees the answers, timers and assignment id stored by earlier screens.
     */
    val viewModel: QuestionnaireViewModel by navGraphViewModels(R.id.questionnaire_navigation) {
        defaultViewModelProviderFactory
    }

    /**
     * Holds only submissions started by postResponse. Clearing it in onDestroy stops a late
     * response from calling back into a destroyed fragment.
     */
    private val postDisposables = CompositeDisposable()

    override fun onDestroy() {
        // clear() disposes the current subscriptions but leaves the container usable.
        postDisposables.clear()
        super.onDestroy()
    }

    /**
     * Expects the grandparent fragment to be a QuestionnaireDialogFragment; the cast throws if it
     * is missing or of another type.
     */
    fun dismissParentDialog() {
        (parentFragment?.parentFragment as QuestionnaireDialogFragment).dismiss()
    }

    /** Close or decline: the response goes out skipped, and the dialog closes at once. */
    fun postResponseEmptyAndDismissParent() {
        viewModel.submitResponse()
        dismissParentDialog()
    }

    fun postResponse(
        tagNoConnexionDialog: String,
        handlePostResponseSuccessfully: () -> Unit
    ) {
        if (viewModel.isNetworkAvailable()) {
            val model = viewModel
            // preparePost and setPosting(true) run before the answers and timers are read for the
            // request.
            model.preparePost()
            model.setPosting(true)

            // Every consent of the questionnaire is sent as accepted
            val consentResponses = ArrayList<Boolean>()
            // The nullable cast lets the consent count fall back to 0 when no details are loaded,
            // which sends an empty list; three consents give [true, true, true].
            val details = model.result.value as QuestionnaireDetails?
            val size = details?.consents?.size ?: 0
            for (i in 0 until size) {
                consentResponses.add(true)
            }

            // The final false is passed through unchanged. Both outcomes call finishLoading first,
            // so the loading state is reset before the success callback or handleError runs.
            postDisposables.add(model.questionnaireRepository.submitResponse(
                model.assignmentId,
                model.answers.toList(),
                consentResponses.toList(),
                model.answerTimers,
                model.questionTimer,
                model.totalTimer,
                false
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        model.finishLoading()
                        handlePostResponseSuccessfully()
                    },
                    {
                        model.finishLoading()
                        handleError(it)
                        Timber.i(model.assignmentId)
                    }
                ))
        } else {
            // Offline, nothing is sent and the posting state is left untouched; the retry listener
            // receives the same tag and callback.
            handlePostResponseNoConnexionError(tagNoConnexionDialog, handlePostResponseSuccessfully)
        }
    }

    private fun handlePostResponseNoConnexionError(
        tagNoConnexionDialog: String,
        handlePostResponseSuccessfully: () -> Unit
    ) {
        // Shown on childFragmentManager under the caller's tag, so the dialog belongs to this
        // fragment.
        MainDialogFragment
            .newInstance(
                R.string.questionnaire_post_response_no_connection_error_dialog_title,
                R.string.questionnaire_post_response_no_connection_error_dialog_message,
                R.string.common_retry,
                R.string.common_cancel,
                PostResponseRetryListener(this, tagNoConnexionDialog, handlePostResponseSuccessfully),
                PostResponseBackListener(this)
            )
            .show(childFragmentManager, tagNoConnexionDialog)
    }
}
