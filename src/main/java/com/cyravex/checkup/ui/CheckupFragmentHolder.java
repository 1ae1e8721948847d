/*
 * Keeps one CheckupFragment reference, set once at construction as a field.
 */
package com.cyravex.checkup.ui;

public final class CheckupFragmentHolder  {

    public final CheckupFragment fragment;

    public CheckupFragmentHolder(CheckupFragment checkupFragment) {
        this.fragment = checkupFragment;
    }
}
