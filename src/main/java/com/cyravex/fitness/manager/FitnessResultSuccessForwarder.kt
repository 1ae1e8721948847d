/*
 * Passes each Fitness result to the stored emitter by casting it to the single-operator a class
 * and calling b. invoke forwards to deliverResult, and every variant branch does the same, so
 * variant has no effect. An emitter of any other class makes the cast throw ClassCastException.
 */
package com.cyravex.fitness.manager

import io.reactivex.rxjava3.core.p

/**
 * Success callback that forwards a Fitness API result to a single emitter.
 */
class FitnessResultSuccessForwarder(
    val emitter: p,
    val variant: Int,
) : (com.google.android.gms.fitness.result.a) -> Unit {

    fun deliverResult(result: com.google.android.gms.fitness.result.a) {
        when (this.variant) {
            0 -> (emitter as io.reactivex.rxjava3.internal.operators.single.a).b(result)
            1 -> (emitter as io.reactivex.rxjava3.internal.operators.single.a).b(result)
            2 -> (emitter as io.reactivex.rxjava3.internal.operators.single.a).b(result)
            else -> (emitter as io.reactivex.rxjava3.internal.operators.single.a).b(result)
        }
    }

    override fun invoke(result: com.google.android.gms.fitness.result.a) {
        when (this.variant) {
            0 -> deliverResult(result)
            1 -> deliverResult(result)
            2 -> deliverResult(result)
            else -> deliverResult(result)
        }
    }
}
