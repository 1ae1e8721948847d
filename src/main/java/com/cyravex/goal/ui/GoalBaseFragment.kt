package com.cyravex.goal.ui

import androidx.viewbinding.ViewBinding
import com.cyravex.core_ui.ViewBindingFragment

/**
 * Base of the goal screen. It reads only its navigation argument, so nothing is injected.
 */
abstract class GoalBaseFragment<T : ViewBinding> : ViewBindingFragment<T>()
