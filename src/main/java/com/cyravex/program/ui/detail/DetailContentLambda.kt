/*
 * Stores one step's modifier, position, expansion state and Compose flags as a function object, so
 * that a Composer can replay the call with exactly these values.
 */
package com.cyravex.program.ui.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.cyravex.program.ui.detail.steps.ProgramStep

// Re-runs the step content with the captured arguments when its scope recomposes.
class DetailContentLambda(
	val modifier: Modifier,
	val stepIndex: Int,
	val stepCount: Int,
	val step: ProgramStep,
	val isExpanded: Boolean,
	val changedBits: Int,
	val defaultBits: Int
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// The stored flags get their lowest bit set and pass through updateChangedFlags, while
		// defaultBits is passed on unchanged.
		com.bumptech.glide.c.s(
			modifier,
			stepIndex,
			stepCount,
			step,
			isExpanded,
			composer,
			updateChangedFlags(changedBits or 1),
			defaultBits
		)
	}

}
