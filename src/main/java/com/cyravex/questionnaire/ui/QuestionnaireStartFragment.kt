/*
 * First screen of the questionnaire flow. It reads the assignment id from the navigation
 * arguments, stores it on the shared view model and requests the questionnaire. The response is
 * parsed on an IO thread and handed to QuestionnaireViewModelConsumer. The events, loader and
 * result LiveData observed here then close the dialog, toggle the loader or navigate onward.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.questionnaire.databinding.ConstraintRootBinding
import com.cyravex.questionnaire.models.parser.QuestionnaireDetailsParser
import com.cyravex.questionnaire.network.extensions.questionnaireConnectApiDescription
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class QuestionnaireStartFragment :
    Hilt_StartFragment<ConstraintRootBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConstraintRootBinding {
        // Inflated with attachToRoot false. The null check means the binding never receives null,
        // and the cast requires the layout root to be a ConstraintLayout.
        val view = inflater.inflate(R.layout.fragment_questionnaire_start, container, false)
            ?: throw NullPointerException("rootView")
        return ConstraintRootBinding(view as ConstraintLayout)
    }

    val navArgs by navArgs<QuestionnaireStartFragmentArgs>()
    lateinit var assignmentId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // assignmentId is lateinit, so reading it before onCreate throws.
        assignmentId = navArgs.questionnaireId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        observeLiveData()

        // Load the questionnaire of the assignment
        val model = viewModel
        val id = assignmentId
        // Resets the posting flag and stores the id so that later submissions use this assignment.
        model.setPosting(false)
        model.assignmentId = id
        val repository = model.questionnaireRepository
        val details = repository.apiManager.questionnaireConnectApiDescription.getQuestionnaire(id)
        // The subscription is owned by the view model's compositeDisposable. getOrThrow turns a
        // parse failure into a stream error, which goes to consumer kind 1, while parsed details
        // go to kind 0.
        model.compositeDisposable.add(
            details.subscribeOn(Schedulers.io())
                .map { QuestionnaireDetailsParser.fromApiModel(it).getOrThrow() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    QuestionnaireViewModelConsumer(model, 0),
                    QuestionnaireViewModelConsumer(model, 1)
                )
        )
    }

    private fun observeLiveData() {
        // The three observers use QuestionnaireStartObserver kinds 0, 1 and 2 to route events,
        // loader and result.
        viewModel.events.observe(
            viewLifecycleOwner,
            QuestionnaireCallbackObserver(QuestionnaireStartObserver(this, 0), 0)
        )
        viewModel.loader.observe(
            viewLifecycleOwner,
            QuestionnaireCallbackObserver(QuestionnaireStartObserver(this, 1), 0)
        )
        viewModel.result.observe(
            viewLifecycleOwner,
            QuestionnaireCallbackObserver(QuestionnaireStartObserver(this, 2), 0)
        )
    }
}
