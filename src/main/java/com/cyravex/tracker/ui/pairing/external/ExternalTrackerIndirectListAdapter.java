/*
 * Holds a list and maps each position to a type value: 1 for every position except the last, which
 * takes the value given to the constructor.
 */
package com.cyravex.tracker.ui.pairing.external;

import androidx.recyclerview.widget.h0;

import java.util.ArrayList;
import java.util.List;

public final class ExternalTrackerIndirectListAdapter extends h0 {
    public final List items;
    public final int lastItemViewType;

    public ExternalTrackerIndirectListAdapter(int i, ArrayList arrayList) {
        super();
        this.items = arrayList;
        this.lastItemViewType = i;
    }

    @Override
    public final int c(int i) {
        // With 3 items, positions 0 and 1 give 1 and position 2 gives lastItemViewType; an empty
        // list makes every position give lastItemViewType.
        return i >= this.items.size() - 1 ? this.lastItemViewType : 1;
    }
}
