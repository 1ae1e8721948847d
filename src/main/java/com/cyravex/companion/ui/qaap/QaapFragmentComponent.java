/*
 * Empty interface that QaapBaseFragment casts its generated component to before injecting
 * analytics.
 */
package com.cyravex.companion.ui.qaap;

public interface QaapFragmentComponent {}
