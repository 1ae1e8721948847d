/*
 * Shows one page of the TM6 tutorial. The slide number stored under ARG_SLIDE_NUMBER in the
 * fragment's arguments picks one of three image and text pairs for the inflated
 * TutorialSlideBinding. The binding's root view is returned.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.TutorialSlideBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TM6TutorialSlideFragment extends TM6TutorialBaseFragment<TutorialSlideBinding> {
    /**
     * Bundle key holding the zero-based slide index.
     */
    private static final String ARG_SLIDE_NUMBER = "arg_slide_number";

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return TutorialSlideBinding.inflate(inflater, container);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding is read only after this call returns, and each checkNotNull throws if it is
        // still null.
        super.onCreateView(inflater, container, savedInstanceState);
        // requireArguments throws if no arguments were set. getInt gives 0 when the key is absent,
        // so slide 0 is the default. A value outside 0 to 2 leaves the image and text as inflated.
        switch (requireArguments().getInt(ARG_SLIDE_NUMBER)) {
            // Each case sets the matching drawable and string; for example, 1 shows the second
            // tutorial image and text.
            case 0: {
                TutorialSlideBinding imageBinding = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(imageBinding);
                imageBinding.slideIllustration.setImageResource(R.drawable.img_companion_tm6_tuto_1);
                TutorialSlideBinding textBinding = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(textBinding);
                textBinding.slideText.setText(R.string.companion_tm6_tuto_1);
                break;
            }
            case 1: {
                TutorialSlideBinding imageBinding = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(imageBinding);
                imageBinding.slideIllustration.setImageResource(R.drawable.img_companion_tm6_tuto_2);
                TutorialSlideBinding textBinding = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(textBinding);
                textBinding.slideText.setText(R.string.companion_tm6_tuto_2);
                break;
            }
            case 2: {
                TutorialSlideBinding imageBinding = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(imageBinding);
                imageBinding.slideIllustration.setImageResource(R.drawable.img_companion_tm6_tuto_3);
                TutorialSlideBinding textBinding = (TutorialSlideBinding) binding;
                Intrinsics.checkNotNull(textBinding);
                textBinding.slideText.setText(R.string.companion_tm6_tuto_3);
                break;
            }
        }
        TutorialSlideBinding rootBinding = (TutorialSlideBinding) binding;
        Intrinsics.checkNotNull(rootBinding);
        // The root is returned as the fragment's view, with the slide content already set.
        ConstraintLayout root = rootBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
