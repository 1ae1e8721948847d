/*
 * Routes the system back key to behaviour specific to each of several dialog fragments. The dialog
 * holds the fragment it serves in target and an integer code in target1. onBackPressed switches on
 * that code and casts target to the fragment type that code expects, so the code and the fragment
 * must be chosen together when the dialog is built. The two secondary constructors fix the code at
 * 0 and 1, and other codes come through the primary constructor. Any code outside 0 to 4 is
 * handled as the questionnaire case.
 */
package com.cyravex.companion.ui.physicaltest

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.app.R
import com.cyravex.companion.ui.CompanionProfileCompletionFragment
import com.cyravex.core_ui.BaseDialogFragment2
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.onboarding.ui.login.ViewModelExtrasSupplier
import com.cyravex.onboarding.ui.register.ViewModelStoreLambda
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogFragment
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogIntroFragment
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogOutroFragment
import com.cyravex.profile.ui.edit.dialogcontact.FragmentNavControllerLambda
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment
import com.cyravex.questionnaire.ui.QuestionnaireIntroFragment
import com.cyravex.questionnaire.ui.QuestionnaireOutroFragment
import com.cyravex.questionnaire.ui.QuestionnaireStartFragment
import com.cyravex.questionnaire.ui.QuestionnaireViewModel

/**
 * target1 selects the branch in onBackPressed. target must be an instance of the class that branch
 * casts to; for codes 0 to 3 a mismatch throws ClassCastException, and this class does not catch
 * it.
 */
class NavigationBackDialog(val target: BaseDialogFragment2, context: Context, themeId: Int, val target1: Int) : Dialog(context,themeId) {

    /**
     * Code 0: the back key moves the Borg scale fragment to its previous step instead of closing
     * anything.
     */
    constructor(target: PhysicalTestBorgScaleFragment, context: FragmentActivity, themeId: Int) : this(target,context,themeId,0)

    constructor(target: PhysicalTestCancelReasonsFragment, context: FragmentActivity, themeId: Int) : this(target,context,themeId,1)

