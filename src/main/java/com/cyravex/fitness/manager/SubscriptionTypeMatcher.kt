/*
 * Works in one of two modes fixed by the constructor used: variant 0 takes a list of subscriptions
 * and emits whether any has a Y equal to dataType, and any other variant takes a Void result and
 * emits Unit. Both complete the stored emitter by casting it to the single-operator a class and
 * calling b.
 */
package com.cyravex.fitness.manager

import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Subscription
import io.reactivex.rxjava3.core.p
import java.util.Objects

/**
 * Recording client callback: either reports whether a subscription for [dataType]
 * exists, or signals that the call for [dataType] completed.
 */
class SubscriptionTypeMatcher : (Any?) -> Unit {
    val variant: Int
    val dataType: DataType
    val emitter: p

    private constructor(variant: Int, dataType: DataType, emitter: p) {
        this.variant = variant
        this.dataType = dataType
        this.emitter = emitter
    }

    /**
     * The overloads are told apart by argument order: emitter first gives variant 0, dataType
     * first gives variant 1.
     */
    constructor(emitter: io.reactivex.rxjava3.internal.operators.single.a, dataType: DataType) : this(0, dataType, emitter)
    constructor(dataType: DataType, emitter: io.reactivex.rxjava3.internal.operators.single.a) : this(1, dataType, emitter)

    override fun invoke(results: Any?) {
        when (this.variant) {
            0 -> {
                val subs = results as List<*>?
                com.google.firebase.components.d.y(*arrayOf<Any?>())
                // subs!! throws on a null list; an empty list gives false, and a subscription
                // whose Y is null never matches.
                val match = subs!!.any { subscription ->
                    (subscription as Subscription).Y?.equals(dataType) == true
                }
                (emitter as io.reactivex.rxjava3.internal.operators.single.a).b(match)
            }
            else -> {
                results as Void?
                Objects.toString(dataType)
                com.google.firebase.components.d.y(*arrayOf<Any?>())
                (emitter as io.reactivex.rxjava3.internal.operators.single.a).b(Unit)
            }
        }
    }
}
