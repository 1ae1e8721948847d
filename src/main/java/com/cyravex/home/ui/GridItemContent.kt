/*
 * Draws one of two grid items in a lazy grid, and both get the same forfaitUp callback and
 * horizontal padding.
 */
package com.cyravex.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.h
import com.google.firebase.crashlytics.internal.model.c1

// itemType selects which of the two grid items is drawn.
@Composable
fun LazyGridItemScope.Content(itemType: Int, horizontalPadding: Float, forfaitUp: () -> Unit) {

  // itemType 0 picks the first item, and every other value, including negatives, picks the second.
  when (itemType) {
    0 -> {
      h.f(forfaitUp, Modifier.padding(horizontal = horizontalPadding.dp))
    }
    else -> {
      c1.m(forfaitUp, Modifier.padding(horizontal = horizontalPadding.dp))
    }
  }
}
