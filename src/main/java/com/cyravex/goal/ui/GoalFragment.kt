/*
 * Shows the goal screen in this fragment. It inflates a view binding, hides the bottom navigation
 * bar, and fills the binding's compose view with GoalScreenContent built for variant 1. It returns
 * the binding's root rather than the base class's view.
 */
package com.cyravex.goal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.goal.databinding.FragmentGoalBinding

class GoalFragment :
    GoalBaseFragment<FragmentGoalBinding>() {

    override fun defineStatusBarColor(): Int =
            R.color.white

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentGoalBinding =
            FragmentGoalBinding.inflate(inflater, parent, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class's setup runs first, and its return value is discarded in favour of
        // binding.root below.
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigationBottomBarVisibility(false)
        setComposeContent(binding.composeView) { GoalScreenContent(this@GoalFragment, 1).Content() }
        return binding.root
    }

    /**
     * The navArgs delegate reads the fragment's arguments Bundle lazily on first access, not at
     * construction.
     */
    val navArgs by navArgs<GoalFragmentArgs>()
}
