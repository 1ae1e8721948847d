package com.cyravex.onboarding.ui.register

import androidx.lifecycle.q1
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Wraps a no-argument function. switchIndex only picks how the result is cast or dropped, and
 * function runs exactly once per invoke.
 */
class IndexedLambda(
	val function: () -> Any?,
	val switchIndex: Int,
) : () -> Any? {

	/**
	 * Every branch calls function and casts to q1?. A non-null result of another type throws
	 * ClassCastException.
	 */
	fun getViewModelStore(): q1? {
		return when (switchIndex) {
			0 -> function() as q1?
			1 -> function() as q1?
			2 -> function() as q1?
			4 -> function() as q1?
			10 -> function() as q1?
			11 -> function() as q1?
			12 -> function() as q1?
			13 -> function() as q1?
			15 -> function() as q1?
			16 -> function() as q1?
			17 -> function() as q1?
			19 -> function() as q1?
			21 -> function() as q1?
			22 -> function() as q1?
			else -> function() as q1?
		}
	}

	/**
	 * The result is discarded, so invoke returns Unit for these indexes.
	 */
	fun invokeVoid() {
		when (switchIndex) {
			3 -> function()
			5 -> function()
			6 -> function()
			7 -> function()
			8 -> function()
			9 -> function()
			14 -> function()
			18 -> function()
			20 -> function()
			24 -> function()
			else -> function()
		}
	}

	override fun invoke(): Any? {
		return when (switchIndex) {
			0 -> getViewModelStore()
			1 -> getViewModelStore()
			2 -> getViewModelStore()
			4 -> getViewModelStore()
			10 -> getViewModelStore()
			11 -> getViewModelStore()
			12 -> getViewModelStore()
			13 -> getViewModelStore()
			15 -> getViewModelStore()
			16 -> getViewModelStore()
			17 -> getViewModelStore()
			19 -> getViewModelStore()
			21 -> getViewModelStore()
			22 -> getViewModelStore()
			23 -> getViewModelStore()
			3 -> invokeVoid()
			5 -> invokeVoid()
			6 -> invokeVoid()
			7 -> invokeVoid()
			8 -> invokeVoid()
			9 -> invokeVoid()
			14 -> invokeVoid()
			18 -> invokeVoid()
			20 -> invokeVoid()
			24 -> invokeVoid()
			25 -> invokeVoid()
			else -> try {
				function() as List<*>?
			} catch (_: SSLPeerUnverifiedException) {
				emptyList<Any?>()
			}
		}
	}
}
