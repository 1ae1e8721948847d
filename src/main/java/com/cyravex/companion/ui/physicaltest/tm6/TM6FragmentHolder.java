/*
 * Keeps one TM6Fragment in a final field and does nothing else.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

public final class TM6FragmentHolder {
    public final TM6Fragment fragment;

    public TM6FragmentHolder(TM6Fragment fragment) {
        this.fragment = fragment;
    }
}
