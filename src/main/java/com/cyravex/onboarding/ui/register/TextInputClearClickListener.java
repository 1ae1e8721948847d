/*
 * Click handler that empties a TextInputLayout's text and then passes that same layout to l4.h0.
 * Every action value, 0 through 18 as well as anything that falls to default, runs the same two
 * steps on the layout given to the constructor. The action therefore never changes the result.
 * Cases differ only in which fragment constant, if any, they read into a local first.
 */
package com.cyravex.onboarding.ui.register;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.l4;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.profile.ui.edit.EditProfileFragment;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactFragment;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactFragment;

public final class TextInputClearClickListener implements View.OnClickListener {
    /**
     * Only selects a branch; since all branches match, any int, including negative or out-of-range
     * values, gives the same effect.
     */
    public final int action;
    /**
     * The one layout every branch clears and passes on; it is fixed when the listener is created.
     */
    public final TextInputLayout layout;

    public TextInputClearClickListener(TextInputLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // Out-of-range actions fall to default, which behaves the same as every numbered case.
        switch (action) {
            case 0:
                int i = RegisterCodeFragment.MODE_DEFAULT;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                // getEditText returns null when the layout holds no EditText; clearing is then
                // skipped, but the layout still goes to l4.h0.
                TextView text = layout.getEditText();
                if (text != null) {
                    text.setText("");
                }
                // Called whether or not the text was cleared, always with the constructor's
                // layout.
                l4.h0(layout);
                break;
            case 1:
                int j = EditProfileFragment.FRAGMENT_ID;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text1 = layout.getEditText();
                if (text1 != null) {
                    text1.setText("");
                }
                l4.h0(layout);
                break;
            case 2:
                int k = EditProfileFragment.FRAGMENT_ID;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text2 = layout.getEditText();
                if (text2 != null) {
                    text2.setText("");
                }
                l4.h0(layout);
                break;
            case 3:
                int l = EditProfileFragment.FRAGMENT_ID;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text3 = layout.getEditText();
                if (text3 != null) {
                    text3.setText("");
                }
                l4.h0(layout);
                break;
            // Cases 4 through 11 read no fragment constant; the rest of their steps match case 0.
            case 4:
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text4 = layout.getEditText();
                if (text4 != null) {
                    text4.setText("");
                }
                l4.h0(layout);
                break;
            case 5:
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text5 = layout.getEditText();
                if (text5 != null) {
                    text5.setText("");
                }
                l4.h0(layout);
                break;
            case 6:
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text6 = layout.getEditText();
                if (text6 != null) {
                    text6.setText("");
                }
                l4.h0(layout);
                break;
            case 7:
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text7 = layout.getEditText();
                if (text7 != null) {
                    text7.setText("");
                }
                l4.h0(layout);
                break;
            case 8:
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text8 = layout.getEditText();
                if (text8 != null) {
                    text8.setText("");
                }
                l4.h0(layout);
                break;
            case 9:
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text9 = layout.getEditText();
                if (text9 != null) {
                    text9.setText("");
                }
                l4.h0(layout);
                break;
            case 10:
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text10 = layout.getEditText();
                if (text10 != null) {
                    text10.setText("");
                }
                l4.h0(layout);
                break;
            case 11:
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text11 = layout.getEditText();
                if (text11 != null) {
                    text11.setText("");
                }
                l4.h0(layout);
                break;
            case 12:
                // Cases 12 through 14 read a constant from EditEmergencyContactFragment first and
                // otherwise repeat the same steps.
                int m = EditEmergencyContactFragment.FRAGMENT_ID;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text12 = layout.getEditText();
                if (text12 != null) {
                    text12.setText("");
                }
                l4.h0(layout);
                break;
            case 13:
                int n = EditEmergencyContactFragment.FRAGMENT_ID;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text13 = layout.getEditText();
                if (text13 != null) {
                    text13.setText("");
                }
                l4.h0(layout);
                break;
            case 14:
                int o = EditEmergencyContactFragment.FRAGMENT_ID;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text14 = layout.getEditText();
                if (text14 != null) {
                    text14.setText("");
                }
                l4.h0(layout);
                break;
            case 15:
                // Cases 15 through 18 and default read EditPersonalContactFragment.defaultValue
                // first and then run the same clear-and-pass steps.
                int p = EditPersonalContactFragment.defaultValue;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text15 = layout.getEditText();
                if (text15 != null) {
                    text15.setText("");
                }
                l4.h0(layout);
                break;
            case 16:
                int q = EditPersonalContactFragment.defaultValue;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text16 = layout.getEditText();
                if (text16 != null) {
                    text16.setText("");
                }
                l4.h0(layout);
                break;
            case 17:
                int r = EditPersonalContactFragment.defaultValue;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text17 = layout.getEditText();
                if (text17 != null) {
                    text17.setText("");
                }
                l4.h0(layout);
                break;
            case 18:
                int s = EditPersonalContactFragment.defaultValue;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text18 = layout.getEditText();
                if (text18 != null) {
                    text18.setText("");
                }
                l4.h0(layout);
                break;
            default:
                // Reached for any action above 18 or below 0, with the same outcome as every
                // numbered case.
                int t = EditPersonalContactFragment.defaultValue;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                TextView text19 = layout.getEditText();
                if (text19 != null) {
                    text19.setText("");
                }
                l4.h0(layout);
                break;
        }
    }
}
