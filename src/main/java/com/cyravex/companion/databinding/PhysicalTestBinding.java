/*
 * Groups the views of a physical test screen, including three nested bindings for its forms and
 * its spinner pair, and exposes the outer ScrollView through getRoot. No lookup or inflation
 * happens here; every view is received ready-made through the constructor.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PhysicalTestBinding implements ViewBinding {
    public final ScrollView root;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout headerLayout;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final LinearLayout thirdSection;
    public final LinearLayout fourthSection;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final SpinnerFormBinding firstForm;
    public final SpinnerFormBinding secondForm;
    public final InfoSectionBinding infoSection;
    public final SpinnerPairBinding spinnerSection;
    public final TextView titleLabel;
    public final Button footerButton;
    public final ScrollView scrollContent;

    /**
     * Arguments map to fields by position, not by name. backButton and quitButton become
     * primaryButton and secondaryButton. exerciseLayout and the three linearLayout arguments fill
     * the four sections in order. fiveSlide, fourSlide and oneSlide become dividerOne to
     * dividerThree. fiveForm and fourForm become firstForm and secondForm, threeForm goes to
     * infoSection, twoForm to spinnerSection, and finishButton to footerButton.
     */
    public PhysicalTestBinding(ScrollView rootView, Button backButton, Button quitButton, ConstraintLayout headerLayout, LinearLayout exerciseLayout, LinearLayout linearLayout, LinearLayout linearLayout3, LinearLayout linearLayout5, View fiveSlide, View fourSlide, View oneSlide, SpinnerFormBinding fiveForm, SpinnerFormBinding fourForm, InfoSectionBinding threeForm, SpinnerPairBinding twoForm, TextView titleText, Button finishButton, ScrollView scrollView) {
        this.root = rootView;
        this.primaryButton = backButton;
        this.secondaryButton = quitButton;
        this.headerLayout = headerLayout;
        this.firstSection = exerciseLayout;
        this.secondSection = linearLayout;
        this.thirdSection = linearLayout3;
        this.fourthSection = linearLayout5;
        this.dividerOne = fiveSlide;
        this.dividerTwo = fourSlide;
        this.dividerThree = oneSlide;
        this.firstForm = fiveForm;
        this.secondForm = fourForm;
        this.infoSection = threeForm;
        this.spinnerSection = twoForm;
        this.titleLabel = titleText;
        this.footerButton = finishButton;
        this.scrollContent = scrollView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
