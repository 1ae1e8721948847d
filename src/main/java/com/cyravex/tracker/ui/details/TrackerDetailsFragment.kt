/*
 * Hosts the tracker details screen: it inflates its view binding, hides the bottom navigation bar
 * and connects four view model streams and two buttons to shared handler classes. Each handler
 * receives the fragment itself and an integer that selects its behaviour. The observers use kinds
 * 0 to 3 (snackbar message, delete success, error, tracker) and the buttons use actions 0 and 1.
 * These numbers must stay in step with the when branches in TrackerDetailsStateObserver and
 * TrackerDetailsClickListener.
 */
package com.cyravex.tracker.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.core_common.utils.navigation.ArgumentRoute
import com.cyravex.tracker.databinding.FragmentTrackerDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrackerDetailsFragment : BaseViewBindingFragment<FragmentTrackerDetailsBinding>() {

    @Inject
    lateinit var navigator: ArgumentRoute

    /**
     * Public because the click listener and state observer reach the view model, its repository
     * and its loading calls through the fragment.
     */
    val viewModel: TrackerDetailsViewModel by viewModels()

    companion object {
        fun applyOutlineStyle(button: MaterialButton) {
            button.backgroundTintList = androidx.core.content.i.b(R.color.white, button.context)
            button.strokeColor = androidx.core.content.i.b(R.color.appLightThirdly, button.context)
            button.strokeWidth = button.context.resources.getDimensionPixelSize(R.dimen.stroke_button_width)
            button.typeface = androidx.core.content.res.o.b(R.font.montserrat_medium, button.context)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.appLightThirdly))
        }

        // Sets strokeWidth to 0 so that a button given the outline style earlier loses its border
        // when the observer switches it to filled.
        fun applyFilledStyle(button: MaterialButton, colorRes: Int) {
            button.backgroundTintList = androidx.core.content.i.b(colorRes, button.context)
            button.strokeWidth = 0
            button.typeface = androidx.core.content.res.o.b(R.font.montserrat_bold, button.context)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's return value is discarded; the root of binding is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        setNavigationBottomBarVisibility(false)

        // Tied to viewLifecycleOwner, so these observers are dropped with the view and registered
        // again on the next onCreateView.
        viewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            TrackerDetailsStateObserver(this, 0)
        )

        viewModel.deleteSuccess.observe(
            viewLifecycleOwner,
            TrackerDetailsStateObserver(this, 1)
        )

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            TrackerDetailsStateObserver(this, 2)
        )

        binding.profileTrackerBackButton.setOnClickListener(TrackerDetailsClickListener(this, 0))

        binding.profileTrackerUnlinkButton.setOnClickListener(TrackerDetailsClickListener(this, 1))

        viewModel.trackerLiveData.observe(
            viewLifecycleOwner,
            TrackerDetailsStateObserver(this, 3)
        )

        return binding.root
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FragmentTrackerDetailsBinding.inflate(inflater, container, false)


    override fun defineStatusBarColor(): Int = R.color.white

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the browser tab that the state observer
        // can open.
        viewModel.repository.refresh()
    }

}
