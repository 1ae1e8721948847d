/*
 * Shows a certification screen over a blurred backdrop and closes it by popping the activity's
 * back stack. inflateViewBinding inflates the layout, checks that each required child view exists,
 * and only then builds the generated binding; if a view is missing it fails with that view's name.
 * onCreateView then fills the software version, date and identifier fields with fixed strings,
 * wires both the quit button and the backdrop to close the screen, and makes the content area
 * absorb taps. The blur is attached to the activity's rendering zone only when the host activity
 * returns one.
 */
package com.cyravex.companion.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentCompanionCeMarkBinding
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.utils.setupBlur
import eightbitlab.com.blurview.BlurView

class CompanionCEMarkFragment : ViewBindingHiltFragment<FragmentCompanionCeMarkBinding>() {

    /**
     * Pops the back stack of the activity's supportFragmentManager for id DEFAULT_ARG (the quit
     * button) and for id 1 (the backdrop), so both close the screen; any other id makes the click
     * a no-op.
     */
    private class CEMarkClickListener(
        private val fragment: CompanionCEMarkFragment,
        private val id: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (this.id) {
                DEFAULT_ARG -> fragment.requireActivity().supportFragmentManager.popBackStack()
                1 -> fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Does nothing on click for any id. Registering it makes the view clickable, so taps on that
     * view are consumed there instead of reaching the closing listener on the BlurView root behind
     * it.
     */
    private class PlaceholderClickListener(
        private val id: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (this.id) {
                DEFAULT_ARG -> return
            }
        }
    }
    /**
     * The checks run in a fixed order, so when several views are missing, the error names the
     * first one in this sequence. Each cast also throws ClassCastException if the view exists but
     * has a different type.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionCeMarkBinding {
        val view = inflater.inflate(R.layout.fragment_companion_ce_mark, container, false)
        var id = R.id.address
        // Every required child view is looked up in turn; on a miss, id holds the missing one
        run lookup@{
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? == null) return@lookup
            id = R.id.anchor_bottom_zone
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as Space? == null) return@lookup
            id = R.id.anchor_ce_card
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as Space? == null) return@lookup
            val blurView = view as BlurView
            id = R.id.card_ce
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? == null) return@lookup
            id = R.id.content
            val content = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@lookup
            id = R.id.description
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? == null) return@lookup
            id = R.id.footer
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? == null) return@lookup
            id = R.id.header
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? == null) return@lookup
            id = R.id.illustration
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? == null) return@lookup
            id = R.id.img_ce
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? == null) return@lookup
            id = R.id.cyravex_factory
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? == null) return@lookup
            id = R.id.cyravex_logo
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? == null) return@lookup
            id = R.id.main_title
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? == null) return@lookup
            id = R.id.quit_button
            val quitButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as Button? ?: return@lookup
            id = R.id.software_date
            val softwareDate = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@lookup
            id = R.id.software_id
            val softwareId = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@lookup
            id = R.id.software_id_title
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? == null) return@lookup
            id = R.id.software_name
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? == null) return@lookup
            id = R.id.software_version
            val softwareVersion = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@lookup
            id = R.id.software_version_lot
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? == null) return@lookup
            // Reached only when every lookup above found its view, so returning here skips the
            // exception below.
            return FragmentCompanionCeMarkBinding.bind(view)
        }
        // Only reached through a return@lookup, so id is the view that was not found; for example,
        // a layout without R.id.footer stops at that check and reports its resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before any use of binding below.
        super.onCreateView(inflater, container, savedInstanceState)
        // The version is inserted into a formatted string resource, while the date and identifier
        // below are set as fixed literals without going through resources.
        binding.softwareVersion.text = getString(R.string.companion_certification_version, "1.3.0A")
        binding.softwareDate.text = "ao\u00fbt 2023"
        binding.softwareId.text = "(01)3770024180008(11)230803(10)1.3.0A"
        // Close Fragment on cross button
        binding.quitButton.setOnClickListener(CEMarkClickListener(this, DEFAULT_ARG))
        // Set the background
        with(binding) {
            // The host must be a ParentActivity, otherwise the cast throws ClassCastException. If
            // getRenderingDialogZone returns null, no blur is set up, but the backdrop still
            // closes the screen when clicked.
            val blurView = blurView
            (requireActivity() as ParentActivity).getRenderingDialogZone()?.let {
                blurView.setupBlur(it)
            }
            // Uses id 1, which CEMarkClickListener handles exactly like DEFAULT_ARG.
            blurView.setOnClickListener(CEMarkClickListener(this@CompanionCEMarkFragment, 1))
            content.setOnClickListener(PlaceholderClickListener(DEFAULT_ARG))
        }
        return binding.root
    }

    companion object {
        /**
         * Id 0, used by both listeners as their default case.
         */
        const val DEFAULT_ARG = 0
    }
}
