/*
 * Implements a family of three-argument Compose lambdas chosen by the tag X, each reading its
 * captured value Y with the cast that tag needs. The generic invoke sends tags 0 and 2 to the
 * measure method b, tags 3, 4 and 7 to the modifier builder a, and tags 6, 8 and 9 to the
 * column-scope invoke. It answers tags 1 and 5 itself and turns every other tag into a Lambda
 * built from a kotlinx.coroutines.selects.g argument. Tag 3 of a wraps a tag-2 instance around a
 * z1 size object, so b later reads the size that a computed. In the composable branches, c0 calls
 * and u(false) calls come in matching pairs, and any added step has to keep that pairing within
 * its branch.
 */
package androidx.compose.animation

import android.content.Context
import android.text.Spanned

import androidx.compose.foundation.s1
import androidx.compose.foundation.text.z1
import androidx.compose.material.e6
import androidx.compose.runtime.f3
import androidx.compose.runtime.g3
import androidx.compose.runtime.k2
import androidx.paging.l3

import com.google.android.gms.internal.measurement.l4
import com.cyravex.activity.ui.ActivityData
import com.cyravex.app.R
import com.cyravex.assessments.ui.OnClickLambda
import com.cyravex.core_ui.utils.theme.TextStyles
import com.cyravex.core_ui.utils.theme.ThemeLocals
import com.cyravex.partner.models.local.Partner
import kotlin.jvm.internal.Lambda
import unnamed.ComposerOutlines

