/*
 * Exposes a LiveData as Compose state: a remembered mutable state holds the latest value, and an
 * observer tied to the composition writes each new value into it.
 */
package com.cyravex.core_ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The live data's value as Compose state, observed while the screen's lifecycle owner lives.
 */
@Composable
fun <T> observe(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts from the current value, which is null until the live data has one, and is rebuilt
    // when a different live data is passed.
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    // Keyed on both, so a new live data or lifecycle owner disposes the old observer before
    // registering a fresh one.
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
