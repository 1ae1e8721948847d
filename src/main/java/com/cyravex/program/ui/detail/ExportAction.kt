/*
 * Runs one of two toolbar actions, chosen by mode. Mode 1 starts the PDF export by asking the
 * system to create a document. Every other mode, including 0 and 2, navigates up. The document the
 * user creates comes back through the fragment's exportLauncher.
 */
package com.cyravex.program.ui.detail

import android.content.Intent
import com.cyravex.app.R
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.program.models.local.ProgramDetails

internal class ExportAction(
        private val fragment: ProgramFragment,
        private val mode : Int
) : () -> Unit {
    override fun invoke() {
        when(mode){
            0 -> fragment.navigateUp()
            1 -> {
                // The network check comes first; when offline, the no-connection error is shown
                // and no picker opens.
                if (!fragment.viewModel.isNetworkAvailable()) {
                    UserError.createNoConnectionError(fragment.requireContext()).also {
                        fragment.displayErrorMessage(it, fragment.binding.root)
                    }

                } else {
                    Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "application/pdf"
                        putExtra(
                            Intent.EXTRA_TITLE,
                            fragment.requireContext().getString(
                                R.string.program_details_export_filename,
                                ((fragment.viewModel.programDetails.value as Pair<*, *>?)?.first as ProgramDetails?)?.name ?: ""
                            )
                        )
                    }.also {
                        fragment.exportLauncher.launch(it)
                    }
                }
            }
            else -> fragment.navigateUp()
        }
    }
}
