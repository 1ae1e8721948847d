package com.airbnb.paris.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewStyleApplier
import androidx.annotation.AnimatorRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.R.styleable.*
import com.airbnb.paris.styles.Style

/**
 * [View] version of Paris.
 */
fun View.style(style: Style) {
  // Each call wraps the view in a fresh ViewStyleApplier. Applying several styles in a row goes
  // through separate appliers.
  ViewStyleApplier(this).apply(style)
}

/**
 * [View] version of Paris.
 */
fun View.style(@StyleRes styleRes: Int) {
  // styleRes is passed to the applier with no check here.
  ViewStyleApplier(this).apply(styleRes)
}

/**
 * [View] version of Paris.
 */
fun View.style(attrs: AttributeSet?) {
  // attrs is nullable and reaches the applier unchecked. What a null set does is up to
  // ViewStyleApplier.apply.
  ViewStyleApplier(this).apply(attrs)
}

/**
 * [View] version of Paris.
 */
inline fun <reified V : View> V.style(builder: ExtendableStyleBuilder<V>.() -> Unit) {
  // Each call makes a new applier for this view, so nothing from an earlier call is reused. The
  // builder is typed with V, so the lambda can use the extensions declared for V's own type as
  // well as the View ones declared on ExtendableStyleBuilder<out View>.
  val applier = ViewStyleApplier(this)
  val styleBuilder = ExtendableStyleBuilder<V>()
  // The lambda must finish before build runs, so every attribute it sets lands in the single style
  // that is applied. An empty lambda still reaches build and apply.
  styleBuilder.builder()
  applier.apply(styleBuilder.build())
}

/**
 * Add default values to a [View] style builder.
 */
