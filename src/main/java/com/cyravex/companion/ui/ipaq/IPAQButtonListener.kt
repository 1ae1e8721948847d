package com.cyravex.companion.ui.ipaq

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.work.d0
import com.bumptech.glide.load.h
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.activity.worker.ResultMapper
import com.cyravex.app.R
import com.cyravex.companion.models.api.request.ApiModelTestIPAQResultsPost
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.SlideDirection
import com.cyravex.core_ui.utils.VisibilityAction
import io.reactivex.rxjava3.schedulers.e

/**
 * Routes a click by action code: 0 goes back a page, 1 asks to quit, 2 advances or submits, and
 * any other value opens help.
 */
class IPAQButtonListener(
    val fragment: IPAQFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.goToPreviousPage()
            }

            1 -> {
                fragment.showQuitDialog()
            }

            2 -> {
                // Page 4 is the last one, so the same button submits instead of advancing.
                if (fragment.currentPage == 4) {
                    // Last page: submit the answers.
                    d0.z(fragment.physicalTestBinding.content, false)
                    val viewModel = fragment.viewModel

                    // Each cast throws ClassCastException if the layout stops using
                    // MaterialSpinnerAutocomplete for these inputs.
                    val m1 = IPAQFragment.parseIntOrZero(
                        (fragment.physicalTestBinding.firstForm.daysInput as MaterialSpinnerAutocomplete).text
                            ?.toString(),
                    )
                    val m2 = IPAQFragment.parseIntOrZero(
                        (fragment.physicalTestBinding.firstForm.hoursInput as MaterialSpinnerAutocomplete).text
                            ?.toString(),
                    )
                    val m3 = IPAQFragment.parseIntOrZero(
                        (fragment.physicalTestBinding.firstForm.minutesInput as MaterialSpinnerAutocomplete).text
                            ?.toString(),
                    )
                    val m4 = IPAQFragment.parseIntOrZero(
                        (fragment.physicalTestBinding.secondForm.daysInput as MaterialSpinnerAutocomplete).text
                            ?.toString(),
                    )
                    val m5 = IPAQFragment.parseIntOrZero(
                        (fragment.physicalTestBinding.secondForm.hoursInput as MaterialSpinnerAutocomplete).text
                            ?.toString(),
                    )
                    val m6 = IPAQFragment.parseIntOrZero(
                        (fragment.physicalTestBinding.secondForm.minutesInput as MaterialSpinnerAutocomplete).text
                            ?.toString(),
                    )

                    val q5 = IPAQFragment.parseIntOrZero(
                        fragment.physicalTestBinding.infoSection.daysPerWeekInput.text
                            ?.toString(),
                    )
                    val q6 = IPAQFragment.parseIntOrZero(
                        fragment.physicalTestBinding.infoSection.minutesPerDayInput.text
                            ?.toString(),
                    )
                    val q7 = IPAQFragment.parseIntOrZero(
                        fragment.physicalTestBinding.spinnerSection.hoursInput.text
                            ?.toString(),
                    )
                    val q8 = IPAQFragment.parseIntOrZero(
                        fragment.physicalTestBinding.spinnerSection.minutesInput.text
                            ?.toString(),
                    )

                    // Time per day only counts when at least one day was entered.
                    val durationFirst = if (m1 != 0) m2 * 60 + m3 else 0
                    // Same rule as above: 3 days with 1 h and 30 min gives 90; 0 days gives 0
                    // whatever time was entered.
                    val durationSecond = if (m4 != 0) m5 * 60 + m6 else 0
                    // q6 is already in minutes, so it is kept as is, and dropped when q5 is 0.
                    val durationThird = if (q5 == 0) 0 else q6
                    // Unlike the other durations, this one is kept even when no days were entered;
                    // 2 h and 15 min gives 135.
                    val durationFourth = q7 * 60 + q8

                    // Arguments are positional, so their order must match the constructor, or
                    // values land in the wrong fields.
                    val post = ApiModelTestIPAQResultsPost(
                        m1,
                        durationFirst,
                        m4,
                        durationSecond,
                        q5,
                        durationThird,
                        durationFourth,
                    )
                    val scheduler = e.c
                    val request = g.M(viewModel.repository.networkClient)
                        .postIPAQTestResults(post)
                        .d(scheduler)
                        .g(scheduler)
                        .map(ResultMapper.IPAQ_RESULTS)
                    // The first consumer receives the mapped result and the second any error; the
                    // subscription is kept with the view model's other disposables.
                    viewModel.disposables.add(
                        request.subscribe(
                            SubmitResultConsumer(viewModel, 0),
                            SubmitResultConsumer(viewModel, 1),
                        ),
                    )
                } else {
                    // Move on to the next page.
                    fragment.currentPage++
                    if (fragment.currentPage in 2..4) {
                        // The page counter is raised before this block, so the transitions and
                        // header updates below all use the new page. Scrolling back to the top
                        // lets each page start at its first question.
                        fragment.physicalTestBinding.scrollContent
                            .scrollTo(0, 0)
                        when (fragment.currentPage) {
                            2 -> {
                                h.v1(fragment.physicalTestBinding.page1, SlideDirection.LEFT, VisibilityAction.HIDE)
                                h.v1(fragment.physicalTestBinding.page2, SlideDirection.LEFT, VisibilityAction.SHOW)
                            }

                            3 -> {
                                h.v1(fragment.physicalTestBinding.page2, SlideDirection.LEFT, VisibilityAction.HIDE)
                                h.v1(fragment.physicalTestBinding.page3, SlideDirection.LEFT, VisibilityAction.SHOW)
                            }

                            4 -> {
                                h.v1(fragment.physicalTestBinding.page3, SlideDirection.LEFT, VisibilityAction.HIDE)
                                h.v1(fragment.physicalTestBinding.page4, SlideDirection.LEFT, VisibilityAction.SHOW)
                            }
                        }
                        // Title, dots and button text are refreshed for the new page; on page 4
                        // the next click submits.
                        fragment.updateQuestionTitle(fragment.currentPage)
                        fragment.updatePagingDots(fragment.currentPage)
                        fragment.updateBottomButtonText(fragment.currentPage)
                    }
                }
            }

            else -> {
                fragment.navigate(ActionOnlyNavDirections(R.id.action_help))
            }
        }
    }
}
