/*
 * Builds the IPAQ episodes hint screen. After the base class's onCreateView, it blurs the area
 * behind the content when the host activity supplies a rendering dialog zone. It then attaches
 * click listeners to the content and the bottom button, and appends seven day rows to the day
 * list. Each row comes from one item layout filled from three string resources.
 */
package com.cyravex.companion.ui.ipaq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentCompanionIpaqEpisodesHintBinding
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.utils.setupBlur

/** Fragment showing the IPAQ episodes hint, one row per day. */
class IPAQEpisodesHintFragment : HiltEpisodesHintBase<FragmentCompanionIpaqEpisodesHintBinding>() {

    /**
     * The view is inflated with attachToRoot false, so the fragment manager, not this call, adds
     * the root to container.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompanionIpaqEpisodesHintBinding = FragmentCompanionIpaqEpisodesHintBinding.inflate(inflater, container, false)

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base call is discarded; binding.root is returned at the end
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // The blur is set up only when getRenderingDialogZone returns non-null; otherwise blurView
        // is left as inflated.
        with(binding) {
            // add blur view
            (this@IPAQEpisodesHintFragment.requireActivity() as ParentActivity).getRenderingDialogZone()
                ?.let { blurView.setupBlur(it) }

            // Both listeners take this fragment and differ only by index: 0 for the content area,
            // 1 for the bottom button.
            content.setOnClickListener(NavigateUpClickListener(this@IPAQEpisodesHintFragment, 0))
            bottomButton.setOnClickListener(NavigateUpClickListener(this@IPAQEpisodesHintFragment, 1))

            // Rows appear in call order, so day 1 is the top row of dayList; each call appends one
            // row.
            addDayRow(
                R.string.companion_ipaq_episodes_hint_day1,
                R.string.companion_ipaq_episodes_hint_day1_details,
                R.string.companion_ipaq_episodes_hint_day1_count
            )
            addDayRow(
                R.string.companion_ipaq_episodes_hint_day2,
                R.string.companion_ipaq_episodes_hint_day2_details,
                R.string.companion_ipaq_episodes_hint_day2_count
            )
            addDayRow(
                R.string.companion_ipaq_episodes_hint_day3,
                R.string.companion_ipaq_episodes_hint_day3_details,
                R.string.companion_ipaq_episodes_hint_day3_count
            )
            addDayRow(
                R.string.companion_ipaq_episodes_hint_day4,
                R.string.companion_ipaq_episodes_hint_day4_details,
                R.string.companion_ipaq_episodes_hint_day4_count
            )
            addDayRow(
                R.string.companion_ipaq_episodes_hint_day5,
                R.string.companion_ipaq_episodes_hint_day5_details,
                R.string.companion_ipaq_episodes_hint_day5_count
            )
            addDayRow(
                R.string.companion_ipaq_episodes_hint_day6,
                R.string.companion_ipaq_episodes_hint_day6_details,
                R.string.companion_ipaq_episodes_hint_day6_count
            )
            addDayRow(
                R.string.companion_ipaq_episodes_hint_day7,
                R.string.companion_ipaq_episodes_hint_day7_details,
                R.string.companion_ipaq_episodes_hint_day7_count
            )

            return root
        }
    }

    /**
     * Inflates one item row, sets its name, details and count texts, and appends it to
     * binding.dayList.
     */
    private fun addDayRow(
        @StringRes name: Int,
        @StringRes details: Int,
        @StringRes count: Int
    ): View = with(LayoutInflater.from(context)) {
        // Passing dayList as parent with attach false gives the row layout params from dayList,
        // while addView below does the attaching.
        val dayView = inflate(
            R.layout.view_companion_ipaq_episodes_hint_item, binding.dayList, false
        )
        // Each cast throws if the view with that id in the item layout is not a TextView.
        val dayName = dayView.findViewById<View>(R.id.day_name) as TextView
        val dayDetails = dayView.findViewById<View>(R.id.day_details) as TextView
        val dayCount = dayView.findViewById<View>(R.id.day_count) as TextView
        dayName.setText(name)
        dayDetails.setText(details)
        dayCount.setText(count)

        // add it to the layout
        binding.dayList.addView(dayView)

        // onCreateView ignores this returned row.
        dayView
    }
}
