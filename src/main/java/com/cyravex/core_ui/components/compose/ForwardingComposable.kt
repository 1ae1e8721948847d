/*
 * Picks one of two implementations by kind and passes the same six arguments unchanged to either
 * one.
 */
package com.cyravex.core_ui.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ForwardingComposable(
    private val kind: Int,
    private val modifier: Modifier,
    private val sizeDp: Int,
    private val padding: Int,
    private val enabled: Boolean,
    private val label: String,
    private val onClick: () -> Unit
) {
    @Composable
    fun Content() {
        // Only kind 0 goes to b.p; every other value, negative ones included, goes to d.o.
        if (kind == 0) {
            com.google.firebase.b.p(modifier, sizeDp, padding, enabled, label, onClick)
        } else {
            com.bumptech.glide.d.o(modifier, sizeDp, padding, enabled, label, onClick)
        }
    }
}
