/*
 * Click listener whose onClick, for any index, only reads a static constant into a local and
 * returns, so a click changes no state.
 */
package com.cyravex.companion.ui;

import android.view.View;

import com.cyravex.games.ui.list.GameViewHolder;

public final class PlaceholderClickListener implements android.view.View.OnClickListener {

    public final int i;

    public PlaceholderClickListener(int i) {
        this.i = i;
    }

    @Override
    public final void onClick(View it) {
        switch (this.i) {
            case 0:
                int i = CompanionCEMarkFragment.DEFAULT_ARG;
                return;
            default:
                i = GameViewHolder.VIEW_TYPE;
                return;
        }
    }
}
