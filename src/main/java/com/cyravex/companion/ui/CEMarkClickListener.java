/*
 * Click listener for CompanionCEMarkFragment that calls l(false, false) on the fragment it was
 * built with.
 */
package com.cyravex.companion.ui;

import android.view.View;

import androidx.fragment.app.o;

import kotlin.jvm.internal.Intrinsics;

public final class CEMarkClickListener implements android.view.View.OnClickListener {
    public final CompanionCEMarkFragment fragment;
    public final int index;

    public CEMarkClickListener(CompanionCEMarkFragment companionCEMarkFragment, int i) {
        this.index = i;
        this.fragment = companionCEMarkFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 and every other index run identical steps, so the index given to the constructor
        // does not change what a click does.
        switch (this.index) {
            case 0:
                int i = CompanionCEMarkFragment.DEFAULT_ARG;
                o dialog = this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.l(false, false);
                return;
            default:
                i = CompanionCEMarkFragment.DEFAULT_ARG;
                dialog = this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.l(false, false);
                return;
        }
    }
}