inline fun ExtendableStyleBuilder<View>.addDefault() {
  // The defaults are built into a Style by a separate ViewStyleApplier.StyleBuilder and then added
  // to this builder. They end up alongside whatever else this builder collects.
  add(ViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * android:layout_width : View's width attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutWidth(value: Int) {
  // Paris_View holds attribute ids and Paris_View_android_layout_width is an index into it, so the
  // lookup yields the attribute id used as the key. The value goes in as given, so layout
  // constants and pixel sizes pass through unchanged. The Res and Dp variants below write to this
  // same key.
  builder.put(Paris_View[Paris_View_android_layout_width], value)
}

/**
 * android:layout_width : View's width attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutWidthRes(@DimenRes resId: Int) {
  // Same key as layoutWidth. Only the value form differs: a dimension resource id handed to
  // putRes.
  builder.putRes(Paris_View[Paris_View_android_layout_width], resId)
}

/**
 * android:layout_width : View's width attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutWidthDp(value: Int) {
  // Same key again, but the value goes through putDp, so callers pass a dp count here (for example
  // 16) rather than pixels.
  builder.putDp(Paris_View[Paris_View_android_layout_width], value)
}

/**
 * android:layout_height : View's height attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutHeight(value: Int) {
  // The height setters mirror the width ones: the raw, Res and Dp forms all share one key.
  builder.put(Paris_View[Paris_View_android_layout_height], value)
}

/**
 * android:layout_height : View's height attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutHeightRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_height], resId)
}

/**
 * android:layout_height : View's height attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutHeightDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_height], value)
}

/**
 * android:layout_gravity : View's layout_gravity attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutGravity(value: Int) {
  // Gravity has only raw and Res forms, because the Int is a gravity value, not a size, so a Dp
  // form would make no sense.
  builder.put(Paris_View[Paris_View_android_layout_gravity], value)
}

/**
 * android:layout_gravity : View's layout_gravity attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutGravityRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_gravity], resId)
}

/**
 * android:layout_weight : View's layout_weight attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutWeight(value: Float) {
  // Weight is a Float stored as given. There is no Dp form because it is a share of leftover
  // space, not a size.
  builder.put(Paris_View[Paris_View_android_layout_weight], value)
}

/**
 * android:layout_weight : View's layout_weight attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutWeightRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_weight], resId)
}

/**
 * android:layout_marginHorizontal : View's marginHorizontal attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginHorizontal(value: Int) {
  // The horizontal and vertical margins use keys separate from the per-side and all-sides margin
  // keys below. These setters only record values, and several related keys may be set in one
  // style.
  builder.put(Paris_View[Paris_View_android_layout_marginHorizontal], value)
}

/**
 * android:layout_marginHorizontal : View's marginHorizontal attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginHorizontalRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_marginHorizontal], resId)
}

/**
 * android:layout_marginHorizontal : View's marginHorizontal attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginHorizontalDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_marginHorizontal], value)
}

/**
 * android:layout_marginVertical : View's marginVertical attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginVertical(value: Int) {
  builder.put(Paris_View[Paris_View_android_layout_marginVertical], value)
}

/**
 * android:layout_marginVertical : View's marginVertical attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginVerticalRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_marginVertical], resId)
}

/**
 * android:layout_marginVertical : View's marginVertical attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginVerticalDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_marginVertical], value)
}

/**
 * android:layout_marginBottom : View's marginBottom attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginBottom(value: Int) {
  builder.put(Paris_View[Paris_View_android_layout_marginBottom], value)
}

/**
 * android:layout_marginBottom : View's marginBottom attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginBottomRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_marginBottom], resId)
}

/**
 * android:layout_marginBottom : View's marginBottom attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginBottomDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_marginBottom], value)
}

/**
 * android:layout_marginLeft : View's marginLeft attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginLeft(value: Int) {
  builder.put(Paris_View[Paris_View_android_layout_marginLeft], value)
}

/**
 * android:layout_marginLeft : View's marginLeft attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginLeftRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_marginLeft], resId)
}

/**
 * android:layout_marginLeft : View's marginLeft attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginLeftDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_marginLeft], value)
}

/**
 * android:layout_marginRight : View's marginRight attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginRight(value: Int) {
  builder.put(Paris_View[Paris_View_android_layout_marginRight], value)
}

/**
 * android:layout_marginRight : View's marginRight attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginRightRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_marginRight], resId)
}

/**
 * android:layout_marginRight : View's marginRight attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginRightDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_marginRight], value)
}

/**
 * android:layout_marginTop : View's marginTop attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginTop(value: Int) {
  builder.put(Paris_View[Paris_View_android_layout_marginTop], value)
}

/**
 * android:layout_marginTop : View's marginTop attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginTopRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_marginTop], resId)
}

/**
 * android:layout_marginTop : View's marginTop attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginTopDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_marginTop], value)
}

/**
 * android:layout_marginEnd : View's marginEnd attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginEnd(value: Int) {
  builder.put(Paris_View[Paris_View_android_layout_marginEnd], value)
}

/**
 * android:layout_marginEnd : View's marginEnd attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginEndRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_marginEnd], resId)
}

/**
 * android:layout_marginEnd : View's marginEnd attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginEndDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_marginEnd], value)
}

/**
 * android:layout_marginStart : View's marginStart attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginStart(value: Int) {
  builder.put(Paris_View[Paris_View_android_layout_marginStart], value)
}

/**
 * android:layout_marginStart : View's marginStart attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginStartRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_marginStart], resId)
}

/**
 * android:layout_marginStart : View's marginStart attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginStartDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_marginStart], value)
}

/**
 * android:layout_margin : View's margin attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMargin(value: Int) {
  // This is the all-sides margin key. The per-side setters above write different keys, so setting
  // both puts two entries in the builder.
  builder.put(Paris_View[Paris_View_android_layout_margin], value)
}

/**
 * android:layout_margin : View's margin attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_layout_margin], resId)
}

/**
 * android:layout_margin : View's margin attribute
 */
inline fun ExtendableStyleBuilder<out View>.layoutMarginDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_layout_margin], value)
}

/**
 * android:alpha : The alpha of the underlying drawable, this is how visible the view is supposed to be.
 */
inline fun ExtendableStyleBuilder<out View>.alpha(value: Float) {
  // Alpha is a Float stored as given. This setter does not clamp it to any range.
  builder.put(Paris_View[Paris_View_android_alpha], value)
}

/**
 * android:alpha : The alpha of the underlying drawable, this is how visible the view is supposed to be.
 */
