/*
 * Collects a code in a Compose form hosted by a view-binding layout and returns the resulting
 * registration type to the opener. inflateViewBinding builds the binding whose composeView
 * onViewCreated fills. The button passes the trimmed code to registerCode. Two LiveData observers
 * on the view lifecycle then either show an error on the root or send the result and close the
 * screen.
 */
package com.cyravex.add_code.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.cyravex.add_code.databinding.CoordinatorComposeBinding
import com.cyravex.app.R
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.utils.displayErrorMessage

/**
 * Bottom sheet where the player types a program or game code. The registration type goes back to
 * the opener as the fragment result TAG, then the sheet closes.
 */
class AddCodeFragment : HiltViewBindingFragment<CoordinatorComposeBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment, so the button and both observers
     * below share one instance.
     */
    val viewModel: AddCodeViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): CoordinatorComposeBinding {
        val view = inflater.inflate(R.layout.fragment_add_code, parent, false)
        // The cast keeps null as null for the elvis branch, while a view with that ID that is not
        // a ComposeView throws ClassCastException instead.
        val composeView = ViewBindings.findChildViewById<View>(view, R.id.compose_view) as ComposeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view)
            )
        // The layout root must be a CoordinatorLayout, or this cast throws.
        return CoordinatorComposeBinding(view as CoordinatorLayout, composeView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.composeView) {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // follows the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // remember keeps the typed text across recompositions only, so a recreated view
                // starts again with an empty field.
                var code by remember { mutableStateOf("") }
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = stringResource(R.string.add_code_title))
                    TextField(
                        value = code,
                        onValueChange = { code = it },
                        label = { Text(text = stringResource(R.string.add_code_field_hint)) },
                        singleLine = true,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    // The button is enabled only for non-blank input, so the trimmed code it sends
                    // is never empty: "  AB12 " goes out as "AB12", while "   " leaves the button
                    // disabled.
                    Button(
                        onClick = { viewModel.registerCode(code.trim()) },
                        enabled = code.isNotBlank(),
                        modifier = Modifier.padding(top = 8.dp)
                    ) {
                        Text(text = stringResource(R.string.add_code_validate))
                    }
                }
            }
        }
        // Offline, the no-connection error shows, as on the other screens.
        viewModel.error.observe(viewLifecycleOwner) {
            displayErrorMessage(HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(it, resources, viewModel.isNetworkAvailable()), binding.root)
        }
        // Each emitted type is put under KEY_REGISTRATION_TYPE in a result keyed by TAG, and only
        // then is the screen dismissed.
        viewModel.registrationType.observe(viewLifecycleOwner) { type ->
            setFragmentResult(TAG, bundleOf(KEY_REGISTRATION_TYPE to type))
            dismiss()
        }
    }

    companion object {
        /**
         * The tag the sheet is shown under (one at a time) and the key of its result.
         */
        const val TAG = "addCodeDialogTag"

        const val KEY_REGISTRATION_TYPE = "registrationType"
    }
}
