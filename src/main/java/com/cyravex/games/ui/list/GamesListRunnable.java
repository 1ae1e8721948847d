/*
 * Runs the scheduled steps for the games list, chosen by phase. Phase 0 calls G1 on the recycler
 * view and stops auto refresh. Phase 1 first clears a pending shouldRefresh. While auto refresh is
 * on, it then schedules phase 2 for 500 ms later; otherwise it does the phase 0 work. Any other
 * phase does the same work as phase 0, with the recycler step inside a try.
 */
package com.cyravex.games.ui.list;

import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.FadingRecyclerView;
import com.cyravex.games.databinding.GamesListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GamesListRunnable implements Runnable {

    public final int phase;
    public final GamesListFragment2 fragment;

    public GamesListRunnable(GamesListFragment2 fragment, int phase) {
        this.phase = phase;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int phase = this.phase;
        GamesListFragment2 fragment = this.fragment;
        switch (phase) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This is not inside a try, so a null binding throws from checkNotNull and auto
                // refresh is not stopped.
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                FadingRecyclerView recyclerView = ((GamesListBinding) binding).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "gamesListRecyclerView");
                com.bumptech.glide.load.h.G1(recyclerView, true);
                fragment.getViewModel().stopAutoRefresh();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // shouldRefresh is cleared before the recycler call, so the request is used
                    // once even if the call throws.
                    if (fragment.getViewModel().shouldRefresh) {
                        fragment.getViewModel().shouldRefresh = false;
                        ViewBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((GamesListBinding) binding).recyclerView.f0(0);
                    }
                } catch (Exception e) {
                    com.google.firebase.components.d logger = timber.log.a.a;
                    com.google.firebase.components.d.G();
                }

                try {
                    // While autoRefresh stays true, each phase 1 run queues a phase 2 runnable on
                    // the recycler view for 500 ms later.
                    if (fragment.getViewModel().autoRefresh) {
                        ViewBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((GamesListBinding) binding).recyclerView.postDelayed((Runnable) (new GamesListRunnable(fragment, 2)), 500L);
                    } else {
                        ViewBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        FadingRecyclerView recyclerView = ((GamesListBinding) binding).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "gamesListRecyclerView");
                        com.bumptech.glide.load.h.G1(recyclerView, true);
                        fragment.getViewModel().stopAutoRefresh();
                    }
                } catch (Exception e) {
                    com.google.firebase.components.d logger = timber.log.a.a;
                    com.google.firebase.components.d.G();
                }
                break;
            }
            // This branch handles phase 2 and every other value that is not 0 or 1.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                try {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    FadingRecyclerView recyclerView = ((GamesListBinding) binding).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "gamesListRecyclerView");
                    com.bumptech.glide.load.h.G1(recyclerView, true);
                } catch (Exception e) {
                    com.google.firebase.components.d logger = timber.log.a.a;
                    com.google.firebase.components.d.G();
                }

                // This call is outside the try, so auto refresh is stopped even when the binding
                // is gone and the recycler step failed.
                fragment.getViewModel().stopAutoRefresh();
            }
        }

    }
}