inline fun ExtendableStyleBuilder<out View>.alphaRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_alpha], resId)
}

/**
 * android:background : View's background attribute
 */
inline fun ExtendableStyleBuilder<out View>.background(value: Drawable?) {
  // Null is not filtered out here. It reaches builder.put like any other value, and the foreground
  // and content description setters do the same.
  builder.put(Paris_View[Paris_View_android_background], value)
}

/**
 * android:background : View's background attribute
 */
inline fun ExtendableStyleBuilder<out View>.backgroundRes(@DrawableRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_background], resId)
}

/**
 * android:backgroundTint : Tint to apply to the background.
 */
inline fun ExtendableStyleBuilder<out View>.backgroundTint(value: ColorStateList?) {
  // This overload takes a whole ColorStateList. The Int overload below covers a single color.
  builder.put(Paris_View[Paris_View_android_backgroundTint], value)
}

/**
 * android:backgroundTint : Tint to apply to the background.
 */
inline fun ExtendableStyleBuilder<out View>.backgroundTintRes(@ColorRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_backgroundTint], resId)
}

/**
 * android:backgroundTint : Tint to apply to the background.
 */
inline fun ExtendableStyleBuilder<out View>.backgroundTint(@ColorInt color: Int) {
  // An Int argument picks this overload and goes through putColor as a color value, not a resource
  // id. Pass a color resource through backgroundTintRes instead, or the id's integer would be
  // taken as a color.
  builder.putColor(Paris_View[Paris_View_android_backgroundTint], color)
}

/**
 * android:backgroundTintMode : Blending mode used to apply the background tint.
 */
inline fun ExtendableStyleBuilder<out View>.backgroundTintMode(value: Int) {
  builder.put(Paris_View[Paris_View_android_backgroundTintMode], value)
}

/**
 * android:backgroundTintMode : Blending mode used to apply the background tint.
 */
inline fun ExtendableStyleBuilder<out View>.backgroundTintModeRes(@IntegerRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_backgroundTintMode], resId)
}

/**
 * android:clickable : View's clickable attribute
 */
inline fun ExtendableStyleBuilder<out View>.clickable(value: Boolean) {
  builder.put(Paris_View[Paris_View_android_clickable], value)
}

/**
 * android:clickable : View's clickable attribute
 */
inline fun ExtendableStyleBuilder<out View>.clickableRes(@BoolRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_clickable], resId)
}

/**
 * android:contentDescription : View's contentDescription attribute
 */
inline fun ExtendableStyleBuilder<out View>.contentDescription(value: CharSequence?) {
  builder.put(Paris_View[Paris_View_android_contentDescription], value)
}

/**
 * android:contentDescription : View's contentDescription attribute
 */
inline fun ExtendableStyleBuilder<out View>.contentDescriptionRes(@StringRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_contentDescription], resId)
}

/**
 * android:elevation : The base elevation of this view relative to its parent, in pixels.
 */
inline fun ExtendableStyleBuilder<out View>.elevation(value: Int) {
  // Elevation takes whole pixels as an Int. Use elevationDp for a dp count or elevationRes for a
  // dimension resource.
  builder.put(Paris_View[Paris_View_android_elevation], value)
}

/**
 * android:elevation : The base elevation of this view relative to its parent, in pixels.
 */
inline fun ExtendableStyleBuilder<out View>.elevationRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_elevation], resId)
}

/**
 * android:elevation : The base elevation of this view relative to its parent, in pixels.
 */
inline fun ExtendableStyleBuilder<out View>.elevationDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_elevation], value)
}

/**
 * android:focusable : View's focusable attribute
 */
inline fun ExtendableStyleBuilder<out View>.focusable(value: Boolean) {
  builder.put(Paris_View[Paris_View_android_focusable], value)
}

/**
 * android:focusable : View's focusable attribute
 */
inline fun ExtendableStyleBuilder<out View>.focusableRes(@BoolRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_focusable], resId)
}

/**
 * android:foreground : View's foreground attribute
 */
inline fun ExtendableStyleBuilder<out View>.foreground(value: Drawable?) {
  builder.put(Paris_View[Paris_View_android_foreground], value)
}

