/*
 * Binds one of two layouts, chosen by the variant number, keeping the root and a container view
 * group together.
 */
package com.cyravex.questionnaire.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class LinearOrPlayerBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final ViewGroup container;

    public LinearOrPlayerBinding(ViewGroup viewGroup, ViewGroup viewGroup2, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.container = viewGroup2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // the root's concrete view type depends on the variant
        switch (this.variant) {
            case 0:
                // Variant 0 expects a LinearLayout root and every other value a PlayerView; a root
                // of the wrong type makes the cast throw ClassCastException.
                return (LinearLayout) this.root;
            default:
                return (PlayerView) this.root;
        }
    }
}
