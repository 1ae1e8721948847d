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
import com.cyravex.companion.databinding.IntroductionFragmentBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.models.local.PhysicalTestType.SitToStand
import com.cyravex.companion.models.local.PhysicalTestType.TM6
import com.cyravex.companion.ui.CompanionProfileCompletionFragment
import com.cyravex.core_ui.navigate

class PhysicalTestIntroductionFragment : HiltBindingFragment<IntroductionFragmentBinding>() {
    private val args: PhysicalTestIntroductionFragmentArgs by navArgs()
    private val viewModel by viewModels<PhysicalTestViewModel>()

    lateinit var testType: PhysicalTestType
    private var qaapUpToDate: Boolean = false

    override fun defineStatusBarColor(): Int = R.color.appPrimary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the pop request, onCreate still runs to the end.
        if (args.needToPop) popBackStack()
        try {
            testType = args.physicalTestType
        } catch (exception: Exception) {
            com.cyravex.core_common.utils.CrashUtils.reportException(exception)
        }
        // The view model's copy drives the tutorial check in onCreateView.
        viewModel.physicalTestType = testType
        // A missing key reads as false, so onResume then sends the user to the QAAP first.
        qaapUpToDate = viewModel.statesStore.preferences.getBoolean("companion_qaap_uptodate", false)

        // When the qaapResultsKey callback fires, the flag is re-read so the next onResume sees
        // the stored value.
        com.google.firebase.crashlytics.internal.model.c1.T(this, "qaapResultsKey") { _, _ ->
            qaapUpToDate = viewModel.statesStore.preferences.getBoolean("companion_qaap_uptodate", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val physicalTestType = viewModel.physicalTestType
        val statesStore = viewModel.statesStore
        // A test with no stored tutorial timestamp is checked with 0L.
        val hasDoneTutorial = when (physicalTestType) {
            TM6 -> viewModel.isTutorialUpToDate(
                statesStore.preferences.getLong("companion_tm6_tuto_timestamp", 0L)
            )
            SitToStand -> viewModel.isTutorialUpToDate(
                statesStore.preferences.getLong("companion_sittostand_tuto_timestamp", 0L)
            )
        }
        // With the tutorial done the mascot and bubble are test-specific; otherwise a neutral
        // mascot and the limited bubble are shown.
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
            com.google.firebase.crashlytics.internal.common.g.F(binding.buttonTest)
        } else {
            binding.mascot.setImageResource(R.drawable.img_pilot_neutral)
            binding.bubble.setText(R.string.companion_physicaltest_intro_bubble_limited)
            com.google.firebase.crashlytics.internal.common.g.D(binding.buttonTest)
        }

        // Both test types wire the same two handlers; only the title differs.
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
        // The profile flag is read fresh on every resume, so coming back from the profile screen
        // re-checks it.
        val profilUpToDate = viewModel.statesStore.preferences.getBoolean("companion_profil_uptodate", false)

        // QAAP comes before the profile; each branch returns, so one resume triggers at most one
        // navigation.
        if (!qaapUpToDate) {
            navigate(
                ActionQaap(physicalTestType = args.physicalTestType)
            )
            return
        }
        // Reached only once the QAAP is up to date.
        if (!profilUpToDate) {
            // The listener writes nothing to its parcel and overrides nothing else.
            val chooseTitleListener = object : CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener {
                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
            // blocking is passed as true for this profile prompt.
            navigate(
                ActionEditPlayerprofil(
                    listener = chooseTitleListener,
                    blocking = true
                )
            )
            return
        }
    }

    private fun navigateToTestInstruction() {
        // comingFrom is forwarded so the origin survives the next screen.
        navigate(
            PhysicalTestIntroductionFragmentDirections.actionCompanionPhysicaltestIntroductionToInstructionsContainer(
                testType = testType!!,
                comingFrom = args.comingFrom
            )
        )
    }

    private fun navigateToTestCheckUp() {
        // comingFrom is forwarded so the origin survives the next screen.
        navigate(
            PhysicalTestIntroductionFragmentDirections.actionCompanionPhysicaltestIntroductionToCheckup(
                testType =  testType!!,
                comingFrom = args.comingFrom,
            )
        )
    }

    // Binds the layout's views, failing with the id of the first missing one
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_companion_physicaltest_introduction, container, false)
        var missingId = R.id.anchor
        // The anchor is only checked for presence and is not kept in the binding.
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
                        // The root must be a ConstraintLayout or the cast throws.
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
                                    return IntroductionFragmentBinding(
                                        root, bubble, buttonInstruction, buttonTest, mainTitle, mascot, quitButton
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