/**
 * android:foreground : View's foreground attribute
 */
inline fun ExtendableStyleBuilder<out View>.foregroundRes(@DrawableRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_foreground], resId)
}

/**
 * android:minHeight : View's minHeight attribute
 */
inline fun ExtendableStyleBuilder<out View>.minHeight(value: Int) {
  builder.put(Paris_View[Paris_View_android_minHeight], value)
}

/**
 * android:minHeight : View's minHeight attribute
 */
inline fun ExtendableStyleBuilder<out View>.minHeightRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_minHeight], resId)
}

/**
 * android:minHeight : View's minHeight attribute
 */
inline fun ExtendableStyleBuilder<out View>.minHeightDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_minHeight], value)
}

/**
 * android:minWidth : View's minWidth attribute
 */
inline fun ExtendableStyleBuilder<out View>.minWidth(value: Int) {
  builder.put(Paris_View[Paris_View_android_minWidth], value)
}

/**
 * android:minWidth : View's minWidth attribute
 */
inline fun ExtendableStyleBuilder<out View>.minWidthRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_minWidth], resId)
}

/**
 * android:minWidth : View's minWidth attribute
 */
inline fun ExtendableStyleBuilder<out View>.minWidthDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_minWidth], value)
}

/**
 * android:paddingBottom
 */
inline fun ExtendableStyleBuilder<out View>.paddingBottom(value: Int) {
  builder.put(Paris_View[Paris_View_android_paddingBottom], value)
}

/**
 * android:paddingBottom
 */
inline fun ExtendableStyleBuilder<out View>.paddingBottomRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_paddingBottom], resId)
}

/**
 * android:paddingBottom
 */
inline fun ExtendableStyleBuilder<out View>.paddingBottomDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_paddingBottom], value)
}

/**
 * android:paddingLeft : View's paddingLeft attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingLeft(value: Int) {
  builder.put(Paris_View[Paris_View_android_paddingLeft], value)
}

/**
 * android:paddingLeft : View's paddingLeft attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingLeftRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_paddingLeft], resId)
}

/**
 * android:paddingLeft : View's paddingLeft attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingLeftDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_paddingLeft], value)
}

/**
 * android:paddingRight : View's paddingRight attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingRight(value: Int) {
  builder.put(Paris_View[Paris_View_android_paddingRight], value)
}

/**
 * android:paddingRight : View's paddingRight attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingRightRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_paddingRight], resId)
}

/**
 * android:paddingRight : View's paddingRight attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingRightDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_paddingRight], value)
}

/**
 * android:paddingTop : View's paddingTop attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingTop(value: Int) {
  builder.put(Paris_View[Paris_View_android_paddingTop], value)
}

/**
 * android:paddingTop : View's paddingTop attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingTopRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_paddingTop], resId)
}

/**
 * android:paddingTop : View's paddingTop attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingTopDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_paddingTop], value)
}

/**
 * android:paddingHorizontal
 */
inline fun ExtendableStyleBuilder<out View>.paddingHorizontal(value: Int) {
  builder.put(Paris_View[Paris_View_android_paddingHorizontal], value)
}

/**
 * android:paddingHorizontal
 */
inline fun ExtendableStyleBuilder<out View>.paddingHorizontalRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_paddingHorizontal], resId)
}

/**
 * android:paddingHorizontal
 */
inline fun ExtendableStyleBuilder<out View>.paddingHorizontalDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_paddingHorizontal], value)
}

/**
 * android:paddingVertical
 */
inline fun ExtendableStyleBuilder<out View>.paddingVertical(value: Int) {
  builder.put(Paris_View[Paris_View_android_paddingVertical], value)
}

/**
 * android:paddingVertical
 */
inline fun ExtendableStyleBuilder<out View>.paddingVerticalRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_paddingVertical], resId)
}

/**
 * android:paddingVertical
 */
inline fun ExtendableStyleBuilder<out View>.paddingVerticalDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_paddingVertical], value)
}

/**
 * android:padding : View's padding attribute
 */
