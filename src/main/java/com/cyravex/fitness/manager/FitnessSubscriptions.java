/*
 * Builds one combined Single that runs a subscription request for each of three fitness data types
 * and merges their results using ResultMapper.mode28, with execution placed on the scheduler e.c.
 */
package com.cyravex.fitness.manager;

import com.google.android.gms.fitness.data.DataType;
import com.cyravex.activity.worker.ResultMapper;

import io.reactivex.rxjava3.core.o;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.n;

public abstract class FitnessSubscriptions {
    /**
     * Three types: y0, M0 and z0; FailureForwarder also reads this list in variants 4 and up.
     */
    public static final List<DataType> dataTypes = com.google.android.play.core.appupdate.b.i0(new DataType[]{DataType.y0, DataType.M0, DataType.z0});

    public static final io.reactivex.rxjava3.internal.operators.single.i buildSubscriptions(final FitnessManager manager) {
        Iterable types = (Iterable) dataTypes;

        // The list is presized with the capacity from O0, which is given the types and 10.
        ArrayList singles = new ArrayList<>(n.O0(types, 10));
        for (DataType type : (Iterable<DataType>) types) {
            // Request type 1 sends each source to SubscriptionSingle's default branch, which
            // subscribes to that type rather than taking the type-0 path.
            SubscriptionSingle source = new SubscriptionSingle(manager, type, 1);
            singles.add(new io.reactivex.rxjava3.internal.operators.single.b(0, source));
        }

        // Adding a type to dataTypes adds one more subscription to this combined result without
        // any other change.
        return o.l(singles, ResultMapper.mode28).g(io.reactivex.rxjava3.schedulers.e.c);
    }
}
