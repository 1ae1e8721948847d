/*
 * Passes each Fitness result it receives to the stored emitter's c method; invoke goes through
 * deliverResult, and every variant branch in both methods makes the same call, so variant does not
 * change the outcome.
 */
package com.cyravex.fitness.manager

import io.reactivex.rxjava3.core.q

/**
 * Success callback that forwards a Fitness API result to an emitter.
 */
class FitnessResultEmitterForwarder(
    val emitter: q,
    val variant: Int,
) : (com.google.android.gms.fitness.result.a) -> Unit {

    fun deliverResult(result: com.google.android.gms.fitness.result.a) {
        when (this.variant) {
            0 -> emitter.c(result)
            1 -> emitter.c(result)
            2 -> emitter.c(result)
            else -> emitter.c(result)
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
