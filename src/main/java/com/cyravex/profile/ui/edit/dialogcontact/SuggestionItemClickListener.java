/*
 * Item-click handler shared by three targets, picked by kind. Kind 0 fills the address step's
 * zipcode, city and country fields from the clicked suggestion, kind 1 does the same on
 * EditPersonalContactFragment, and any other kind hands the clicked item to a RichEditorView. The
 * target is held as Object and cast per kind, so kind and target must be paired correctly at
 * construction. For the two address kinds, position indexes the fragment's addressSuggestions list
 * directly, so that list must be in the same order as the adapter's items.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Address;
import com.cyravex.profile.databinding.AddressStepBinding;
import com.cyravex.profile.databinding.EditPersonalContactBinding;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactFragment;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.linkedin.android.spyglass.ui.RichEditorView;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    /**
     * Cast on every click to the type its kind expects; a mismatch throws ClassCastException.
     */
    public final Object target;

    public SuggestionItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EditContactDialogAddressStepFragment editContactDialogAddressStepFragment = (EditContactDialogAddressStepFragment) target;
                Intrinsics.checkNotNullParameter(editContactDialogAddressStepFragment, "this$0");
                // Static read that forces class initialisation
                int addressMarker = EditContactDialogAddressStepFragment.initMarker;
                // binding is null-checked before each of the three field lookups, so a click after
                // the binding is cleared fails at the first check.
                ViewBinding viewBinding = editContactDialogAddressStepFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                TextView editText = ((AddressStepBinding) viewBinding).zipcodeLayout.getEditText();
                // A position outside this list throws IndexOutOfBoundsException at the first get.
                ArrayList arrayList = editContactDialogAddressStepFragment.addressSuggestions;
                // getEditText can return null; that field is then skipped and the others are still
                // filled.
                if (editText != null) {
                    // Example: clicking position 2 copies the zipcode, city and country of the
                    // third Address into the three fields, in that order.
                    editText.setText(((Address) arrayList.get(position)).getZipcode());
                }
                ViewBinding viewBinding2 = editContactDialogAddressStepFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                TextView editText2 = ((AddressStepBinding) viewBinding2).cityLayout.getEditText();
                if (editText2 != null) {
                    editText2.setText(((Address) arrayList.get(position)).getCity());
                }
                ViewBinding viewBinding3 = editContactDialogAddressStepFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                TextView editText3 = ((AddressStepBinding) viewBinding3).countryLayout.getEditText();
                if (editText3 != null) {
                    editText3.setText(((Address) arrayList.get(position)).getCountry());
                    // Returns right after the last field; the outer return covers a country field
                    // with no EditText.
                    return;
                }
                return;
            case 1:
                // Same three-field fill as kind 0, but reading EditPersonalContactFragment's
                // binding and suggestion list.
                EditPersonalContactFragment editPersonalContactFragment = (EditPersonalContactFragment) target;
                int personalMarker = EditPersonalContactFragment.initMarker;
                Intrinsics.checkNotNullParameter(editPersonalContactFragment, "this$0");
                ViewBinding viewBinding4 = editPersonalContactFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                TextView editText4 = ((EditPersonalContactBinding) viewBinding4).zipcodeLayout.getEditText();
                ArrayList arrayList2 = editPersonalContactFragment.addressSuggestions;
                if (editText4 != null) {
                    editText4.setText(((Address) arrayList2.get(position)).getZipcode());
                }
                ViewBinding viewBinding5 = editPersonalContactFragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                TextView editText5 = ((EditPersonalContactBinding) viewBinding5).cityLayout.getEditText();
                if (editText5 != null) {
                    editText5.setText(((Address) arrayList2.get(position)).getCity());
                }
                ViewBinding viewBinding6 = editPersonalContactFragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                TextView editText6 = ((EditPersonalContactBinding) viewBinding6).countryLayout.getEditText();
                if (editText6 != null) {
                    editText6.setText(((Address) arrayList2.get(position)).getCountry());
                    return;
                }
                return;
            default:
                // Any kind other than 0 and 1 treats the target as a RichEditorView; the item at
                // the clicked position is read from B0 as a Mentionable.
                RichEditorView richEditorView = (RichEditorView) target;
                Mentionable mentionable = (Mentionable) richEditorView.B0.getItem(position);
                MentionsEditText mentionsEditText = richEditorView.w0;
                // When w0 is null nothing changes: y0 is not cleared and the list is not
                // refreshed.
                if (mentionsEditText != null) {
                    mentionsEditText.d(mentionable);
                    com.linkedin.android.spyglass.suggestions.a adapter = richEditorView.B0;
                    // After d receives the mentionable, y0 is cleared and notifyDataSetChanged
                    // reports the change to attached views.
                    adapter.y0.clear();
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
