/*
 * Draws one paging dot for each question and marks progress by filling every dot up to and
 * including the current question. With five questions and currentQuestionIndex 2, dots 0 to 2 use
 * the active background and dots 3 and 4 use the plain one. A new view is inflated on every call,
 * and convertView is never reused.
 */
package com.cyravex.questionnaire.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.cyravex.questionnaire.R
import com.cyravex.questionnaire.databinding.ItemQuestionnaireQuestionPagingDotBinding
import com.cyravex.questionnaire.models.local.Question

/**
 * Adapter used to display a paging dot for each question
 *
 * @property currentQuestionIndex [Int] index corresponding to the current question
 *
 * @see [ArrayAdapter]
 */
internal class QuestionPagingDotAdapter(
    context: Context,
    layout: Int,
    questions: List<Question>,
    private val currentQuestionIndex: Int
) : ArrayAdapter<Question>(context, layout, questions) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        ItemQuestionnaireQuestionPagingDotBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            questionnairePagingDot.background = ContextCompat.getDrawable(
                context,
                if (position <= currentQuestionIndex) R.drawable.bg_questionnaire_question_paging_dot_active else R.drawable.bg_questionnaire_question_paging_dot
            )
        }.root
}
