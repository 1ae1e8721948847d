/*
 * Shows a dialog that the back key cannot close and sets up its blur view against a zone the host
 * activity provides. The blur setup happens in onCreateView, after the base-class call.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyravex.companion.databinding.FragmentCompanionTm6LocationInitDialogBinding
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.utils.setupBlur

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TM6LocationInitializationDialog : Hilt_TM6LocationInitializationDialog<FragmentCompanionTm6LocationInitDialogBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is ignored so the dialog cannot be dismissed that way
        return object : Dialog(requireContext(), theme) { override fun onBackPressed() { } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        (requireActivity() as ParentActivity).getRenderingDialogZone()?.let {
            binding.blurView.setupBlur(it)
        }

        return view
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompanionTm6LocationInitDialogBinding {
        return FragmentCompanionTm6LocationInitDialogBinding.inflate(inflater, container, false)
    }
}
