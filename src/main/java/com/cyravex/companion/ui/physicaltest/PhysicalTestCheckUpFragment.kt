/*
 * Shows a pre-test checklist for the sit-to-stand or TM6 physical test, chosen from the navigation
 * argument that onCreate reads into testType before onCreateView uses it. onCreateView fills the
 * binding's list layout with one inflated row per item through addCheckItem and keeps the rows in
 * checkItemViews. When the battery is below 20 percent it also raises a warning dialog. Only the
 * first row starts enabled, and PhysicalTestCheckUpCheckedListener gets each row's index. The
 * action button and the dialog's confirm both lead to navigateToTestIntroduction, and
 * inflateViewBinding builds the LinearScrollBinding after checking that the layout contains four
 * required views.
 */
package com.cyravex.companion.ui.physicaltest

import android.content.Context
import android.os.BatteryManager
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.cyravex.app.R
import com.cyravex.companion.databinding.LinearScrollBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.models.local.PhysicalTestType.SitToStand
import com.cyravex.companion.models.local.PhysicalTestType.TM6
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.companion.ActionGlobalPhysicalHome
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.disable
import androidx.core.view.isVisible

class PhysicalTestCheckUpFragment : Hilt_PhysicalTestCheckUpFragment<LinearScrollBinding>() {
    lateinit var testType: PhysicalTestType
    /**
     * Number of checklist rows for the current test type: 5 for sit-to-stand and 3 for TM6. It is
     * set in onCreateView next to the rows themselves.
     */
    var checkItemCount: Int = 0
    val args: PhysicalTestCheckUpFragmentArgs by navArgs()

    /**
     * Rows created by addCheckItem, in index order.
     */
    val checkItemViews = mutableListOf<View>()

    override fun defineStatusBarColor(): Int = R.color.appDarkPrimary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If reading the argument throws, the exception goes to crash reporting rather than
            // ending onCreate.
            testType = args.physicalTestType
        } catch (exception: Exception) {
            com.cyravex.core_common.utils.CrashUtils.reportException(exception)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.actionButton.setOnClickListener { navigateToTestIntroduction() }
        // Emptied first so that a recreated view does not keep rows from the previous one.
        checkItemViews.clear()

        when (testType) {
            SitToStand -> {
                checkItemCount = 5
                checkItemViews.add(addCheckItem(0, getString(R.string.companion_sittostand_checkup_item1), true))
                checkItemViews.add(addCheckItem(1, getString(R.string.companion_sittostand_checkup_item2), true))
                checkItemViews.add(addCheckItem(2, getString(R.string.companion_sittostand_checkup_item3), true))
                checkItemViews.add(addCheckItem(3, getString(R.string.companion_sittostand_checkup_item4), true))
                // The last row passes false, so its separator line is hidden.
                checkItemViews.add(addCheckItem(4, getString(R.string.companion_sittostand_checkup_item5), false))

                val batteryManager = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                // BATTERY_PROPERTY_CAPACITY is the remaining charge in percent.
                val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // At 19 the warning shows; at 20 or above it does not.
                if (level < 20)  showLowBatteryWarning()
            }
            TM6 -> {
                checkItemCount = 3
                checkItemViews.add(addCheckItem(0, getString(R.string.companion_tm6_checkup_item1), true))
                checkItemViews.add(addCheckItem(1, getString(R.string.companion_tm6_checkup_item2), true))
                checkItemViews.add(addCheckItem(2, getString(R.string.companion_tm6_checkup_item3), false))

                // Same battery check as for sit-to-stand. showLowBatteryWarning ignores repeat
                // calls while its dialog is present.
                val batteryManager = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                if (level < 20)  showLowBatteryWarning()
            }
            null -> {}
        }

        return binding.root
    }

    private fun addCheckItem(index: Int, text: String, showLine: Boolean): View {
        // The list layout is passed as parent only for layout parameters. attachToRoot is false
        // because the row is added explicitly further down.
        val checkListItem = LayoutInflater
            .from(context)
            .inflate(R.layout.view_companion_physicaltest_checkup_item, binding.listLayout, false)
        val itemText = checkListItem.findViewById<View>(R.id.text) as TextView
        val checkBox = checkListItem.findViewById<View>(R.id.checkbox) as CheckBox

        // Each row's checkbox reports its changes together with that row's own index.
        checkBox.setOnCheckedChangeListener(PhysicalTestCheckUpCheckedListener(this, index))
        // Tapping the row can check an enabled box but never unchecks one, and it does nothing on
        // a disabled box.
        checkListItem.setOnClickListener { if (checkBox.isEnabled && !checkBox.isChecked) checkBox.toggle() }
        itemText.text = text

        // Hides the divider line under this row.
        if (!showLine) (checkListItem.findViewById<View>(R.id.line) as View).isVisible = false

        binding.listLayout.addView(checkListItem)
        // Only the first item is active at first; the following ones start dimmed
        if (index > 0) {
            itemText.alpha = 0.3f
            checkBox.disable()
        }

        return checkListItem
    }

    private fun navigateToTestIntroduction() {
        // Takes the test type straight from the arguments rather than from the testType field, and
        // keeps the original comingFrom.
        val fragmentDestination = ActionGlobalPhysicalHome(
            args.physicalTestType,
            args.comingFrom
        )
        navigate(fragmentDestination)
    }

    fun showLowBatteryWarning() {
        // If a dialog is already shown under this tag, for example when onCreateView runs again at
        // low battery, a second one is not opened.
        if (childFragmentManager.findFragmentByTag("batteryDialog") != null) return

        MainDialogFragment
            .popupClassic(
                R.string.companion_physicaltest_battery_low_title,
                R.string.companion_physicaltest_battery_low_message,
                R.string.companion_physicaltest_battery_low_button,
                R.string.companion_tm6_cancel_background_cancel_button,
                object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                    // Confirming leaves through the same navigation as the action button;
                    // cancelling does nothing further here.
                    override fun onConfirm() = navigateToTestIntroduction()
                    override fun onCancel() = Unit

                    // The listener holds no state, so nothing is written to the parcel.
                    override fun writeToParcel(dest: Parcel, flags: Int) {}

                    override fun describeContents(): Int = 0
                }
            )
            .show(childFragmentManager, "batteryDialog")
    }

    // Binds the layout's views, failing with the id of the first missing one
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): LinearScrollBinding {
        val view = inflater.inflate(R.layout.fragment_companion_physicaltest_checkup, container, false)
        // missingId is moved forward before each lookup, so on failure it names the view that was
        // not found. The lookup order is check_list, content, quit_button, title.
        var missingId = R.id.check_list
        val listLayout = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, R.id.check_list)
        if (listLayout != null) {
            missingId = R.id.content
            if (androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content) != null) {
                missingId = R.id.quit_button
                // The quit_button view becomes the binding's actionButton.
                val actionButton = androidx.viewbinding.ViewBindings.findChildViewById<Button>(view, R.id.quit_button)
                if (actionButton != null) {
                    missingId = R.id.title
                    // content and title are only checked for presence. Just the list layout and
                    // the button go into the binding, with the root cast to ScrollView.
                    if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                        return LinearScrollBinding(view as ScrollView, listLayout, actionButton)
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
