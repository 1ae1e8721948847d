/*
 * Fragment that shows the partner presentation screen through a ComposeView, with a white status
 * bar. It inflates its layout into a ConstraintComposeBinding, listens for results posted under
 * the partner choice request key, and sets Compose content built by PresentationContent.
 */
package com.cyravex.partner.ui.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.app.R;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.partner.databinding.ConstraintComposeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerPresentationFragment extends PartnerPresentationHiltBase<ConstraintComposeBinding> {
    public ConnectivityChecker networkManager;

    @Override
    public final ConstraintComposeBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_partner_presentation, container, false);
        int id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(view, R.id.compose_view);
        if (composeView != null) {
            return new ConstraintComposeBinding((ConstraintLayout) view, composeView);
        }
        // getResourceName gives the package-qualified name, so the message names exactly which id
        // is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int defineStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding must be non-null after this base call, because the checks below throw
        // NullPointerException otherwise.
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        setNavigationBottomBarVisibility(false);
        // The listener is registered again on each view creation under the same key. A later
        // registration for a key replaces the earlier one, so only one listener is active at a
        // time.
        FragmentKt.setFragmentResultListener(this, "CHOICE_PARTNER_REQUEST", (kotlin.jvm.functions.Function2) new PresentationContent(this, 0));
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ComposeView composeView = ((ConstraintComposeBinding) viewBinding).composeView;
        Intrinsics.checkNotNull(composeView);
        // The Compose tree comes from a PresentationContent with selector 2, while the result
        // listener above uses selector 0.
        setComposeContent(composeView, new PresentationContent(this, 2).content());
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = ((ConstraintComposeBinding) binding).rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
