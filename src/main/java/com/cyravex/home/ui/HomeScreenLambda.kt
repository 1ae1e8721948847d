/*
 * Forwards the view model, all fifteen captured callbacks and the modifier, fixed at construction,
 * to c1.n, together with the composer supplied on each call and the stored flag values.
 */
package com.cyravex.home.ui

import com.google.firebase.crashlytics.internal.model.c1

class HomeScreenLambda(
    private val model: HomeViewModel,
    private val onRetry: () -> Unit,
    private val onItemClick: (Any) -> Unit,
    private val onCardClick: (Any) -> Unit,
    private val onTrackerClick: (Any, Any) -> Unit,
    private val onHelpClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onAccountClick: () -> Unit,
    private val onGameClick: (Any, Any) -> Unit,
    private val onPartnerClick: (Any) -> Unit,
    private val onActivityClick: () -> Unit,
    private val onDebugReportClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onBack: () -> Unit,
    private val onBannerClick: (Any) -> Unit,
    private val onLinkClick: (Any) -> Unit,
    private val modifier: androidx.compose.ui.m,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), (androidx.compose.runtime.j, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.j, changed: Int) {
        // The changed argument of invoke is not passed on. Instead, changedFlags gets bit 1 set
        // before Z0 (6 becomes 7, 7 stays 7), changedFlags2 goes to Z0 as it is, and defaultFlags
        // is passed unchanged.
        c1.n(
            model, onRetry, onItemClick, onCardClick, onTrackerClick, onHelpClick, onSettingsClick,
            onAccountClick, onGameClick, onPartnerClick, onActivityClick, onDebugReportClick, onRefresh,
            onBack, onBannerClick, onLinkClick, modifier, composer,
            com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1),
            com.google.android.gms.common.wrappers.a.Z0(changedFlags2),
            defaultFlags
        )
    }
}
