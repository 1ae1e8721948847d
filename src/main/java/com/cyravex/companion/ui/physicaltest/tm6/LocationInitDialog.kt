/*
 * Supplies the dialog that TM6EventHandler's kind-4 branch opens. Inflation checks that five
 * required child views are present before returning a BlurViewsBinding. The dialog is a
 * LocationInitDialogTheme using this fragment's theme. After the base view is created, the root
 * BlurView is passed to m0 together with the activity's blur root.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.cyravex.app.R
import com.cyravex.companion.databinding.BlurViewsBinding
import com.cyravex.core_ui.ParentActivity
import eightbitlab.com.blurview.BlurView

class LocationInitDialog : TM6BindingHiltBase<BlurViewsBinding>() {

    /**
     * id is reassigned before each check, so the exception names the first view whose check
     * returned null.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_companion_tm6_location_init_dialog, parent, false)
        // Tracks the id of the view being checked, for the error message
        var id = R.id.animation_view
        if (com.google.firebase.b.N<LottieAnimationView>(view, R.id.animation_view) != null) {
            // The inflated root must itself be a BlurView, or this cast throws.
            val blurView = view as BlurView
            id = R.id.bottom_padding
            if (com.google.firebase.b.N<Space>(view, R.id.bottom_padding) != null) {
                id = R.id.content
                if (com.google.firebase.b.N<ConstraintLayout>(view, R.id.content) != null) {
                    id = R.id.message
                    if (com.google.firebase.b.N<TextView>(view, R.id.message) != null) {
                        id = R.id.title
                        if (com.google.firebase.b.N<TextView>(view, R.id.title) != null) {
                            return BlurViewsBinding(blurView, blurView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun m(): Dialog = LocationInitDialogTheme(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Throws if the host is not a ParentActivity; binding is read only after the base
        // onCreateView has returned.
        val decor = (requireActivity() as ParentActivity).getBlurRoot()
        // With no blur root the BlurView is left unconfigured.
        if (decor != null) {
            val blurView = binding.blurView
            com.google.firebase.b.m0(blurView, decor)
        }
        return rootView
    }
}
