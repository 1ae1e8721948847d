/*
 * Handles clicks on the end-of-test fragment, and action picks the path. With 0, it passes the
 * analytics tracker, the save string resource and comingFrom to f.H0, then gives a $saveResults$1
 * callback to an AgendaDetailsIntents instance. With any other value, it gives a
 * $dontSaveResults$1 callback to the object from stats.b.r. In both paths the built object goes to
 * q with the child fragment manager and its own tag.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.view.View;

import com.cyravex.agenda.ui.details.AgendaDetailsIntents;
import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class SitToStandEndTestClickListener implements View.OnClickListener {
    public final int action;
    public final SitToStandEndTestFragment fragment;

    public SitToStandEndTestClickListener(SitToStandEndTestFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String comingFrom = this.fragment.getArgs().comingFrom;
                com.google.android.gms.dynamite.f.H0(this.fragment.getAnalytics(), R.string.analytics_companion_sts_save, comingFrom);
                AgendaDetailsIntents.newInstance(true, new SitToStandEndTestFragment$saveResults$1(this.fragment))
                        .q(this.fragment.getChildFragmentManager(), "health_feeling");
                break;
            default:
                // Every action value other than 0 lands here, so a new action needs its own case
                // above this default.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                com.google.android.gms.stats.b.r(false, true, new SitToStandEndTestFragment$dontSaveResults$1(this.fragment))
                        .q(this.fragment.getChildFragmentManager(), "cancel_reason");
                break;
        }
    }
}
