/*
 * Shows or hides the soft keyboard through InputMethodManager; the Activity and Fragment overloads
 * pass the focused view's window token to the token variant.
 */
package com.cyravex.core_ui.utils

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object KeyboardUtils {

    /**
     * Hides the keyboard as long as theres a token available
     */
    fun hideKeyboard(activity: Activity?) {
        hideKeyboard(activity, activity?.currentFocus?.windowToken)
    }

    /**
     * Hides the keyboard as long as theres a token available
     */
    fun hideKeyboard(fragment: Fragment) {
        hideKeyboard(fragment.activity, fragment.activity?.currentFocus?.windowToken)
    }

    /**
     * A null context gives a null manager, and the hide call is skipped.
     */
    fun hideKeyboard(context: Context?, windowToken: IBinder?) {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * SHOW_FORCED is deprecated, hence the suppression; it keeps the keyboard up until it is
     * hidden explicitly.
     */
    @Suppress("DEPRECATION")
    fun showKeyboard(context: Context?, view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
