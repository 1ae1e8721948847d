package com.cyravex.companion.ui.physicaltest;

import androidx.media3.common.Metadata;
import androidx.media3.common.b1;
import androidx.media3.common.c1;
import androidx.media3.common.d1;
import androidx.media3.common.e1;
import androidx.media3.common.q0;
import androidx.media3.common.q1;
import androidx.media3.common.s1;
import androidx.media3.common.t0;
import androidx.media3.common.t1;
import androidx.media3.common.z0;
import androidx.viewbinding.ViewBinding;

import com.cyravex.companion.databinding.PhysicalTestInstructionsBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Only d and t act; every other callback is left empty.
 */
public final class PlayerEventListener implements d1 {
    public final PhysicalTestTutorialBaseFragment fragment;

    public PlayerEventListener(PhysicalTestTutorialBaseFragment physicalTestTutorialBaseFragment) {
        this.fragment = physicalTestTutorialBaseFragment;
    }

    @Override // androidx.media3.common.d1
    public final void a(int i) {
    }

    @Override // androidx.media3.common.d1
    public final void b(boolean value) {
    }

    @Override // androidx.media3.common.d1
    public final void c(int i, boolean value) {
    }

    @Override // androidx.media3.common.d1
    public final void d(int i) {
        // 4: playback has ended
        if (i == 4) {
            // On state 4 the video button returns and the player view is hidden (8 is View.GONE).
            this.fragment.showVideoButton();
            ViewBinding binding = this.fragment.binding;
            // A state change after the view binding is cleared would fail this check.
            Intrinsics.checkNotNull(binding);
            ((PhysicalTestInstructionsBinding) binding).playerView.setVisibility(8);
        }
    }

    @Override // androidx.media3.common.d1
    public final void e(boolean value) {
    }

    @Override // androidx.media3.common.d1
    public final void f() {
    }

    @Override // androidx.media3.common.d1
    public final void g(int i) {
    }

    @Override // androidx.media3.common.d1
    public final void h() {
    }

    @Override // androidx.media3.common.d1
    public final void i(boolean value) {
    }

    @Override // androidx.media3.common.d1
    public final void j(List list) {
    }

    @Override // androidx.media3.common.d1
    public final void k(int i, boolean value) {
    }

    @Override // androidx.media3.common.d1
    public final void l(int i, int j) {
    }

    @Override // androidx.media3.common.d1
    public final void m() {
    }

    @Override // androidx.media3.common.d1
    public final void n(boolean value) {
    }

    @Override // androidx.media3.common.d1
    public final void o(c1 value) {
    }

    @Override // androidx.media3.common.d1
    public final void p(androidx.media3.exoplayer.n error) {
    }

    @Override // androidx.media3.common.d1
    public final void r(t1 value) {
    }

    @Override // androidx.media3.common.d1
    public final void s(z0 value) {
    }

    @Override // androidx.media3.common.d1
    public final void x(int i) {
    }

    @Override // androidx.media3.common.d1
    public final void C(androidx.media3.common.text.c value) {
    }

    @Override // androidx.media3.common.d1
    public final void D(Metadata metadata) {
    }

    @Override // androidx.media3.common.d1
    public final void E(s1 value) {
    }

    @Override // androidx.media3.common.d1
    public final void A(q1 value) {
    }

    @Override // androidx.media3.common.d1
    public final void F(androidx.media3.common.r value) {
    }

    @Override // androidx.media3.common.d1
    public final void G(q0 value, int i) {
    }

    @Override // androidx.media3.common.d1
    public final void J(b1 value) {
    }

    @Override // androidx.media3.common.d1
    public final void L(e1 previous, e1 current, int i) {
    }

    @Override // androidx.media3.common.d1
    public final void z(t0 value) {
    }

    @Override // androidx.media3.common.d1
    public final void t(androidx.media3.exoplayer.n error) {
        // The error path brings back the video button but leaves the player view visible, unlike
        // the end-of-playback path.
        Intrinsics.checkNotNullParameter(error, "error");
        com.cyravex.core_common.utils.CrashUtils.INSTANCE.reportException(error);
        this.fragment.showVideoButton();
    }
}
