/*
 * Turns clicks in the address step into calls on the owning fragment, choosing the action by the
 * caseId fixed at construction. Case 0 closes the dialog with a false result. Case 1 empties the
 * suggestions adapter and navigates up. Case 2, like any other value, submits the address.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.profile.ui.edit.personalcontact.AddressSuggestionsAdapter;

public final class AddressStepClickListener implements View.OnClickListener {

    /**
     * Set once per listener instance. Only 0 and 1 have their own branches; every other value
     * falls through to submitAddress, just as 2 does.
     */
    public final int caseId;
    public final EditContactDialogAddressStepFragment owner;

    public AddressStepClickListener(EditContactDialogAddressStepFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        EditContactDialogAddressStepFragment fragment = this.owner;
        switch (i) {
            case 0:
                int step = EditContactDialogAddressStepFragment.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeWithResult(false);
                break;
            case 1:
                int stepb = EditContactDialogAddressStepFragment.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The adapter field must be set before a case 1 click. If it is null, the Kotlin
                // runtime throws an uninitialized-property exception naming suggestionsAdapter, so
                // the throw null after it is never reached.
                AddressSuggestionsAdapter adapter = fragment.suggestionsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("suggestionsAdapter");
                    throw null;
                }
                // The list is emptied first and the adapter told its data is invalid, so the
                // suggestions are gone before the step navigates up.
                adapter.addresses.clear();
                adapter.notifyDataSetInvalidated();
                fragment.navigateUp();
                break;
            case 2:
                int stepa = EditContactDialogAddressStepFragment.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitAddress();
                break;
            default:
                int steper = EditContactDialogAddressStepFragment.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitAddress();
                break;
        }
    }
}
