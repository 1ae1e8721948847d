/*
 * Draws either one shortcut from a list or an image built from a Landscapist image state, chosen
 * by itemType.
 */
package com.cyravex.home.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyravex.home.models.local.Shortcut

// itemType 0 draws the shortcut at index; any other value draws a loaded Glide image.
@Composable
fun LazyGridItemScope.ShortcutsImageContent(
  itemType: Int,
  index: Int,
  shortcut: List<Shortcut>,
  sponsorLogoHandler: (Shortcut) -> Unit,
  imageState: com.skydoves.landscapist.h,
  requestType: com.skydoves.landscapist.glide.o,
  imageComponent: com.skydoves.landscapist.m
) {

  when (itemType) {

    0 -> {

      // index must lie within the shortcut list, or the list access throws
      // IndexOutOfBoundsException.
      com.bumptech.glide.d.e(shortcut[index], sponsorLogoHandler, true)
    }
    else -> {

      // The image state and request type are combined into one state. Only a state of type f with
      // non-null data is drawn, and any other state draws nothing.
      val glideImageState = com.bumptech.glide.load.h.B1(imageState, requestType)
      if (glideImageState is com.skydoves.landscapist.glide.f) {
        val data = glideImageState.a
        if (data != null) {
          // data is cast to Drawable, so a payload of any other type throws ClassCastException
          // here.
          com.google.android.gms.dynamite.f.k(
            imageComponent,
            Modifier,
            com.google.android.play.core.appupdate.b.r0(data as Drawable, emptyList())
          )
        }
      }
    }
  }
}
