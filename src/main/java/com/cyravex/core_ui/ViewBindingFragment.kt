/*
 * Base for fragments whose view comes from a ViewBinding that a subclass inflates. onCreate and
 * onCreateView both apply the status-bar color chosen by defineStatusBarColor, and onCreateView
 * stores the binding and returns its root. The handleInfo, handleWarn and handleSuccess helpers
 * build snackbars on that root and send them to a ParentActivity host when there is one. The class
 * also hosts Compose content in a ComposeView and holds a lateinit Analytics field.
 */
package com.cyravex.core_ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.cyravex.core_common.utils.Analytics
import com.cyravex.core_ui.utils.handleError
import com.cyravex.core_ui.utils.infoSnackbar
import com.cyravex.core_ui.utils.successSnackbar
import com.cyravex.core_ui.utils.warnSnackbar
import timber.log.Timber

/**
 * The binding is set in onCreateView. The handle* methods throw before that; it is public
 * (a field to Java) because listeners of other classes read it.
 */
abstract class ViewBindingFragment<T : ViewBinding> : BaseFragment() {

    lateinit var binding: T


    /**
     * Runs on the activity only when one is attached. Any exception, such as an unknown color
     * resource passed to getColor, is only logged through Timber.
     */
    private fun applyStatusBarColor(@ColorRes colorRes: Int) {
        activity?.apply {
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val statusColor = ContextCompat.getColor(this, colorRes)
                window?.statusBarColor = statusColor
                // The framework action bar gets the same color; when there is none, the safe call
                // skips it.
                actionBar?.setBackgroundDrawable(ColorDrawable(statusColor))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }


    abstract fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T

    /**
     * Subclasses override this to pick another color. The resource is resolved against the
     * activity's context.
     */
    @ColorRes
    open fun defineStatusBarColor(): Int =
        R.color.backgroundPrimary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor(defineStatusBarColor())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        applyStatusBarColor(defineStatusBarColor())
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // passing the container through to the subclass.
        binding = inflateViewBinding(layoutInflater, container)
        return binding.root
    }

    /**
     * Only the superclass runs here, so the binding still refers to the old view until
     * onCreateView assigns a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Open so subclasses can change how errors are shown. The default hands the binding root to
     * the handleError utility.
     */
    open fun handleError(t: Throwable) {
        val root = binding.root
        handleError(t, root)
    }

    fun handleInfo(message: String) {
        val root = binding.root
        val snackbar: Snackbar? = infoSnackbar(root, message, "")
        // A null snackbar shows nothing. A ParentActivity host receives it; any other host calls
        // show() on it directly.
        if (snackbar != null) {
            if (activity is ParentActivity) {
                (activity as ParentActivity).handleSnackbarDisplay(snackbar)
            } else {
                snackbar.show()
            }
        }
    }

    fun handleWarn(message: String) {
        val root = binding.root
        val snackbar: Snackbar? = warnSnackbar(root, message, "")
        if (snackbar != null) {
            if (activity is ParentActivity) {
                (activity as ParentActivity).handleSnackbarDisplay(snackbar)
            } else {
                snackbar.show()
            }
        }
    }



    /**
     * Requires a ParentActivity host. The cast is unchecked, so any other host, or a null
     * activity, throws.
     */
    fun setNavigationBottomBarVisibility(visible: Boolean) {
        (activity as ParentActivity).setNavigationBottomBarVisibility(visible)
    }


    fun handleSuccess(message: String) {
        val root = binding.root
        val snackbar: Snackbar? = successSnackbar(root, message, "")
        if (snackbar != null) {
            if (activity is ParentActivity) {
                (activity as ParentActivity).handleSnackbarDisplay(snackbar)
            } else {
                snackbar.show()
            }
        }
    }

    /**
     * getString needs the fragment attached to a context; the resolved text then follows the
     * String overload.
     */
    fun handleInfo(@StringRes messageResId: Int) {
        handleInfo(getString(messageResId))
    }

    fun setComposeContent(rootView: ComposeView, content: @Composable () -> Unit ){
        // With this strategy the composition is disposed when the view tree's lifecycle owner is
        // destroyed, not when the ComposeView is detached.
        rootView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        rootView.setContent {
             content()
        }
    }

    /**
     * Analytics tracker available to subclasses.
     */
    lateinit var analytics: Analytics
}
