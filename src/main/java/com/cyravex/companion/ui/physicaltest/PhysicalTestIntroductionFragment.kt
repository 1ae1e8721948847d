/*
 * Introduces a physical test before it starts. The start button is enabled only once the tutorial
 * is completed, and each resume sends the user to the QAAP questionnaire or to a mandatory profile
 * edit while either is out of date. onCreate stores the test type on PhysicalTestViewModel before
 * asking it for the QAAP state. A fragment result under qaapResultsKey refreshes that cached
 * state, so the next onResume sees it. onCreateView picks the bubble, mascot, title and button
 * handlers from the test type. navigateToTestInstruction and navigateToTestCheckUp map that type
 * to the TM6 or sit-to-stand destinations.
 */
package com.cyravex.companion.ui.physicaltest

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.cyravex.app.R
import androidx.fragment.app.setFragmentResultListener
import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestIntroductionBinding
import com.cyravex.core_ui.utils.disable
import com.cyravex.core_ui.utils.enable
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.models.local.PhysicalTestType.SitToStand
import com.cyravex.companion.models.local.PhysicalTestType.TM6
import com.cyravex.companion.ui.CompanionProfileCompletionFragment
import com.cyravex.core_ui.navigate

class PhysicalTestIntroductionFragment : Hilt_PhysicalTestIntroductionFragment<FragmentCompanionPhysicaltestIntroductionBinding>() {
    private val args: PhysicalTestIntroductionFragmentArgs by navArgs()
    private val viewModel by viewModels<PhysicalTestViewModel>()

    lateinit var testType: PhysicalTestType
    /**
     * Cached QAAP status, read in onCreate and refreshed by the qaapResultsKey listener. onResume
     * reads this field instead of asking the view model again.
     */
    private var qaapUpToDate: Boolean = false

    override fun defineStatusBarColor(): Int = R.color.appPrimary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments ask for it, the back stack is popped first; the rest of onCreate
        // still runs.
        if (args.needToPop) popBackStack()
        try {
            testType = args.physicalTestType
        } catch (exception: Exception) {
            com.cyravex.core_common.utils.CrashUtils.reportException(exception)
        }
        // The type is handed to the view model before any of its queries run.
        viewModel.physicalTestType = testType
        qaapUpToDate = viewModel.isQaapUpToDate()

