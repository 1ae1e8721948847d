/*
 * A single click listener drives the questionnaire's buttons, and the integer action given at
 * construction picks its role: 0 goes back, 1 quits, 2 moves forward or submits, and any other
 * value opens help. It reads and changes the fragment's shared currentPage counter, so the
 * fragment and this listener must agree on the 1 to 4 page numbering. Moving forward slides the
 * current page out and the next one in, then refreshes the title, dots and button text for the new
 * page. On page 4 it shows the loader and passes all ten answers to the view model.
 */
package com.cyravex.companion.ui.ipaq

import android.view.View
import com.cyravex.companion.ui.ipaq.IPAQFragment.Companion.parseIntOrZero
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.SlideDirection
import com.cyravex.core_ui.utils.VisibilityAction
import com.cyravex.core_ui.utils.slideAnimation

/**
 * Holds no state of its own; several instances with different action codes can share one fragment.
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
                fragment.quitIpaq()
            }

            2 -> {
                // The check runs before any increment, so the click that lands on page 4 only
                // shows it, and the next click submits, for example 3 to 4, then submit.
                if (fragment.currentPage == 4) {
                    // Last page: submit the answers.
                    Loader.show(fragment.binding.content, false)
                    // The view model turns hours and minutes into minutes, drops the time of a
                    // question answered with zero days and posts the answers.
                    fragment.viewModel.publishResults(
                        fragment.binding.q1.ipaqPage1Question1aSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q1.ipaqPage1Question1bHoursSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q1.ipaqPage1Question1bMinutesSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q2.ipaqPage2Question2aSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q2.ipaqPage2Question2bHoursSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q2.ipaqPage2Question2bMinutesSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q3.ipaqPage3Question3aSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q3.ipaqPage3Question3bEpisodeSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q4.ipaqPage4Question4aHoursSpinner.text?.toString().parseIntOrZero(),
                        fragment.binding.q4.ipaqPage4Question4aMinutesSpinner.text?.toString().parseIntOrZero(),
                    )
                } else {
                    // Move on to the next page.
                    fragment.currentPage++
                    if (fragment.currentPage in 2..4) {
                        // Resets the scroll so the new page starts at its top, not at the old
                        // page's scroll offset.
                        fragment.binding.scrollView
                            .scrollTo(0, 0)
                        // Only pages 2 to 4 have a transition; a counter outside that range after
                        // the increment is left changed while no view moves.
                        when (fragment.currentPage) {
                            2 -> {
                                // Both views slide in the same direction, hiding the old page and
                                // showing the next one, which reads as moving forward.
                                fragment.binding.page1.slideAnimation(SlideDirection.LEFT, VisibilityAction.HIDE)
                                fragment.binding.page2.slideAnimation(SlideDirection.LEFT, VisibilityAction.SHOW)
                            }

                            3 -> {
                                fragment.binding.page2.slideAnimation(SlideDirection.LEFT, VisibilityAction.HIDE)
                                fragment.binding.page3.slideAnimation(SlideDirection.LEFT, VisibilityAction.SHOW)
                            }

                            4 -> {
                                fragment.binding.page3.slideAnimation(SlideDirection.LEFT, VisibilityAction.HIDE)
                                fragment.binding.page4.slideAnimation(SlideDirection.LEFT, VisibilityAction.SHOW)
                            }
                        }
                        // These three updates run after the slide starts and take the new page
                        // number, so they describe the page being shown.
                        fragment.updateQuestionTitle(fragment.currentPage)
                        fragment.updatePagingDots(fragment.currentPage)
                        fragment.updateBottomButtonText(fragment.currentPage)
                    }
                }
            }

            else -> {
                // Any action other than 0, 1 or 2 falls through to the help screen.
                fragment.navigate(IPAQFragmentDirections.actionHelp())
            }
        }
    }
}