inline fun ExtendableStyleBuilder<out View>.padding(value: Int) {
  // This is the all-sides padding key. The horizontal, vertical and per-side padding setters write
  // separate keys.
  builder.put(Paris_View[Paris_View_android_padding], value)
}

/**
 * android:padding : View's padding attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_padding], resId)
}

/**
 * android:padding : View's padding attribute
 */
inline fun ExtendableStyleBuilder<out View>.paddingDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_padding], value)
}

/**
 * android:paddingEnd
 */
inline fun ExtendableStyleBuilder<out View>.paddingEnd(value: Int) {
  builder.put(Paris_View[Paris_View_android_paddingEnd], value)
}

/**
 * android:paddingEnd
 */
inline fun ExtendableStyleBuilder<out View>.paddingEndRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_paddingEnd], resId)
}

/**
 * android:paddingEnd
 */
inline fun ExtendableStyleBuilder<out View>.paddingEndDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_paddingEnd], value)
}

/**
 * android:paddingStart
 */
inline fun ExtendableStyleBuilder<out View>.paddingStart(value: Int) {
  builder.put(Paris_View[Paris_View_android_paddingStart], value)
}

/**
 * android:paddingStart
 */
inline fun ExtendableStyleBuilder<out View>.paddingStartRes(@DimenRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_paddingStart], resId)
}

/**
 * android:paddingStart
 */
inline fun ExtendableStyleBuilder<out View>.paddingStartDp(value: Int) {
  builder.putDp(Paris_View[Paris_View_android_paddingStart], value)
}

/**
 * android:stateListAnimator : StateListAnimator used to animate the View when the state list changes.
 */
inline fun ExtendableStyleBuilder<out View>.stateListAnimatorRes(@AnimatorRes resId: Int) {
  // Only a resource form exists for the state list animator. No setter here takes an animator
  // object.
  builder.putRes(Paris_View[Paris_View_android_stateListAnimator], resId)
}

/**
 * android:visibility : View's visibility attribute
 */
inline fun ExtendableStyleBuilder<out View>.visibility(value: Int) {
  // The raw Int is one of View's visibility constants, for example View.GONE. visibilityRes takes
  // an integer resource holding such a value.
  builder.put(Paris_View[Paris_View_android_visibility], value)
}

/**
 * android:visibility : View's visibility attribute
 */
inline fun ExtendableStyleBuilder<out View>.visibilityRes(@IntegerRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_visibility], resId)
}

/**
 * ignoreLayoutWidthAndHeight : (Paris custom) This attribute will only apply styles to a View but will ignore any layout width and height styles.
 */
inline fun ExtendableStyleBuilder<out View>.ignoreLayoutWidthAndHeight(value: Boolean) {
  // This is a Paris-only attribute, not an android: one, but it is keyed through the same
  // Paris_View array.
  builder.put(Paris_View[Paris_View_ignoreLayoutWidthAndHeight], value)
}

/**
 * ignoreLayoutWidthAndHeight : (Paris custom) This attribute will only apply styles to a View but will ignore any layout width and height styles.
 */
inline fun ExtendableStyleBuilder<out View>.ignoreLayoutWidthAndHeightRes(@BoolRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_ignoreLayoutWidthAndHeight], resId)
}

/**
 * Indicates how view should respond to accessibility focus.
 */
inline fun ExtendableStyleBuilder<out View>.importantForAccessibility(value: Int) {
  // The raw value is one of View's IMPORTANT_FOR_ACCESSIBILITY constants.
  builder.put(Paris_View[Paris_View_android_importantForAccessibility], value)
}

/**
 * Indicates how view should respond to accessibility focus.
 */
inline fun ExtendableStyleBuilder<out View>.importantForAccessibilityRes(@IntegerRes resId: Int) {
  builder.putRes(Paris_View[Paris_View_android_importantForAccessibility], resId)
}


/**
 * View Type-safe builder.
 */
inline fun viewStyle(builder: ExtendableStyleBuilder<View>.() -> Unit): Style {
  // The lambda runs on a fresh builder, and the built Style is returned without touching any view.
  // Pass it to View.style(style) to apply it.
  return ExtendableStyleBuilder<View>().apply(builder).build()
}
