/*
 * Fragment base that owns a ViewBinding valid from onCreateView to onDestroyView, colors the
 * status bar, and shows errors and snackbars inside the binding root. The color from
 * defineStatusBarColor is applied in both onCreate and onCreateView. Success, warning and info
 * snackbars go through ParentActivity.handleSnackbarDisplay when the host is a ParentActivity, so
 * it can anchor them. Otherwise they are shown directly.
 */
package com.cyravex.core_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyravex.core_common.utils.Analytics
import com.cyravex.core_ui.utils.handleError
import com.cyravex.core_ui.utils.infoSnackbar
import com.cyravex.core_ui.utils.successSnackbar
import com.cyravex.core_ui.utils.warnSnackbar
import com.cyravex.core_ui.utils.WindowUtils
import javax.inject.Inject

abstract class ParentFragmentWithBinding<T : ViewBinding> : ParentFragment() {

    private var _binding: T? = null

    /**
     * Set by injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: T
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // To change custom statusBar color
        changeStatusBarColor(defineStatusBarColor())
    }

    /**
     * The color is applied again before inflation. run only orders the steps, and the color call's
     * result is unused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = (
        // To make sure that the statusBar view override the first used one
        changeStatusBarColor(defineStatusBarColor())

        ).run {
            inflateViewBinding(layoutInflater, container).let {
                _binding = it
                binding.root
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the destroyed view hierarchy from being retained by the
        // fragment.
        _binding = null
    }

    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Handling Additional error from Fragment
     */
    open fun handleError(t: Throwable) {
        // Reads binding, so it is valid only while the view exists. Overrides can call super to
        // keep the in-layout display.
        handleError(error = t, showInLayout = binding.root)
    }

    // region snackbar

    fun handleSuccess(message: String) {
        // Nothing is shown when successSnackbar returns null.
        binding.root.let { rootView ->
            successSnackbar(layout = rootView, title = message)?.let { snackbar ->
                // If the activity is a ParentActivity, use handleSnackbarDisplay(), otherwise, just use snackbar.show()
                activity.let {
                    if (it is ParentActivity) {
                        it.handleSnackbarDisplay(snackbar)
                    } else {
                        snackbar.show()
                    }
                }
            }
        }
    }

    fun handleWarn(message: String) {
        // Same routing as handleSuccess, using the warning snackbar style.
        binding.root.let { rootView ->
            warnSnackbar(layout = rootView, title = message)?.let { snackbar ->
                // If the activity is a ParentActivity, use handleSnackbarDisplay(), otherwise, just use snackbar.show()
                activity.let {
                    if (it is ParentActivity) {
                        it.handleSnackbarDisplay(snackbar)
                    } else {
                        snackbar.show()
                    }
                }
            }
        }
    }

    fun handleInfo(message: String) {
        // Same routing as handleSuccess, using the info snackbar style.
        binding.root.let { rootView ->
            infoSnackbar(layout = rootView, title = message)?.let { snackbar ->
                // If the activity is a ParentActivity, use handleSnackbarDisplay(), otherwise, just use snackbar.show()
                activity.let {
                    if (it is ParentActivity) {
                        it.handleSnackbarDisplay(snackbar)
                    } else {
                        snackbar.show()
                    }
                }
            }
        }
    }

    // endregion

    open fun defineStatusBarColor(): Int {
        // A color resource id; subclasses return another id to recolor the status bar for their
        // screen.
        return R.color.iceBlue
    }

    /**
     * activity is null when the fragment is not attached, and it is passed on as is.
     */
    private fun changeStatusBarColor(resourceColor: Int) = WindowUtils.changeColorStatusBar(
        activity = activity,
        resourceColor = resourceColor
    )
}