    /**
     * super.onBackPressed is never called, so the dialog closes only when a branch calls dismiss
     * itself; in every other case the back key leaves it on screen.
     */
    override fun onBackPressed() {
        when(target1) {
            0 -> {
                (target as PhysicalTestBorgScaleFragment).goToPreviousStep()
            }
            1 -> {// Dialog cancel reasons
                val cancelReasonsFragment = target as PhysicalTestCancelReasonsFragment
                // The back key acts only when the fragment allows dismissal or is on page 1. For
                // example, currentPage 1 with canBeDismissed false goes back to the first page and
                // passes false on unchanged, while currentPage 0 with canBeDismissed false does
                // nothing.
                if (cancelReasonsFragment.canBeDismissed || cancelReasonsFragment.currentPage == 1) {
                    if (cancelReasonsFragment.currentPage == 1) {
                        cancelReasonsFragment.showFirstPage()
                        cancelReasonsFragment.updateDismissState(cancelReasonsFragment.canBeDismissed)
                    } else {
                        cancelReasonsFragment.dismiss()
                    }
                }
            }
            2 -> {// Companion profile completion
                (target as CompanionProfileCompletionFragment).showQuitDialog()
            }
            3 -> { // MainDialogFragment
                val mainDialogFragment = target as MainDialogFragment
                // With back disabled, the key is swallowed and the dialog stays open. Otherwise
                // the dedicated back listener takes priority, the cancel listener is the fallback,
                // and in both cases the dialog is dismissed afterwards.
                if (mainDialogFragment.isBackEnabled) {
                    val backButtonListener = mainDialogFragment.backButtonDialogListener
                    if (backButtonListener != null) {
                        backButtonListener.onBackButtonPressed()
                    } else {
                        mainDialogFragment.confirmOrCancelDialogListener?.onCancel()
                    }
                    dismiss()
                }
            }
            4 -> {// Edit Contact dialog
                // Any failure in this branch, such as a missing nav host or a destination that is
                // not a FragmentNavigator.Destination, ends in the catch block, which closes the
                // dialog.
                try {
                    val editContactNavHostFragment = (target as EditContactDialogFragment).childFragmentManager.findFragmentById(R.id.editContactNavFragment) as NavHostFragment
                    val editContactNavController = editContactNavHostFragment.navController
                    val editContactNavAddressHostFragment = editContactNavController.currentDestination as FragmentNavigator.Destination?
                    if (editContactNavAddressHostFragment?.className == EditContactDialogIntroFragment::class.qualifiedName) {
                        // On the intro destination this branch does not dismiss the dialog.
                        com.google.firebase.components.d.d()
                    } else {
                        // The entry returned by g.v() is compared with the outro fragment's class
                        // name. On a match, an empty Bundle is passed with the key
                        // EDIT_CONTACT_DIALOG_REQUEST and the dialog fragment is dismissed. For
                        // any other entry, r() is called on the nav controller and the dialog
                        // stays open.
                        val editContactBackstackEntry = editContactNavController.g.v() as NavBackStackEntry?
                        val editContactNavBackstackAddressFragmentEntry = editContactBackstackEntry?.destination as FragmentNavigator.Destination?
                        if (editContactNavBackstackAddressFragmentEntry?.className == EditContactDialogOutroFragment::class.qualifiedName) {
                            val editContactDialogFragment = target as EditContactDialogFragment
                            c1.S(Bundle(), editContactDialogFragment, "EDIT_CONTACT_DIALOG_REQUEST")
                            editContactDialogFragment.dismiss()
                        } else {
                            editContactNavController.r()
                        }
                    }
                } catch (e: Exception) {
                    com.google.firebase.components.d.G()
                    dismiss()
                }

            }
            else -> {// Questionnaire dialog
                // This branch follows the same pattern as the edit contact branch: a failed lookup
                // or cast lands in the catch block, which dismisses the dialog.
                try {
                    val questionnaireNavHostFragment = (target as QuestionnaireDialogFragment).childFragmentManager.findFragmentById(R.id.questionnaireNavFragment) as NavHostFragment
                    val questionnaireNavController = questionnaireNavHostFragment.navController
                    val questionnaireCurrentDestination = questionnaireNavController.currentDestination as FragmentNavigator.Destination?
                    if (questionnaireCurrentDestination?.className == QuestionnaireIntroFragment::class.qualifiedName) {
                        com.google.firebase.components.d.d()
                    } else {
                        // k() is called twice, once for the null check and again for the value.
                        // The next line casts its destination as non-nullable, so a destination of
                        // any other type throws and is handled by the catch block.
                        if (questionnaireNavController.k() != null) {
                            val previousEntry = questionnaireNavController.k()
                            if ((previousEntry?.destination as FragmentNavigator.Destination).className != QuestionnaireStartFragment::class.qualifiedName) {
                                // At this point a previous entry exists and is not the start
                                // screen. The outro case closes the dialog, and any other case
                                // calls r() and keeps it open. Both return, so the close-down code
                                // below is skipped.
                                val questionnaireBackstackEntry = questionnaireNavController.g.v() as NavBackStackEntry?
                                val questionnaireBackstackDestination = questionnaireBackstackEntry?.destination as FragmentNavigator.Destination?
                                if (questionnaireBackstackDestination?.className == QuestionnaireOutroFragment::class.qualifiedName) {
                                    dismiss()
                                    return
                                }
                                questionnaireNavController.r()
                                return
                            }
                        }
                        // No previous screen, or the previous one is the start screen: close the questionnaire
                        val navBackStackEntryLazy = com.bumptech.glide.d.i0(FragmentNavControllerLambda(questionnaireNavHostFragment, R.id.questionnaire_navigation, 2))
                        // The view model is reached through a lazy value built from the nav host
                        // and the questionnaire_navigation graph id. It is resolved only when
                        // value is read.
                        val questionnaireViewModelLazy = c1.H(
                            questionnaireNavHostFragment,
                            QuestionnaireViewModel::class,
                            ViewModelStoreLambda(navBackStackEntryLazy, 19),
                            ViewModelExtrasSupplier(navBackStackEntryLazy, 20),
                            ViewModelStoreLambda(navBackStackEntryLazy, 20)
                        )
                        val questionnaireViewModel = questionnaireViewModelLazy.value as QuestionnaireViewModel
                        // assignmentId is copied from the dialog fragment before
                        // onQuestionnaireClosed runs, so the close handler sees this dialog's
                        // assignment.
                        questionnaireViewModel.assignmentId = (target as QuestionnaireDialogFragment).assignmentId
                        (questionnaireViewModelLazy.value as QuestionnaireViewModel).onQuestionnaireClosed()
                        dismiss()
                    }
                } catch (e: Exception) {
                    com.google.firebase.components.d.G()
                    dismiss()
                }
            }
        }
    }
}
