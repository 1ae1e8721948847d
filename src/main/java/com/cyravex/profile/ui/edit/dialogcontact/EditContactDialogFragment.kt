package com.cyravex.profile.ui.edit.dialogcontact

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.cyravex.app.R
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.utils.setupBlur
import com.cyravex.profile.databinding.BlurViewsBinding
import timber.log.Timber

class EditContactDialogFragment : ContactDialogFragmentBase<BlurViewsBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BlurViewsBinding.inflate(inflater, container, false)






    /**
     * Back on the intro is ignored; on the outro the dialog closes (pops its destination), then the
     * result goes out under EDIT_CONTACT_DIALOG_REQUEST; elsewhere it returns to the previous step.
     */
    override fun createDialog(): Dialog = object : Dialog(requireContext(), theme) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            try {
                val navController = (childFragmentManager.findFragmentById(R.id.editContactNavFragment) as NavHostFragment).navController
                when ((navController.currentDestination as FragmentNavigator.Destination?)?.className) {
                    EditContactDialogIntroFragment::class.qualifiedName -> Unit
                    EditContactDialogOutroFragment::class.qualifiedName -> {
                        this@EditContactDialogFragment.findNavController().popBackStack()
                        setFragmentResult("EDIT_CONTACT_DIALOG_REQUEST", Bundle())
                    }
                    else -> navController.popBackStack()
                }
            } catch (e: Exception) {
                Timber.e(e)
                this@EditContactDialogFragment.dismiss()
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base call must run before the binding is read below.
        super.onCreateView(inflater, container, savedInstanceState)

        // Bind blurView to a background to blur
        (requireActivity() as ParentActivity)
            .getRenderingDialogZone()
            ?.also { v ->
                binding.blurView.setupBlur(v)
            }



        // Returned view
        return binding.root
    }


    /**
     * Navigation setup happens here because the NavHostFragment from the layout exists only once
     * the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initializations
        val navHostFragment = childFragmentManager.findFragmentById(R.id.editContactNavFragment) as NavHostFragment

        // The cast throws if editContactNavFragment is missing or is not a NavHostFragment.
        with(navHostFragment) {
            // Gets the navController of the NavHostFragment
            val navController = this.navController

            // Inflates the NavGraph and sets it on the navController
            val navControllerGraph = navController.navInflater.inflate(R.navigation.edit_contact_navigation)
            // The graph must be set before navigate, which resolves the destination against it.
            navController.setGraph(navControllerGraph, null)

            // Navigates to the start destination of the dialog
            try {
                // A failed navigation is logged and swallowed, so the dialog stays open.
                navController.navigate(R.id.edit_contact_dialog_start_dest, null, null)
            } catch (e: Exception) { Timber.e(e) }
        }
    }


}
