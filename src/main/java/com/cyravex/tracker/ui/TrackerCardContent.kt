/*
 * Builds the tracker card row inside the caller's ConstraintLayoutScope: an icon box, a badge
 * pinned to the icon, a two-line text column and an arrow, linked in a packed horizontal chain.
 * The status text and the icon padding are derived from trackerState before any layout runs.
 * highlighted switches the icon box between a fixed running icon and the tracker's own image
 * loaded with Glide. The badge is drawn only when the status is not Connected.
 */
package com.cyravex.tracker.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Content of the home tracker card: the provider icon, an optional
 * status badge, the title and status texts and a trailing arrow.
 */
@Composable
fun TrackerCardContent(
    constraints: ConstraintLayoutScope,
    highlighted: Boolean,
    cornerRadius: Dp,
    trackerState: TrackerState,
    modifier: Modifier
) {

    // Only the two identifiers listed get a 5 dp inset inside the 35 dp icon box, which leaves 25
    // dp for the image; any other identifier, or null, gets no inset.
    val pad = when (trackerState.tracker?.trackerModel?.identifier) {
        "android-fit" -> 5
        "ios-health" -> 5
        else -> 0
    }

    val cardTitle = stringResource(R.string.home_tracker_card_title_secondary)

    val context = LocalContext.current
    val status = trackerState.status
    val isNotConnected = (status is NotConnected)
    // NotConnected always shows its own subtitle. Otherwise a text resource wins over plain text,
    // so a status with both textRes and text shows the resource string, and one with neither shows
    // an empty line.
    val statusTitle = if (isNotConnected) {
        context.getString(R.string.home_tracker_card_not_connected_subtitle)
    } else {
        status.textRes?.let { context.getString(it) } ?: status.text ?: ""
    }

    with(constraints) {
        val (iconRef, badgeRef, textRef, arrowRef) = createRefs()
        // The packed chain keeps the icon, text and arrow together as one group centred
        // horizontally in the parent, rather than spread across the width.
        createHorizontalChain(iconRef, textRef, arrowRef, chainStyle = ChainStyle.Packed)

        Box(
            modifier = Modifier
                .size(35.dp)
                .background(
                    colorResource(if (highlighted) R.color.greyTemp else R.color.white),
                    MaterialTheme.shapes.medium
                )
                .constrainAs(iconRef) {
                    // The top margin equals the card's corner radius so the icon sits clear of the
                    // rounded corner; the bottom link places the icon between that point and the
                    // bottom of the text column.
                    top.linkTo(parent.top, margin = cornerRadius)
                    bottom.linkTo(textRef.bottom)
                }
                .padding(pad.dp),
            contentAlignment = Alignment.Center
        ) {
            // Highlighted shows a fixed running icon on the grey background; otherwise the
            // tracker's own icon is loaded on white.
            if (highlighted) {
                Icon(
                    painter = rememberDrawablePainter(
                        AppCompatResources.getDrawable(LocalContext.current, R.drawable.ic_person_running)
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = colorResource(R.color.appThirdly)
                )
            } else {
                val icon = trackerState.tracker?.trackerModel?.icon
                // The Glide cache signature is the icon value itself, with null mapped to an empty
                // string, so a changed icon value is fetched again rather than served from the
                // cache; if loading fails, the placeholder drawable is drawn with the caller's
                // modifier.
                GlideImage(
                    imageModel = { icon },
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.medium)
                        .fillMaxSize(),
                    requestOptions = { RequestOptions().signature(ObjectKey(icon.orEmpty())) },
                    imageOptions = ImageOptions(
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    ),
                    previewPlaceholder = R.drawable.img_pilot_thumbsup,
                    failure = {
                        Image(
                            painter = painterResource(R.drawable.img_pilot_thumbsup),
                            contentDescription = null,
                            modifier = modifier
                        )
                    }
                )
            }
        }

        // status badge, shown unless the tracker is connected
        if (status !is Connected) {
            Box(
                modifier = Modifier
                    .size(15.dp)
                    .background(colorResource(R.color.lightCoral), CircleShape)
                    .constrainAs(badgeRef) {
                        // Tying both the top and the end to the icon's places the badge over the
                        // icon's top-right corner.
                        top.linkTo(iconRef.top)
                        end.linkTo(iconRef.end)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The highlighted variant uses a close icon drawn at 8 dp and the other an alert
                // icon at 9 dp; the drawable id also serves as the test tag.
                val badgeIcon = if (highlighted) R.drawable.ic_close else R.drawable.ic_alert
                Icon(
                    painter = rememberDrawablePainter(
                        AppCompatResources.getDrawable(LocalContext.current, badgeIcon)
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(badgeIcon.toString())
                        .size(if (highlighted) 8.dp else 9.dp),
                    tint = colorResource(R.color.appThirdly)
                )
            }
        }

        Column (
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .constrainAs(textRef) {
                    // The start and end links keep the text between the icon and the arrow, with
                    // 15 dp of padding on each side; each text is cut to one line with an
                    // ellipsis.
                    start.linkTo(iconRef.end)
                    end.linkTo(arrowRef.start)
                },
        ) {

            Text(
                cardTitle,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.black),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.labelLarge
            )
            Text(
                statusTitle,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.darkGrey),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyLarge
            )
        }

        Icon(
            painter = rememberDrawablePainter(
                AppCompatResources.getDrawable(LocalContext.current, R.drawable.ic_arrow_right_extra_thin)
            ),
            contentDescription = null,
            modifier = Modifier.constrainAs(arrowRef) {
                // Centring on the text column lines the arrow up with the middle of the two text
                // lines.
                start.linkTo(textRef.end)
                centerVerticallyTo(textRef)
            },
            tint = colorResource(R.color.darkGrey)
        )
    }
}
