/*
 * Draws one of four home grid cells chosen by itemType: a section title, a row with the themed
 * logo and an optional player control, a goal item, or a shortcut item. Each cell uses only its
 * own parameters and ignores the rest. The logo height comes from a dimension resource converted
 * from pixels to dp, and the logo drawable is resolved through a theme attribute.
 */
package com.cyravex.home.ui

import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.app.R
import com.cyravex.goal.models.local.Goal
import com.cyravex.home.models.local.Shortcut
import com.cyravex.player.models.local.Player

// itemType selects which of the four grid items is drawn.
@Composable
fun LazyGridItemScope.HomeGridItemContent(itemType: Int, horizontalPadding: Float, sectionTitle: String, onSectionTitleClick: (String) -> Unit, goal: Goal, onGoalClick: (Goal, Boolean) -> Unit, player: Player?, onShowPlayerSelectionDialog: () -> Unit, shortcuts: List<Shortcut>, onShortcutTap: (Shortcut) -> Unit) {

  // The title, goal and shortcut cells share this modifier. The logo row builds its own so it can
  // add a 15 dp bottom margin.
  val paddingModifier = Modifier
    .padding(horizontal = horizontalPadding.dp)

  when (itemType) {
    0 -> {
      g.c(sectionTitle, onSectionTitleClick, paddingModifier)
    }
    1 -> {
      Row(
        modifier = Modifier.padding(start = horizontalPadding.dp, end = horizontalPadding.dp, bottom = 15.dp)
      ) {
        val context = LocalContext.current
        val density = LocalDensity.current
        // getDimension returns pixels, so dividing by density gives dp. For example, 72 px at
        // density 3 gives a 24 dp logo height.
        val logoModifier = Modifier.height(
          (context.resources.getDimension(R.dimen.ic_logo_cyravex_fond_blanc_height) / density.density).dp
        )
        // The logo drawable is taken from the current theme.
        val themedContext = LocalContext.current
        val theme = themedContext.theme
        val value = TypedValue()
        // With resolveRefs set to true, resolveAttribute follows references, so resourceId names
        // the drawable resource itself rather than another attribute.
        theme.resolveAttribute(R.attr.ic_logo_cyravex_fond_blanc_res, value, true)
        val resourceId = value.resourceId
        Image(
          painter = rememberDrawablePainter(ContextCompat.getDrawable(themedContext, resourceId)),
          contentDescription = null,
          modifier = logoModifier
        )

        // The player control is drawn only when a player is given, and otherwise the row holds
        // just the logo.
        if (player != null) {
          g.b(player, onShowPlayerSelectionDialog, Modifier.padding(start = 10.dp))
        }
      }
    }
    2 -> {
      com.bumptech.glide.d.d(onGoalClick, goal, paddingModifier)
    }
    else -> {
      // Any itemType other than 0, 1 or 2 lands here. Only the first shortcut is drawn, and
      // first() throws NoSuchElementException on an empty list, so callers must pass at least one
      // shortcut.
      com.bumptech.glide.d.e(shortcuts.first(), onShortcutTap, false, paddingModifier)
    }
  }
}