// Lambda class shared by several call sites: X selects the body, Y holds the captured value.
public final class e(@JvmField public final val X: Int, @JvmField public final val Y: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?>
{
	/**
	 * Builds a modifier for tag 3, tag 4 and every other tag (7 through invoke). Each branch
	 * reuses the value returned by F() unless it is the empty sentinel or f reported a changed
	 * input. In that case it builds a new value and passes it to n0.
	 */
	public fun a(modifier: androidx.compose.ui.m, composerParam: androidx.compose.runtime.j): androidx.compose.ui.m
	{
		// This sentinel is compared by identity with every F() result. A match means nothing was
		// kept yet, so a value is built.
		val empty = com.google.android.gms.internal.measurement.n0.x0
		when (this.X)
		{
			3 ->
			{
				val composer = composerParam as androidx.compose.runtime.z
				composer.c0(1582736677)
				val density = composer.l(androidx.compose.ui.platform.d1.e) as androidx.compose.ui.unit.b
				val fontFamilyResolver = composer.l(androidx.compose.ui.platform.d1.h) as androidx.compose.ui.text.font.r
				val layoutDirection = composer.l(androidx.compose.ui.platform.d1.k) as androidx.compose.ui.unit.j
				val style = this.Y as androidx.compose.ui.text.b0
				composer.c0(511388516)
				// The check uses or rather than ||, so f runs on both inputs every time. The
				// resolved style is rebuilt when either the style or the layout direction changed.
				val styleChanged = composer.f(style) or composer.f(layoutDirection)
				var rememberedStyle = composer.F()
				if (styleChanged || rememberedStyle === empty)
				{
					rememberedStyle = com.bumptech.glide.d.u0(style, layoutDirection)
					composer.n0(rememberedStyle)
				}
				composer.u(false)
				val resolvedStyle = rememberedStyle as androidx.compose.ui.text.b0
				composer.c0(511388516)
				val fontChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
				var rememberedTypeface = composer.F()
				if (fontChanged || rememberedTypeface === empty)
				{
					val spanStyle = resolvedStyle.a
					// Missing span fields fall back to defaults: weight d0.F0, style 0 and
					// synthesis 1. For example, a style that sets only a font family resolves with
					// all three defaults.
					val fontWeight = spanStyle.c ?: androidx.compose.ui.text.font.d0.F0
					val fontStyle = spanStyle.d?.a ?: 0
					val fontSynthesis = spanStyle.e?.a ?: 1
					rememberedTypeface = (fontFamilyResolver as androidx.compose.ui.text.font.t).b(spanStyle.f, fontWeight, fontStyle, fontSynthesis)
					composer.n0(rememberedTypeface)
				}
				composer.u(false)
				val typefaceState = rememberedTypeface as f3
				composer.c0(-492369756)
				var rememberedSize = composer.F()
				// This object is kept once, with no change keys. Stale inputs are caught by the
				// field comparison below rather than by replacing the object.
				if (rememberedSize === empty)
				{
					rememberedSize = z1(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
					composer.n0(rememberedSize)
				}
				composer.u(false)
				val minSize = rememberedSize as z1
				val typeface = typefaceState.value
				// Recompute the measured size only when one of its inputs changed.
				if (layoutDirection !== minSize.a || density != minSize.b || fontFamilyResolver != minSize.c || resolvedStyle != minSize.d || typeface != minSize.e)
				{
					minSize.a = layoutDirection
					minSize.b = density
					minSize.c = fontFamilyResolver
					minSize.d = resolvedStyle
					minSize.e = typeface
					// Only f is derived here; fields a to e record the inputs it was built from.
					// For example, a density change alone overwrites all five fields and
					// recomputes f, while an unchanged call leaves f untouched.
					minSize.f = androidx.compose.foundation.text.m1.a(resolvedStyle, density, fontFamilyResolver, androidx.compose.foundation.text.m1.a, 1)
				}
				// Wraps a tag-2 instance around the shared z1, so the else branch of b reads f
				// during measurement. That z1 is the only state a and b share.
				val result = androidx.compose.ui.layout.u.l(androidx.compose.ui.j.c, e(2, minSize))
				composer.u(false)
				return result
			}
			4 ->
			{
				val composer = composerParam as androidx.compose.runtime.z
				composer.c0(1980580247)
				val density = composer.l(androidx.compose.ui.platform.d1.e) as androidx.compose.ui.unit.b
				composer.c0(-492369756)
				var rememberedSize = composer.F()
				if (rememberedSize === empty)
				{
					// Starts from unit.i(0L) and is kept for this call site. The same holder goes
					// both to b1 and to the a0 builder below.
					rememberedSize = androidx.compose.foundation.text.f1.E(androidx.compose.ui.unit.i(0L))
					composer.n0(rememberedSize)
				}
				composer.u(false)
				val magnifierSize = rememberedSize as androidx.compose.runtime.g1
				val sourceCenter = androidx.compose.foundation.b1(this.Y as androidx.compose.foundation.text.selection.x, 8, magnifierSize)
				composer.c0(511388516)
				// The a0 result is rebuilt when either the size holder or the density changes.
				// Both are checked because or does not short-circuit.
				val changed = composer.f(magnifierSize) or composer.f(density)
				var rememberedMagnifier = composer.F()
				if (changed || rememberedMagnifier === empty)
				{
					rememberedMagnifier = androidx.compose.foundation.text.selection.a0(density, magnifierSize, 1)
					composer.n0(rememberedMagnifier)
				}
				composer.u(false)
				@Suppress("UNCHECKED_CAST")
				val platformMagnifier = rememberedMagnifier as Function1<Any?, Any?>
				androidx.compose.foundation.text.selection.q.a
				val magnifier = s1(sourceCenter, 2, platformMagnifier)
				// Chains the caller's modifier with the magnifier through c.T under the key u0.V0.
				val result = com.bumptech.glide.c.T(modifier, androidx.compose.ui.node.u0.V0, magnifier)
				composer.u(false)
				return result
			}
			else ->
			{
				val composer = composerParam as androidx.compose.runtime.z
				// Two keys are passed here, matching the two u(false) calls in this branch.
				val rememberedSource = ComposerOutlines.startGroupsAndGetRemembered(composer, -1644339942, -492369756)
				// A new interaction source comes from q.j only when nothing was kept yet;
				// otherwise the kept one is reused.
				val source = if (rememberedSource === empty) androidx.camera.core.impl.utils.q.j(composer) else rememberedSource
				composer.u(false)
				val interactionSource = source as androidx.compose.foundation.interaction.m
				@Suppress("UNCHECKED_CAST")
				val onClick = this.Y as Function0<Any?>
				composer.c0(1157296644)
				val changed = composer.f(onClick)
				var rememberedClick = composer.F()
				// The OnClickLambda wrapper is rebuilt on first use or when f reports that onClick
				// changed.
				if (changed || rememberedClick === empty)
				{
					rememberedClick = OnClickLambda(onClick, 17)
					composer.n0(rememberedClick)
				}
				composer.u(false)
				@Suppress("UNCHECKED_CAST")
				val result = androidx.compose.foundation.q.m(modifier, interactionSource, null, false, null, rememberedClick as Function0<Any?>, 28)
				composer.u(false)
				return result
			}
		}
	}

	/**
	 * Measures for tag 0 and, through else, tag 2. Both measure the child once and report its X by
	 * Y size with an empty alignment-line map.
	 */
	public fun b(measureScope: androidx.compose.ui.layout.o0, measurable: androidx.compose.ui.layout.k0, constraints: Long): androidx.compose.ui.layout.m0
	{
		when (this.X)
		{
			0 ->
			{
				// Tag 0 passes the incoming constraints through unchanged and leaves placement to
				// t with the captured i0.
				val placeable = measurable.x(constraints)
				return measureScope.t(placeable.X, placeable.Y, emptyMap(), t(placeable, 1, this.Y as i0))
			}
			else ->
			{
				androidx.compose.foundation.layout.q1.b(androidx.compose.ui.j.c, 0.0f, 3)
				// f is the size computed in a. Its upper 32 bits become the first value handed to
				// I, together with bounds read through k and i. For example, f = 120L shl 32
				// yields 120.
				val minSize = (this.Y as z1).f
				val placeable = measurable.x(
					androidx.compose.ui.unit.a.b(
						constraints,
						androidx.camera.core.impl.utils.executor.f.I((minSize shr 32).toInt(), androidx.compose.ui.unit.a.k(constraints), androidx.compose.ui.unit.a.i(constraints)),
						0,
						androidx.camera.core.impl.utils.executor.f.I(androidx.compose.ui.unit.i.b(minSize), androidx.compose.ui.unit.a.j(constraints), androidx.compose.ui.unit.a.h(constraints)),
						0,
						10
					)
				)
				// Placement is delegated to j1 with tag 7 and the measured placeable.
				return measureScope.t(placeable.X, placeable.Y, emptyMap(), j1(7, placeable))
			}
		}
	}

	/**
	 * Emits column-scope content for tags 6, 8 and, through else, 9. Each branch starts with the
	 * same skip check and otherwise builds its layout nodes directly on the composer.
	 */
	public fun invoke(columnScope: androidx.compose.foundation.layout.d0, composerParam: androidx.compose.runtime.j, changed: Int)
	{
		val empty = com.google.android.gms.internal.measurement.n0.x0
		val modifierCompanion = androidx.compose.ui.j.c
		when (this.X)
		{
			6 ->
			{
				// When changed masked with 0x51 equals 16 and C() is true, W() is called and
				// nothing is emitted. For example, changed 0x12 masks to 0x10 and may skip, while
				// 0x11 masks to 0x11 and always draws.
				if ((changed and 0x51) == 16)
				{
					val impl = composerParam as androidx.compose.runtime.z
					if (impl.C())
					{
						impl.W()
						return
					}
				}
				val alignment = com.google.android.gms.internal.measurement.n0.M0
				val modifier = androidx.compose.foundation.layout.b.s(modifierCompanion, 15f)
				val data = this.Y as ActivityData
				val composer = composerParam as androidx.compose.runtime.z
				composer.c0(-483455358)
				// The column policy combines spacing m.c with alignment n0.M0. The 15 padding
				// modifier goes to u.o, whose content runs only after the node is set up.
				val measurePolicy = androidx.compose.foundation.layout.c0.a(androidx.compose.foundation.layout.m.c, alignment, composer)
				composer.c0(-1323940314)
				val compositeKeyHash = composer.N
				val localMap = composer.o()
				val constructor = androidx.compose.ui.node.g.b
				val content = androidx.compose.ui.layout.u.o(modifier)
				// Precondition: the applier must be an androidx.compose.runtime.d. Otherwise y.v()
				// runs and a NullPointerException is thrown before any node step.
				if (composer.applier !is androidx.compose.runtime.d)
				{
					kotlinx.coroutines.y.v()
					throw NullPointerException()
				}
				// The steps run in a fixed order: f0, then n or p0, then policy, locals and key
				// hash through y.G, and only then the modifier content and the children.
				composer.f0()
				if (composer.M)
				{
					composer.n(constructor)
				}
				else
				{
					composer.p0()
				}
				kotlinx.coroutines.y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
				kotlinx.coroutines.y.G(composer, localMap, androidx.compose.ui.node.g.e)
				val setCompositeKeyHash = androidx.compose.ui.node.g.i
				if (composer.M || composer.F() != compositeKeyHash)
				{
					ComposerOutlines.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
				}
				content.invoke(k2(composer), composer, 0)
				composer.c0(2058660585)
				// One of two string resources is chosen by isAvailable. The same flag decides
				// whether the steps line is shown and is also passed to the chart.
				val title = androidx.camera.core.impl.utils.executor.f.y0(
					if (data.isAvailable) R.string.home_activity_card_title else R.string.home_activity_card_title_unavailable, composer
				)
				val titleColor = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composer)
				val localTextStyles: g3 = ThemeLocals.LocalTextStyles
				val titleStyle = (composer.l(localTextStyles) as TextStyles).bodyText
				androidx.compose.material3.i1.b(
					title, androidx.compose.foundation.layout.q1.f(modifierCompanion, 1.0f), titleColor, 0L, null,
					null, null, 0L, null, androidx.compose.ui.text.style.n(3), 0L, 0, false, 0, 0, null, titleStyle,
					composer, 48, 0, 65016
				)
				composer.c0(615853161)
				if (data.isAvailable)
				{
					composer.c0(615853283)
					// Builds one annotated line: the step count in the highlight span style, then
					// a space and the steps label in the caption style. For example, 4200 steps
					// becomes "4200" highlighted, followed by the label.
					val builder = androidx.compose.ui.text.c()
					val highlight = builder.f((composer.l(localTextStyles) as TextStyles).highlightText.a)
					try
					{
						builder.c(data.steps.toString())
					}
					finally
					{
						// e runs in finally with the handle from f, so it still runs when c
						// throws.
						builder.e(highlight)
					}
					val caption = builder.f((composer.l(localTextStyles) as TextStyles).captionText.a)
					try
					{
						builder.c(" " + androidx.camera.core.impl.utils.executor.f.y0(R.string.common_steps, composer))
					}
					finally
					{
						builder.e(caption)
					}
					val stepsText = builder.g()
					// Closes the inner c0 of this if-block before the text is drawn.
					composer.u(false)
					androidx.compose.material3.i1.c(
						stepsText, null,
						com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer), 0L, null, null,
						null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262138
					)
				}
				// Closes the c0 opened just before the isAvailable check on both paths, so the
				// pairing holds whether or not the steps line ran.
				composer.u(false)
				// The chart receives the availability flag plus chartData and chartOptions, at
				// full width with padding 10 and 5.
				l4.e(
					data.isAvailable, data.chartData, data.chartOptions,
					androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.q1.c(modifierCompanion, 1.0f), 10f, 5f),
					composer, 3136, 0
				)
				ComposerOutlines.endGroups(composer, false, true, false, false)
				return
			}
			8 ->
			{
				if ((changed and 0x51) == 16)
				{
					val impl = composerParam as androidx.compose.runtime.z
					if (impl.C())
					{
						impl.W()
						return
					}
				}
				// These two values are reused for the header padding, description, rows, icon
				// sizes and last-row padding, so changing one shifts all of them.
				val outerPadding = 20f
				val innerPadding = 10f
				val modifier = androidx.compose.foundation.layout.q1.g(
					androidx.compose.foundation.layout.b.v(modifierCompanion, outerPadding, outerPadding, outerPadding, innerPadding)
				)
				val partner = this.Y as Partner
				val composer = composerParam as androidx.compose.runtime.z
				// Three values are kept one after another: the measurer from q.p, the scope from
				// q.o, and a state object made from false by f1.E. Their order stays the same on
				// every call.
				val rememberedMeasurer = ComposerOutlines.startGroupsAndGetRemembered(composer, -270267587, -3687241)
				val measurerValue = if (rememberedMeasurer === empty) androidx.camera.core.impl.utils.q.p(composer) else rememberedMeasurer
				composer.u(false)
				val measurer = measurerValue as androidx.constraintlayout.compose.w
				composer.c0(-3687241)
				val rememberedScope = composer.F()
				val scopeValue = if (rememberedScope === empty) androidx.camera.core.impl.utils.q.o(composer) else rememberedScope
				composer.u(false)
				val constraintScope = scopeValue as androidx.constraintlayout.compose.q
				composer.c0(-3687241)
				var remeasureState = composer.F()
				if (remeasureState === empty)
				{
					remeasureState = androidx.compose.foundation.text.f1.E(false)
					composer.n0(remeasureState)
				}
				composer.u(false)
				// y.E returns a Pair whose first item is the measure policy. The second is a
				// Function0 that goes to the header content along with the partner.
				val policyPair = kotlinx.coroutines.y.E(constraintScope, remeasureState as androidx.compose.runtime.g1, measurer, composer)
				val measurePolicy = policyPair.first as androidx.compose.ui.layout.l0
				@Suppress("UNCHECKED_CAST")
				val onHelpersChanged = policyPair.second as Function0<Any?>
				// The header is laid out by u.a with the measurer-based modifier and i0 content
				// built with tag 13 around the partner.
				androidx.compose.ui.layout.u.a(
					androidx.camera.core.impl.utils.q.m(measurer, 9, modifier, false),
					com.bumptech.glide.d.E(
						composer, -819894182,
						androidx.compose.foundation.lazy.layout.i0(constraintScope, 0, onHelpersChanged, partner, 13)
					),
					measurePolicy, composer, 48, 0
				)
				composer.u(false)
				// A null or blank description is dropped; for example, "   " becomes null and no
				// text is emitted. The c0 before the check is closed after the if on both paths.
				val description = partner.description?.takeIf { it.isNotBlank() }
				composer.c0(-43620386)
				if (description != null)
				{
					val style = (composer.l(ThemeLocals.LocalTextStyles) as TextStyles).bodyText
					val color = com.google.android.gms.common.wrappers.a.J(R.color.black, composer)
					androidx.compose.material3.i1.b(
						description,
						androidx.compose.foundation.layout.b.w(modifierCompanion, outerPadding, 0.0f, outerPadding, 12.5f, 2), color, 0L, null,
						null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
					)
				}
				composer.u(false)
				// Each benefit draws a divider, then a row holding an icon box and its text, and
				// an empty list draws nothing. With three benefits, indexes 0 and 1 get bottom
				// padding 0 and index 2 gets innerPadding 10.
				partner.benefits.forEachIndexed { index, benefitItem ->
					val benefit = benefitItem as String
					com.bumptech.glide.c.k(
						androidx.compose.foundation.layout.q1.f(modifierCompanion, 1.0f), 1f,
						com.google.android.gms.common.wrappers.a.J(R.color.extraLightGrey, composer), composer, 54, 0
					)
					val rowModifier = androidx.compose.foundation.layout.b.t(
						androidx.compose.foundation.layout.q1.f(modifierCompanion, 1.0f), outerPadding, 12.5f
					)
					val verticalAlignment = com.google.android.gms.internal.measurement.n0.J0
					composer.c0(693286680)
					val rowPolicy = androidx.compose.foundation.layout.n1.a(androidx.compose.foundation.layout.m.a, verticalAlignment, composer)
					composer.c0(-1323940314)
					val rowKeyHash = composer.N
					val rowLocals = composer.o()
					val constructor = androidx.compose.ui.node.g.b
					val rowContent = androidx.compose.ui.layout.u.o(rowModifier)
					// Checked once per row and reused for the inner icon box, which emits its node
					// through the same composer.
					val hasApplier = composer.applier is androidx.compose.runtime.d
					if (!hasApplier)
					{
						kotlinx.coroutines.y.v()
						throw NullPointerException()
					}
					composer.f0()
					if (composer.M)
					{
						composer.n(constructor)
					}
					else
					{
						composer.p0()
					}
					val setMeasurePolicy = androidx.compose.ui.node.g.f
					kotlinx.coroutines.y.G(composer, rowPolicy, setMeasurePolicy)
					val setLocals = androidx.compose.ui.node.g.e
					kotlinx.coroutines.y.G(composer, rowLocals, setLocals)
					val setCompositeKeyHash = androidx.compose.ui.node.g.i
					if (composer.M || composer.F() != rowKeyHash)
					{
						ComposerOutlines.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
					}
					rowContent.invoke(k2(composer), composer, 0)
					composer.c0(2058660585)
					val iconModifier = androidx.compose.foundation.q.f(
						androidx.compose.foundation.layout.q1.l(modifierCompanion, outerPadding),
						com.google.android.gms.common.wrappers.a.J(R.color.extraLightGrey, composer),
						androidx.compose.foundation.shape.i.a
					)
					val boxPolicy = androidx.camera.core.impl.utils.q.n(
						composer, 733328855,
						com.google.android.gms.internal.measurement.n0.D0, false, composer, -1323940314
					)
					val boxKeyHash = composer.N
					val boxLocals = composer.o()
					val boxContent = androidx.compose.ui.layout.u.o(iconModifier)
					if (!hasApplier)
					{
						kotlinx.coroutines.y.v()
						throw NullPointerException()
					}
					composer.f0()
					if (composer.M)
					{
						composer.n(constructor)
					}
					else
					{
						composer.p0()
					}
					kotlinx.coroutines.y.G(composer, boxPolicy, setMeasurePolicy)
					kotlinx.coroutines.y.G(composer, boxLocals, setLocals)
					if (composer.M || composer.F() != boxKeyHash)
					{
						ComposerOutlines.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
					}
					boxContent.invoke(k2(composer), composer, 0)
					composer.c0(2058660585)
					androidx.compose.material3.p0.a(
						com.google.accompanist.drawablepainter.b.b(
							androidx.camera.core.impl.utils.executor.f.R(composer.l(androidx.compose.ui.platform.m0.b) as Context, R.drawable.ic_check),
							composer
						),
						null, androidx.compose.foundation.layout.q1.l(modifierCompanion, innerPadding),
						com.google.android.gms.common.wrappers.a.J(R.color.grey, composer), composer, 440, 0
					)
					ComposerOutlines.endGroups(composer, false, true, false, false)
					// The benefit string is turned into a Spanned by b.u with flag 63, and a.A
					// converts that Spanned into the text drawn below.
					val spanned: Spanned = androidx.compose.ui.window.b.u(benefit, 63)
					val benefitText = com.google.android.gms.common.wrappers.a.A(spanned, composer)
					val style = (composer.l(ThemeLocals.LocalTextStyles) as TextStyles).bodyText
					val color = com.google.android.gms.common.wrappers.a.J(R.color.black, composer)
					// The last benefit gets extra bottom padding.
					androidx.compose.material3.i1.c(
						benefitText,
						androidx.compose.foundation.layout.b.w(
							modifierCompanion, innerPadding, 0.0f, 0.0f,
							if (index == partner.benefits.size - 1) innerPadding else 0f, 6
						),
						color, 0L, null, null, null, 0L, null,
						null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 131064
					)
					ComposerOutlines.endGroups(composer, false, true, false, false)
				}
				return
			}
			else ->
			{
				if ((changed and 0x51) == 16)
				{
					val impl = composerParam as androidx.compose.runtime.z
					if (impl.C())
					{
						impl.W()
						return
					}
				}
				// Fill-size modifier given a background from brush Y and shape d, read from
				// LocalShapes through q.e.
				val modifier = androidx.compose.foundation.layout.q1.e(modifierCompanion)
				val brush = this.Y as androidx.compose.ui.graphics.o
				val localShapes: g3 = androidx.compose.material3.a1.LocalShapes
				val composer = composerParam as androidx.compose.runtime.z
				val backgroundModifier = androidx.compose.foundation.q.e(
					modifier, brush,
					(composer.l(localShapes) as androidx.compose.material3.z0).d, 4
				)
				// Keeps the same three values as tag 8 in the same order, with the c0 calls
				// written out. The outer c0 is closed by the final u(false).
				composer.c0(-270267587)
				composer.c0(-3687241)
				val rememberedMeasurer = composer.F()
				val measurerValue = if (rememberedMeasurer === empty) androidx.camera.core.impl.utils.q.p(composer) else rememberedMeasurer
				composer.u(false)
				val measurer = measurerValue as androidx.constraintlayout.compose.w
				composer.c0(-3687241)
				val rememberedScope = composer.F()
				val scopeValue = if (rememberedScope === empty) androidx.camera.core.impl.utils.q.o(composer) else rememberedScope
				composer.u(false)
				val constraintScope = scopeValue as androidx.constraintlayout.compose.q
				composer.c0(-3687241)
				var remeasureState = composer.F()
				if (remeasureState === empty)
				{
					remeasureState = androidx.compose.foundation.text.f1.E(false)
					composer.n0(remeasureState)
				}
				composer.u(false)
				val policyPair = kotlinx.coroutines.y.E(constraintScope, remeasureState as androidx.compose.runtime.g1, measurer, composerParam)
				val measurePolicy = policyPair.first as androidx.compose.ui.layout.l0
				@Suppress("UNCHECKED_CAST")
				val onHelpersChanged = policyPair.second as Function0<Any?>
				// Lays out with tag 25 on the measurer modifier. The content from foundation.z
				// gets the scope and the Function0 from y.E.
				androidx.compose.ui.layout.u.a(
					androidx.camera.core.impl.utils.q.m(measurer, 25, backgroundModifier, false),
					com.bumptech.glide.d.E(composerParam, -819894182, androidx.compose.foundation.z(constraintScope, onHelpersChanged)),
					measurePolicy, composerParam, 48, 0
				)
				composer.u(false)
				return
			}
		}
	}

	/**
	 * Casts the three raw arguments to the types each tag expects, so wrong argument types throw
	 * ClassCastException. The third argument is read as an Int even where it is unused.
	 */
	public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
	{
		val unit = Unit
		when (this.X)
		{
			// Constraints arrive boxed as unit.a, and value unwraps them to the Long that b takes.
			0 -> return this.b(
				p1 as androidx.compose.ui.layout.o0, p2 as androidx.compose.ui.layout.k0, (p3 as androidx.compose.ui.unit.a).value
			)
			1 ->
			{
				p1 as androidx.compose.animation.core.g1
				val composer = p2 as androidx.compose.runtime.j
				(p3 as Number).toInt()
				val impl = composer as androidx.compose.runtime.z
				impl.c0(438406499)
				// Tag 1 ignores its arguments and returns the captured a0 between a c0 and its
				// matching u(false).
				val spec = this.Y as androidx.compose.animation.core.a0
				impl.u(false)
				return spec
			}
			2 -> return this.b(
				p1 as androidx.compose.ui.layout.o0, p2 as androidx.compose.ui.layout.k0, (p3 as androidx.compose.ui.unit.a).value
			)
			3 ->
			{
				val modifier = p1 as androidx.compose.ui.m
				val composer = p2 as androidx.compose.runtime.j
				(p3 as Number).toInt()
				return this.a(modifier, composer)
			}
			4 ->
			{
				val modifier = p1 as androidx.compose.ui.m
				val composer = p2 as androidx.compose.runtime.j
				(p3 as Number).toInt()
				return this.a(modifier, composer)
			}
			5 ->
			{
				p1 as androidx.compose.foundation.layout.o1
				val composer = p2 as androidx.compose.runtime.j
				val changed = (p3 as Number).toInt()
				// The same 0x51 skip rule as in the column branches.
				if ((changed and 0x51) == 16)
				{
					val impl = composer as androidx.compose.runtime.z
					if (impl.C())
					{
						impl.W()
						return unit
					}
				}
				// Draws Y as text, with every other option left at its default.
				e6.b(
					this.Y as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					composer, 0, 0, 131070
				)
				return unit
			}
			6 ->
			{
				this.invoke(p1 as androidx.compose.foundation.layout.d0, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
				return unit
			}
			7 ->
			{
				val modifier = p1 as androidx.compose.ui.m
				val composer = p2 as androidx.compose.runtime.j
				(p3 as Number).toInt()
				return this.a(modifier, composer)
			}
			8 ->
			{
				this.invoke(p1 as androidx.compose.foundation.layout.d0, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
				return unit
			}
			9 ->
			{
				this.invoke(p1 as androidx.compose.foundation.layout.d0, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
				return unit
			}
			else ->
			{
				// Every tag above 9 lands here. Tag 10 builds an activity.compose.g from p3, the
				// captured channel and the select argument; any other tag builds an l3 from the
				// captured sync.d and p2. The lambda is returned, not run.
				val select = p1 as kotlinx.coroutines.selects.g
				val result: Lambda<*> = when (this.X)
				{
					10 -> androidx.activity.compose.g(p3, this.Y as kotlinx.coroutines.channels.g, select, 28)
					else -> l3(this.Y as kotlinx.coroutines.sync.d, 14, p2)
				}
				return result
			}
		}
	}
}
