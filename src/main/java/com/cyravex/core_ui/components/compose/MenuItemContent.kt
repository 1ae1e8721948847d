/*
 * Lays out one menu row in a ConstraintLayout: the icon box, the text column, an optional count
 * badge and the arrow run left to right, each centred vertically on the parent. The icon box,
 * texts and arrow form a packed horizontal chain. The badge is placed between the texts and the
 * arrow only when the count is positive. The text column takes whatever width the other pieces
 * leave, so long titles ellipsize instead of shifting the arrow.
 */
package com.cyravex.core_ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.cyravex.core_ui.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography

/**
 * Renders a menu item: a tinted icon in a rounded box, a title with an optional
 * subtitle, an optional badge and a trailing arrow.
 *
 * @param modifier   Modifier for the container
 * @param iconRes    Drawable resource ID for the item icon
 * @param iconTint   Color resource ID used to tint the icon
 * @param title      Item title
 * @param subtitle   Text shown below the title, hidden when blank
 * @param badgeCount Badge count, shown only when positive
 */
@Composable
fun MenuItemContent(
    modifier: Modifier = Modifier,
    iconRes: Int,
    iconTint: Int,
    title: String,
    subtitle: String,
    badgeCount: Int?
) {
    BoxWithConstraints(modifier = modifier) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The badge reference is created even when no badge is drawn; the texts and arrow
            // link to it only when the badge is shown, and to each other otherwise.
            val (iconBox, texts, arrow, badge) = createRefs()
            // Null, zero and negative counts all mean no badge, because null becomes 0: a count of
            // 3 gives true, while null or -2 gives false. This must match the condition guarding
            // the badge Box below, since the texts and arrow link to the badge reference whenever
            // this is true.
            val hasBadge = (badgeCount ?: 0) > 0
            // The badge is not in the chain; it sits between the texts and the arrow through its
            // own links, and those neighbours switch their anchors to it when it is drawn.
            createHorizontalChain(iconBox, texts, arrow, chainStyle = ChainStyle.Packed)

            // Padding comes after size, so it shrinks the drawing area inside the 35dp box: 35 -
            // 2*10 leaves 15dp, which is the icon's own size.
            Box(
                modifier = Modifier
                    .size(35.dp)
                    .background(colorResource(R.color.greyTemp), MaterialTheme.shapes.medium)
                    .constrainAs(iconBox) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(texts.start)
                    }
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // The drawable is loaded from iconRes through the current Context and tinted with
                // the color resource iconTint, so both arguments are resource IDs rather than raw
                // values.
                Icon(
                    painter = rememberDrawablePainter(
                        ContextCompat.getDrawable(LocalContext.current, iconRes)
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = colorResource(iconTint)
                )
            }

            // The horizontal padding is applied before constrainAs, which leaves a 15dp gap on
            // each side between the text and its neighbours.
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .constrainAs(texts) {
                        start.linkTo(iconBox.end)
                        end.linkTo(if (hasBadge) badge.start else arrow.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The width is the space between the start and end anchors, so the column
                        // shrinks when the badge appears and the texts ellipsize rather than
                        // overflow.
                        width = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Center
            ) {
                // A whitespace-only subtitle counts as absent, and the title then gets two lines.
                val hasSubtitle = subtitle.isNotBlank()
                // The title may take two lines only when there is no subtitle
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.ultraDarkGrey),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (hasSubtitle) 1 else 2,
                    style = LocalAppTypography.current.titleSmall
                )
                if (hasSubtitle) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.darkGrey),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.bodySmall
                    )
                }
            }

            // This is the same test as hasBadge, written out so that badgeCount is smart-cast to a
            // non-null Int for toString below.
            if (badgeCount != null && badgeCount > 0) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(colorResource(R.color.redAlert), CircleShape)
                        .constrainAs(badge) {
                            start.linkTo(texts.end)
                            end.linkTo(arrow.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The count is centred in the 24dp circle on a single line; digits that do not
                    // fit are ellipsized, not shrunk.
                    Text(
                        text = badgeCount.toString(),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.white),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.semiBoldLabelMedium
                    )
                }
            }

            Icon(
                painter = rememberDrawablePainter(
                    ContextCompat.getDrawable(LocalContext.current, R.drawable.ic_arrow_right_extra_thin)
                ),
                contentDescription = null,
                modifier = Modifier.constrainAs(arrow) {
                    // The arrow always ends at the parent's end edge, and it starts after the
                    // badge when one is shown and after the texts otherwise.
                    start.linkTo(if (hasBadge) badge.end else texts.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                tint = colorResource(R.color.grey)
            )
        }
    }
}