        // The result bundle is ignored; receiving a result only triggers a fresh QAAP check.
        setFragmentResultListener("qaapResultsKey") { _, _ ->
            qaapUpToDate = viewModel.isQaapUpToDate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // A test with no stored tutorial timestamp counts as not done.
        val hasDoneTutorial = viewModel.isTutoCompleted()
        // With the tutorial done, the test-specific bubble and mascot are shown and the test
        // button is enabled. Otherwise a neutral mascot, a limited message and a disabled button
        // are shown.
        if(hasDoneTutorial) {
            when(testType) {
                TM6 -> {
                    binding.bubble.setText(R.string.companion_tm6_intro_bubble)
                    binding.mascot.setImageResource(R.drawable.img_companion_pilot_tm6)
                }
                SitToStand -> {
                    binding.bubble.setText(R.string.companion_sittostand_intro_bubble)
                    binding.mascot.setImageResource(R.drawable.img_companion_pilot_sittostand)
                }
                else -> {}
            }
            binding.buttonTest.enable()
        } else {
            binding.mascot.setImageResource(R.drawable.img_pilot_neutral)
            binding.bubble.setText(R.string.companion_physicaltest_intro_bubble_limited)
            binding.buttonTest.disable()
        }

        // Both test types wire the same two click handlers; only the title differs.
        when(testType) {
            TM6 -> {
                binding.mainTitle.setText(R.string.companion_physicaltest_intro_tm6_title)
                binding.buttonInstruction.setOnClickListener { navigateToTestInstruction() }
                binding.buttonTest.setOnClickListener { navigateToTestCheckUp() }
            }
            SitToStand -> {
                binding.mainTitle.setText(R.string.companion_physicaltest_intro_sittostand_title)
                binding.buttonInstruction.setOnClickListener { navigateToTestInstruction() }
                binding.buttonTest.setOnClickListener { navigateToTestCheckUp() }
            }
            null -> {}
        }
        binding.quitButton.setOnClickListener { popBackStack() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Profile state is read on every resume, so finishing the profile elsewhere takes effect
        // when the user comes back.
        val profilUpToDate = viewModel.isProfilUpToDate()

        // The QAAP check comes first and returns after redirecting, so each resume triggers at
        // most one navigation. The profile check waits until the QAAP is current.
        if (!qaapUpToDate) {
            navigate(
                PhysicalTestIntroductionFragmentDirections.actionQaap(physicalTestType = args.physicalTestType)
            )
            return
        }
        if (!profilUpToDate) {
            // The listener writes nothing to its parcel and does nothing on confirm or cancel.
            val chooseTitleListener = object : CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener {
                override fun onConfirmButtonPressed() {}

                override fun onCancelButtonPressed() {}

                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
            // Opens profile editing with mandatory set. When the user comes back, onResume runs
            // both checks again.
            navigate(
                PhysicalTestIntroductionFragmentDirections.actionEditPlayerprofil(
                    confirmOrCancelDialogListener = chooseTitleListener,
                    mandatory = true
                )
            )
            return
        }
    }

    private fun navigateToTestInstruction() {
        // Because the when is used as an expression, it must cover every value of the type. Both
        // destinations forward comingFrom.
        navigate(
            when (testType) {
                TM6 -> PhysicalTestIntroductionFragmentDirections.actionTm6Tutorial(comingFrom = args.comingFrom)
                SitToStand -> PhysicalTestIntroductionFragmentDirections.actionSittostandTutorial(comingFrom = args.comingFrom)
            }
        )
    }

    private fun navigateToTestCheckUp() {
        navigate(
            when (testType) {
                // The TM6 destination gets only comingFrom, while the sit-to-stand one also
                // receives the test type.
                TM6 -> PhysicalTestIntroductionFragmentDirections.actionTm6(comingFrom = args.comingFrom)
                SitToStand -> PhysicalTestIntroductionFragmentDirections.actionSittostand(comingFrom = args.comingFrom, physicalTestType = testType)
            }
        )
    }

    // Binds the layout's views, failing with the id of the first missing one
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionPhysicaltestIntroductionBinding {
        val view = inflater.inflate(R.layout.fragment_companion_physicaltest_introduction, container, false)
        // missingId moves forward before each lookup, so the exception names the first absent
        // view. The order checked is anchor, bubble, button_instruction, button_test, main_title,
        // mascot, quit_button.
        var missingId = R.id.anchor
        if (androidx.viewbinding.ViewBindings.findChildViewById<Space>(view, R.id.anchor) != null) {
            missingId = R.id.bubble
            val bubble = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.bubble)
            if (bubble != null) {
                missingId = R.id.button_instruction
                val buttonInstruction = androidx.viewbinding.ViewBindings.findChildViewById<Button>(view, R.id.button_instruction)
                if (buttonInstruction != null) {
                    missingId = R.id.button_test
                    val buttonTest = androidx.viewbinding.ViewBindings.findChildViewById<Button>(view, R.id.button_test)
                    if (buttonTest != null) {
                        // The root is cast to ConstraintLayout only after the first four views
                        // have been found.
                        val root = view as ConstraintLayout
                        missingId = R.id.main_title
                        val mainTitle = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.main_title)
                        if (mainTitle != null) {
                            missingId = R.id.mascot
                            val mascot = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, R.id.mascot)
                            if (mascot != null) {
                                missingId = R.id.quit_button
                                val quitButton = androidx.viewbinding.ViewBindings.findChildViewById<Button>(view, R.id.quit_button)
                                if (quitButton != null) {
                                    // The lookups above only prove that the views exist;
                                    // bind(root) builds the binding from the root itself.
                                    return FragmentCompanionPhysicaltestIntroductionBinding.bind(root)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full resource name used in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
