// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyravex.core_ui.components.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.f0
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.cyravex.activity.ui.detail.DetailActionLambda
import com.cyravex.app.R
import com.cyravex.goal.models.local.Goal
import com.cyravex.partner.ui.presentation.DefaultValueProvider
import com.cyravex.partner.ui.presentation.PartnerStep
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ToStringHelper

/**
 * Holds reusable composable lambdas, grid span rules and fold operations as single shared values,
 * so callers pass the same instance instead of building a new one.
 */
object ScreenLambdas {

    /**
     * The right-pointing long arrow is turned 180 degrees so it points left, and it is labelled
     * with the back accessibility string.
     */
    val backArrowIcon = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_long),
            contentDescription = stringResource(R.string.common_back_accessibility),
            modifier = Modifier
                .rotate(180f)
                .size(18.dp),
            tint = colorResource(id = R.color.ultraDarkGrey)
        )
    }

    /**
     * Wraps the call in a lambda so it can be passed wherever a no-argument composable is
     * expected.
     */
    val placeholderScreen = @Composable {
        com.bumptech.glide.d.b(DetailActionLambda.placeholderContent, null)
    }

    /**
     * Ignores both the flag and the goal, for callers that require a selection callback but need
     * no reaction.
     */
    val goalSelectedNoop: (Boolean, Goal) -> Unit = { _, _ ->
    }

    /**
     * Returns the same span for every item, because the index argument is ignored.
     */
    val gridItemsSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = {
        GridItemSpan(f0.b)
    }

    /**
     * Works like gridItemsSpan but uses f0.c as the span for every item.
     */
    val gridItemsSpanAlt: LazyGridItemSpanScope.(Int) -> GridItemSpan = {
        GridItemSpan(f0.c)
    }

    /**
     * The drawable is loaded through the context and then wrapped by rememberDrawablePainter,
     * which keeps the painter across recompositions.
     */
    val closeIcon = @Composable {
        Icon(
            painter = rememberDrawablePainter(
                androidx.camera.core.impl.utils.executor.f.R(LocalContext.current, R.drawable.ic_close)
            ),
            contentDescription = stringResource(R.string.common_close),
            modifier = Modifier.size(15.dp),
            tint = colorResource(id = R.color.ultraDarkGrey)
        )
    }

    /**
     * The upward chevron is turned -90 degrees to point left.
     */
    val previousChevron = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_chevron_up),
            contentDescription = stringResource(R.string.common_previous),
            modifier = Modifier
                .rotate(-90f)
                .size(22.dp)
        )
    }

    /**
     * The same upward chevron is turned 90 degrees to point right.
     */
    val nextChevron = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_chevron_up),
            contentDescription = stringResource(R.string.common_next),
            modifier = Modifier
                .rotate(90f)
                .size(22.dp)
        )
    }

    /**
     * The three step dialogs differ only in their step, their two flags (true/true here,
     * false/true for THIRD, true/false for FIRST) and where their callbacks come from.
     */
    val secondStepDialog = @Composable {
        com.google.android.play.core.appupdate.b.a(
            PartnerStep.SECOND, true, true,
            DetailActionLambda.secondStepOnStart, DetailActionLambda.secondStepOnClose
        )
    }

    /**
     * The start and close callbacks come from DefaultValueProvider, while the second step takes
     * its callbacks from DetailActionLambda.
     */
    val thirdStepDialog = @Composable {
        com.google.android.play.core.appupdate.b.a(
            PartnerStep.THIRD, false, true,
            DefaultValueProvider.thirdStepOnStart, DefaultValueProvider.thirdStepOnClose
        )
    }

    /**
     * Same call as the other steps, with the flag pattern true then false.
     */
    val firstStepDialog = @Composable {
        com.google.android.play.core.appupdate.b.a(
            PartnerStep.FIRST, true, false,
            DefaultValueProvider.firstStepOnStart, DefaultValueProvider.firstStepOnClose
        )
    }

    /**
     * A fixed 18 dp icon with no tint argument.
     */
    val profileInfoIcon = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_interrogation_profile),
            contentDescription = stringResource(R.string.profile_more_informations_accessibility),
            modifier = Modifier.size(18.dp)
        )
    }

    /** Adds one to the running count */
    val incrementInt: (Any?, Any?) -> Any? = { a, _ ->
        (a as Number).toInt() + 1
    }

    /** Returns first argument unchanged */
    val returnFirst: (Any?, Any?) -> Any? = { a, _ -> a }

    /** Returns the state argument unchanged */
    val returnState: (Any?, Any?) -> Any? = { state, _ -> state }

    /** Equality check */
    val equalityCheck: (Any?, Any?) -> Boolean = { a, b ->
        a?.equals(b) ?: (b == null)
    }

    /** Returns the accumulated flag unchanged */
    val returnFlag: (Any?, Any?) -> Any? = { flag, _ -> flag as Boolean }

    /** Checks the state and returns null */
    val returnNull: (Any?, Any?) -> Any? = { state, _ ->
        ToStringHelper.checkValue(state)
        null
    }

    /** Adds an element to a context, keeping the continuation interceptor last */
    val combineContext: (Any?, Any?) -> Any? = context@{ acc, el ->
        acc as CoroutineContext
        // Both casts throw ClassCastException if the fold passes other types.
        el as CoroutineContext.Element

        // Any existing element with el's key is dropped first, so el replaces it instead of
        // appearing twice.
        val withoutKey = acc.minusKey(el.key)
        // For example, if acc held only an element with el's key, the result is el alone.
        if (withoutKey === EmptyCoroutineContext) return@context el

        // If no interceptor is left, el is simply appended. This includes the case where el is
        // itself the interceptor, since its old copy was removed above.
        val interceptor = withoutKey[ContinuationInterceptor.Key]
            ?: return@context CombinedContext(withoutKey, el)

        // Tracing acc = [Job, Dispatcher] and el = Name: cleaned is Job, and the result is ((Job,
        // Name), Dispatcher).
        val cleaned = withoutKey.minusKey(ContinuationInterceptor.Key)
        // When the interceptor was the only remaining element, the result is just el followed by
        // the interceptor.
        if (cleaned === EmptyCoroutineContext) CombinedContext(el, interceptor)
        else CombinedContext(CombinedContext(cleaned, el), interceptor)
    }

    /** Generic context plus */
    val combineContextAlt: (Any?, Any?) -> Any? = { acc, el ->
        (acc as CoroutineContext) + (el as CoroutineContext.Element)
    }

    /** String join helper */
    val joinStrings: (Any?, Any?) -> Any? = { acc, el ->
        acc as String
        val c = (el as CoroutineContext.Element).toString()
        if (acc.isEmpty()) c else "$acc, $c"
    }
}
