/*
 * Autocomplete text field whose items are Address objects: choosing one puts only its street into
 * the field, and a static check decides when the typed text should trigger filtering.
 */
package com.cyravex.profile.ui.edit.personalcontact;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Address;

public final class AddressSuggestionsMaterialAutoCompleteTextView extends MaterialAutoCompleteTextView {
    public AddressSuggestionsMaterialAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    public static boolean shouldFilterSuggestions(AddressSuggestionsMaterialAutoCompleteTextView autoCompleteTextView,
                                                  CharSequence charSequence,
                                                  int requestCharsCount,
                                                  int suggestionsCount) {
        if (autoCompleteTextView == null) {
            throw null;
        }
        // Example: with 8 characters typed, no completion in progress, requestCharsCount 9 and
        // suggestionsCount 8, the difference is 1 and the result is true. A difference of 0 or 2
        // gives false, and so does text of 5 characters or fewer.
        return charSequence != null && charSequence.length() > 5 && !autoCompleteTextView.isPerformingCompletion() && ((requestCharsCount - suggestionsCount) == 1 || (requestCharsCount - suggestionsCount) == -1);
    }

    @Override
    public final CharSequence convertSelectionToString(Object address) {
        Address selectedAddress = (Address) address;
        // A null address or a null street gives an empty string; an item that is not an Address
        // throws a ClassCastException.
        CharSequence street = selectedAddress != null ? selectedAddress.getStreet() : null;
        return street == null ? "" : street;
    }
}
