/*
 * Builds custom Material snackbars for errors, successes, warnings and info. Activity and Fragment
 * extensions resolve string resources and forward to top-level helpers, and those helpers fix
 * duration, line limit and type. All paths end in manageSnackbar, which swaps the snackbar's own
 * content for an inflated card coloured by the type. Every helper returns the snackbar unshown, or
 * null if building it threw, so callers use ?.show(). A file-level field keeps the newest snackbar
 * alive until it appears on screen.
 */
package com.cyravex.core_ui.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.databinding.ViewMainSnackbarBinding
import timber.log.Timber

/**
 * A null messageRes becomes an empty message, and manageSnackbar then hides the message view.
 */
fun AppCompatActivity.successSnackbar(layout: View, @StringRes titleRes: Int, @StringRes messageRes: Int? = null) = com.cyravex.core_ui.utils.successSnackbar(layout, getString(titleRes), messageRes?.let { getString(it) } ?: "")
fun AppCompatActivity.successSnackbar(layout: View, title: String, message: String = "") = com.cyravex.core_ui.utils.successSnackbar(layout, title, message)

fun AppCompatActivity.errorSnackbar(layout: View, @StringRes titleRes: Int, @StringRes messageRes: Int? = null) = com.cyravex.core_ui.utils.errorSnackbar(layout, UserError(getString(titleRes), messageRes?.let { getString(it) } ?: ""))
fun AppCompatActivity.errorSnackbar(layout: View, userError: UserError) = com.cyravex.core_ui.utils.errorSnackbar(layout, userError)
/**
 * The duration 5000 is a custom length in milliseconds, which Snackbar accepts besides its LENGTH
 * constants, and the text gets 6 lines instead of 5.
 */
fun AppCompatActivity.errorLongSnackbar(layout: View, userError: UserError) = errorSnackbar(layout, userError, 5000, 6)

fun Fragment.successSnackbar(layout: View, @StringRes titleRes: Int, @StringRes messageRes: Int? = null) = com.cyravex.core_ui.utils.successSnackbar(layout, getString(titleRes), messageRes?.let { getString(it) } ?: "")
fun Fragment.successSnackbar(layout: View, title: String, message: String = "") = com.cyravex.core_ui.utils.successSnackbar(layout, title, message)

fun Fragment.warnSnackbar(layout: View, title: String, message: String = "") = com.cyravex.core_ui.utils.warnSnackbar(layout, title, message)

fun Fragment.infoSnackbar(layout: View, title: String, message: String = "") = com.cyravex.core_ui.utils.infoSnackbar(layout, title, message)

fun Fragment.errorSnackbar(layout: View, @StringRes titleRes: Int, @StringRes messageRes: Int? = null) = com.cyravex.core_ui.utils.errorSnackbar(layout, UserError(getString(titleRes), messageRes?.let { getString(it) } ?: ""))
fun Fragment.errorSnackbar(layout: View, userError: UserError) = com.cyravex.core_ui.utils.errorSnackbar(layout, userError)
fun Fragment.errorLongSnackbar(layout: View, userError: UserError) = errorSnackbar(layout, userError, 5000, 6)

/**
 * Errors default to LENGTH_LONG and 5 lines, while the success, info and warn helpers below use
 * LENGTH_SHORT with the same 5-line default.
 */
fun errorSnackbar(layout: View, userError: UserError, duration: Int = Snackbar.LENGTH_LONG, maxLines: Int = 5) = manageSnackbar(layout, userError.title, userError.description, duration, maxLines, SnackbarType.ERROR)
fun successSnackbar(layout: View, title: String, message: String) = manageSnackbar(layout, title, message, Snackbar.LENGTH_SHORT, snackbarType = SnackbarType.SUCCESS)
fun infoSnackbar(layout: View, title: String, message: String) = manageSnackbar(layout, title, message, Snackbar.LENGTH_SHORT, snackbarType = SnackbarType.INFO)
fun warnSnackbar(layout: View, title: String, message: String) = manageSnackbar(layout, title, message, Snackbar.LENGTH_SHORT, snackbarType = SnackbarType.WARN)

/**
 * Material's SnackbarManager holds a snackbar that waits for the shown one to leave only weakly, so a garbage
 * collection during that wait would drop its message: the last one made is held here until it is shown.
 */
private var waitingSnackbar: Snackbar? = null

/**
 * Builds the snackbar without showing it. Any exception is logged and yields null, for example
 * when Snackbar.make finds no suitable parent for layout, or when snackbar.view is not a
 * SnackbarLayout.
 */
@SuppressLint("RestrictedApi")
private fun manageSnackbar(layout: View, title: String, message: String, duration: Int = Snackbar.LENGTH_LONG, lines: Int = 5, snackbarType: SnackbarType): Snackbar? = try {
    val snackbar = Snackbar.make(layout, message, duration)
    // addCallback returns the snackbar itself, so the field now holds this snackbar and replaces
    // any earlier one still waiting.
    waitingSnackbar = snackbar.addCallback(object : Snackbar.Callback() {
        // The identity check clears the field only if no newer snackbar was made since, so a newer
        // waiting one stays held.
        override fun onShown(shown: Snackbar) { if (waitingSnackbar === shown) waitingSnackbar = null }
    })
    // Inflated without a parent, the card gets its layout params from addView below.
    val snackbarBinding = ViewMainSnackbarBinding.inflate(LayoutInflater.from(layout.context))
    val snackbarView = snackbar.view
    // The transparent background lets only the card's own colour show, not the default snackbar
    // background behind it.
    snackbarView.setBackgroundColor(Color.TRANSPARENT)
    snackbarBinding.snackbarCard.setCardBackgroundColor(ContextCompat.getColor(layout.context, snackbarType.mainColorId))
    snackbarBinding.snackbarImage.setImageDrawable(ContextCompat.getDrawable(layout.context, snackbarType.iconResId))
    snackbarBinding.title.text = title
    // A title that is empty makes visible() receive false, so a message-only snackbar shows no
    // blank title row.
    snackbarBinding.title.visible(snackbarBinding.title.text.isNullOrEmpty().not())
    snackbarBinding.title.maxLines = lines
    snackbarBinding.message.text = message
    snackbarBinding.message.visible(snackbarBinding.message.text.isNullOrEmpty().not())
    snackbarBinding.message.maxLines = lines
    val snackbarLayout = snackbarView as Snackbar.SnackbarLayout
    // The card is the whole snackbar: Material's own content (its copy of the message and its action) stays gone.
    snackbarLayout.getChildAt(0).visibility = View.GONE
    // Index 0 makes the card the first child, which pushes the hidden original content to index 1.
    snackbarLayout.addView(snackbarBinding.root, 0)
    snackbar
} catch (e: Exception) {
    Timber.w(e)
    null
}
