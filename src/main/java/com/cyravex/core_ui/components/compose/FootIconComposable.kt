/*
 * Lays out a track, a bar and a 35 dp foot icon in one ConstraintLayout, with the bar and foot
 * each centred vertically on the track. The sizeDp value goes to the bar's drawing call and also
 * acts as a switch. When it is exactly 1f, the bar gets a secondary light-to-dark gradient and the
 * foot is pinned to the track's end. Otherwise the bar is drawn in a flat primary colour and the
 * foot sits right after the bar's end.
 */
package com.cyravex.core_ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyravex.app.R
import com.cyravex.goal.ui.GoalLayoutSpec

class FootIconComposable(
    private val modifier: Modifier,
    private val sizeDp: Float
) {
    @Composable
    fun Content() {
        ConstraintLayout(modifier = modifier) {
            // All three refs come from the same layout, so the bar and foot can link to the
            // track's edges.
            val (trackRef, barRef, footRef) = createRefs()
            // The track's placement comes entirely from the shared constraints in GoalLayoutSpec,
            // and the other two refs hang off it.
            com.google.firebase.crashlytics.internal.model.c1.r(
                Modifier.constrainAs(trackRef, GoalLayoutSpec.trackConstraints)
            )
            // The bar starts at the track's start, and its constraint modifier, sizeDp and
            // gradient brush go to a.i. Both gradient stops use appLightPrimary unless sizeDp is
            // exactly 1f.
            com.google.android.gms.common.wrappers.a.i(
                Modifier.constrainAs(barRef) {
                    start.linkTo(trackRef.start)
                    top.linkTo(trackRef.top)
                    bottom.linkTo(trackRef.bottom)
                },
                sizeDp,
                Brush.horizontalGradient(
                    0f to colorResource(
                        if (sizeDp == 1f) R.color.appLightSecondary else R.color.appLightPrimary
                    ),
                    1f to colorResource(
                        if (sizeDp == 1f) R.color.appDarkSecondary else R.color.appLightPrimary
                    )
                )
            )
            // The resource id is turned into a string and used as the test tag, so tests can find
            // the icon by that number.
            Image(
                painter = painterResource(R.drawable.ic_foot),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .constrainAs(footRef) {
                        top.linkTo(trackRef.top)
                        bottom.linkTo(trackRef.bottom)
                        // The exact float comparison means only 1f pins the foot to the track's
                        // end; 0.99f still places it after the bar.
                        if (sizeDp == 1f) end.linkTo(trackRef.end) else start.linkTo(barRef.end)
                    }
                    .testTag(R.drawable.ic_foot.toString())
            )
        }
    }
}
