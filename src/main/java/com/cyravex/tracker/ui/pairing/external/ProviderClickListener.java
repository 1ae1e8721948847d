/*
 * Click handler that forwards a tap on a provider row to the holder's openProvider, passing the
 * bound provider.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.view.View;

import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.tracker.models.local.TrackerProvider;

public final class ProviderClickListener implements View.OnClickListener {
    public final int kind;
    public final ProviderViewHolder holder;
    public final TrackerProvider provider;

    public ProviderClickListener(ProviderViewHolder providerViewHolder, TrackerProvider trackerProvider, int i) {
        this.kind = i;
        this.holder = providerViewHolder;
        this.provider = trackerProvider;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds run the same code. The adapter creates kind 0 for the logo and kind 1 for the
        // card, so a tap on either opens the same provider.
        switch (this.kind) {
            case 0:
                SharedHelpers.checkParameterNotNull(this.holder, "this$0");
                SharedHelpers.checkParameterNotNull(this.provider, "$item");
                this.holder.openProvider(this.provider);
                return;
            default:
                SharedHelpers.checkParameterNotNull(this.holder, "this$0");
                SharedHelpers.checkParameterNotNull(this.provider, "$item");
                this.holder.openProvider(this.provider);
                return;
        }
    }
}
