/*
 * When invoked as a no-argument callback, writes true under one of two explanation-opened keys in
 * the view model's SharedPreferences, choosing the key by the index fixed at construction.
 */
package com.cyravex.agenda.ui

import android.content.SharedPreferences

// Marks the final (index 0) or initial assessment explanation as opened
internal class ExplanationFlagAction(private val fragment: AgendaFragment, private val index: Int) : () -> Unit {
        override operator fun invoke() {
            // Only 0 selects the final key. Every other index, including negative ones, selects
            // the initial key.
            when (index) {
                0 -> {
                    val editor: SharedPreferences.Editor = fragment.viewModel.preferences.sharedPreferences.edit()
                    editor.putBoolean("explanation_final_assessment_opened", true)
                    editor.apply()
                }
                else -> {
                    val editor: SharedPreferences.Editor = fragment.viewModel.preferences.sharedPreferences.edit()
                    editor.putBoolean("explanation_initial_assessment_opened", true)
                    editor.apply()
                }
            }
        }
}
