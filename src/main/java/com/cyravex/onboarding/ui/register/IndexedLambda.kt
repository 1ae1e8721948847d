/*
 * Wraps a no-argument function with an integer index that decides only what invoke returns. The
 * function is called exactly once per invoke on every path. Some indices return its result cast to
 * ViewModelStore?, others run it and return Unit. Any remaining index casts the result to List<*>?
 * and turns an SSLPeerUnverifiedException into an empty list.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.ViewModelStore
import javax.net.ssl.SSLPeerUnverifiedException

class IndexedLambda(
	val function: () -> Any?,
	val switchIndex: Int,
) : () -> Any? {

	/**
	 * Every branch calls function and casts to ViewModelStore?. A non-null result of another type throws
	 * ClassCastException.
	 */
	fun getViewModelStore(): ViewModelStore? {
		return when (switchIndex) {
			0 -> function() as ViewModelStore?
			1 -> function() as ViewModelStore?
			2 -> function() as ViewModelStore?
			4 -> function() as ViewModelStore?
			10 -> function() as ViewModelStore?
			11 -> function() as ViewModelStore?
			12 -> function() as ViewModelStore?
			13 -> function() as ViewModelStore?
			15 -> function() as ViewModelStore?
			16 -> function() as ViewModelStore?
			17 -> function() as ViewModelStore?
			19 -> function() as ViewModelStore?
			21 -> function() as ViewModelStore?
			22 -> function() as ViewModelStore?
			else -> function() as ViewModelStore?
		}
	}

	/**
	 * Every branch, including else, calls function once and drops its result, so the index never
	 * changes what this does.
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

	/**
	 * Example: index 12 returns a ViewModelStore?, index 7 returns Unit, and index 26 or -1
	 * reaches the List branch.
	 */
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
			// Index 23 is not listed in getViewModelStore, but its else branch does the same cast.
			23 -> getViewModelStore()
			// invokeVoid returns Unit, so for these indices invoke returns Unit rather than the
			// function's value.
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
			// Index 25 is not listed in invokeVoid and is handled by its else branch.
			25 -> invokeVoid()
			else -> try {
				// A non-null result that is not a List throws ClassCastException, and any
				// exception other than SSLPeerUnverifiedException propagates.
				function() as List<*>?
			} catch (_: SSLPeerUnverifiedException) {
				emptyList<Any?>()
			}
		}
	}
}
