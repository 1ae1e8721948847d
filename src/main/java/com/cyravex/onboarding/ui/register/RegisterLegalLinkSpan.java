/*
 * Makes a span of the legal text clickable. A tap opens the span's URL in the web view activity,
 * built through the fragment's featureWebViewRouteContract.
 */
package com.cyravex.onboarding.ui.register;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;


public final class RegisterLegalLinkSpan extends ClickableSpan {
    public final RegisterLegalFragment fragment;
    public final String url;

    public RegisterLegalLinkSpan(RegisterLegalFragment registerLegalFragment, String url) {
        this.fragment = registerLegalFragment;
        this.url = url;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        RegisterLegalFragment registerLegalFragment = this.fragment;
        FragmentActivity activity = registerLegalFragment.getActivity();
        // Taps are ignored while the fragment has no activity.
        if (activity != null) {
            // The contract is assigned after construction. A tap before it is set throws an
            // uninitialized-property exception, and no activity is started.
            if (registerLegalFragment.featureWebViewRouteContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featureWebViewRouteContract");
                throw null;
            }
            String str = this.url;
            Intrinsics.checkNotNullParameter(str, "url");
            registerLegalFragment.startActivity(registerLegalFragment.featureWebViewRouteContract.buildIntentWebViewActivity(activity, str, false));
        }
    }
}
