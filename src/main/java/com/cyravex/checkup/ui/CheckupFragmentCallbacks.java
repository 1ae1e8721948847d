/*
 * Implements the empty CheckupCallbacks by just holding its CheckupFragment reference.
 */
package com.cyravex.checkup.ui;

public final class CheckupFragmentCallbacks implements CheckupCallbacks {

    public final CheckupFragment fragment;

    public CheckupFragmentCallbacks(CheckupFragment checkupFragment) {
        this.fragment = checkupFragment;
    }
}
