/*
 * Draws one of two tracker items, and both are wired to the same press and long-press callbacks
 * and horizontal padding.
 */
package com.cyravex.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.dynamite.f
import com.google.android.gms.internal.measurement.l4
import com.cyravex.tracker.ui.TrackerState

// itemType selects which of the two tracker items is drawn.
@Composable
fun LazyGridItemScope.TrackerGridItemContent(itemType: Int, horizontalPadding: Float, trackerOnPress: () -> Unit, trackerOnLongPress: () -> Unit, trackerPercentageValue: Int?, trackerOnClick: TrackerState) {

  // itemType 0 uses trackerPercentageValue, which may be null, and ignores trackerOnClick. Any
  // other value uses the TrackerState in trackerOnClick and ignores the percentage.
  when (itemType) {
    0 -> {
      l4.d(trackerOnPress, trackerOnLongPress, Modifier.padding(horizontal = horizontalPadding.dp), trackerPercentageValue)
    }
    else -> {
      f.g(trackerOnClick, trackerOnPress, trackerOnLongPress, Modifier.padding(horizontal = horizontalPadding.dp))
    }
  }
}
