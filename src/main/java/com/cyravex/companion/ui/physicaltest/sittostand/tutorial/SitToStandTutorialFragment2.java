/*
 * Renders one sit-to-stand tutorial slide into a shared TutorialSlideBinding layout, with the base
 * class supplying Hilt injection and the wrapped context. onCreateView lets the base class run,
 * reads the slide index from the "arg_slide_number" argument, and sets one of six illustration and
 * text pairs. That is the key TutorialPagerAdapter uses when it creates slide fragments. The
 * binding's root ConstraintLayout is returned as the fragment view.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.TutorialSlideBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SitToStandTutorialFragment2 extends HiltViewBindingFragment<TutorialSlideBinding> {

    /**
     * Zero, which matches the first case in onCreateView and so the first illustration and text.
     */
    public static final int DEFAULT_SLIDE_NUMBER = 0;

    @Override
    public final androidx.viewbinding.a inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return TutorialSlideBinding.inflate(inflater, container);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once on a null inflater, before the base class does any view work.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The switch reads binding only after super.onCreateView has run. Each read goes through
        // Intrinsics.checkNotNull, so a null binding stops here instead of failing later.
        super.onCreateView(inflater, container, savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, and a missing
        // key reads as 0, so the first slide shows. Any value outside 0 to 5 matches no case and
        // leaves the layout's own image and text.
        switch (requireArguments().getInt("arg_slide_number")) {
            case 0:
                TutorialSlideBinding binding1 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding1);
                binding1.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_1);
                TutorialSlideBinding binding2 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding2);
                binding2.slideText.setText(R.string.companion_sittostand_tuto_1);
                break;
            case 1:
                TutorialSlideBinding binding3 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding3);
                binding3.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_2);
                TutorialSlideBinding binding4 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding4);
                binding4.slideText.setText(R.string.companion_sittostand_tuto_2);
                break;
            case 2:
                TutorialSlideBinding binding5 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding5);
                binding5.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_3);
                TutorialSlideBinding binding6 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding6);
                binding6.slideText.setText(R.string.companion_sittostand_tuto_3);
                break;
            // Example: pager position 3 arrives as 3 and selects the fourth drawable and string,
            // since the resources are numbered from 1.
            case 3:
                TutorialSlideBinding binding7 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding7);
                binding7.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_4);
                TutorialSlideBinding binding8 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding8);
                binding8.slideText.setText(R.string.companion_sittostand_tuto_4);
                break;
            case 4:
                TutorialSlideBinding binding9 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding9);
                binding9.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_5);
                TutorialSlideBinding binding10 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding10);
                binding10.slideText.setText(R.string.companion_sittostand_tuto_5);
                break;
            case 5:
                TutorialSlideBinding binding11 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding11);
                binding11.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_6);
                TutorialSlideBinding binding12 = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(binding12);
                binding12.slideText.setText(R.string.companion_sittostand_tuto_6);
                break;
        }

        TutorialSlideBinding binding13 = (TutorialSlideBinding) binding;
        Intrinsics.checkNotNull(binding13);
        // The root from the binding is what gets returned; the view returned by super.onCreateView
        // is discarded.
        ConstraintLayout root = binding13.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
