/*
 * Consumer whose accept casts its argument to Context and returns, whatever the variant;
 * NetworkManager hands variant 0 to an RxOAuthAdapterFactory.
 */
package com.cyravex.core_network.network;

import android.content.Context;

public final class ContextConsumer implements androidx.core.util.Consumer {

    public final int variant;

    public ContextConsumer(int variant) {
        this.variant = variant;
    }

    @Override
    public final void accept(Object obj) {
        // Every variant only accepts the context and does nothing with it
        switch (variant) {
            case 0:
                {
                    // A non-Context argument throws ClassCastException here, while null passes the
                    // cast.
                    Context context = (Context) obj;
                    return;
                }
            case 1:
                {
                    Context context = (Context) obj;
                    return;
                }
            // Any variant other than 0 or 1 lands here and behaves the same.
            default:
                {
                    Context context = (Context) obj;
                    return;
                }
        }
    }
}
