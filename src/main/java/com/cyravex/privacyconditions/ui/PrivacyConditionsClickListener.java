/*
 * One click listener class serves four buttons of the privacy conditions screen and picks its
 * action from the index given at construction. Index 0 navigates up, 1 and 2 open the privacy
 * policy and CGU pages at URLs built by the view model, and any other index shows the delete
 * confirmation dialog.
 */
package com.cyravex.privacyconditions.ui;

import android.view.View;


import com.cyravex.app.R;
import com.cyravex.core_common.config.LegalType;
import com.cyravex.core_ui.components.MainDialogFragment;

final public class PrivacyConditionsClickListener implements View.OnClickListener {
    public final PrivacyConditionsFragment fragment;

    public PrivacyConditionsClickListener(PrivacyConditionsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0 : {
                fragment.navigateUp();
                break;
            }
            case 1 : {
                fragment.openWebView(fragment.getViewModel().buildLegalUrl(LegalType.PrivacyPolicy));
                break;
            }
            case 2 : {
                fragment.openWebView(fragment.getViewModel().buildLegalUrl(LegalType.CGU));
                break;
            }
            // The dialog is shown in the child fragment manager under a fixed tag, with a
            // PrivacyConditionsDialogListener built from the fragment as its listener.
            default : {
                // Ask for confirmation before deleting the account data
                MainDialogFragment.Companion.popupAlert(R.string.more_privacy_confirm_delete_dialog_title,
                        R.string.more_privacy_confirm_delete_dialog_message,
                        R.string.more_privacy_delete_dialog_confirm_button,
                        R.string.more_privacy_delete_dialog_cancel_button,
                        new PrivacyConditionsDialogListener(fragment))
                        .show(fragment.getChildFragmentManager(), "privacyConditionsDeleteDialog");
                break;
            }
        }
    }
}
