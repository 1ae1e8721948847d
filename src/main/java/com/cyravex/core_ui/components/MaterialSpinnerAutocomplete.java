/*
 * An autocomplete text field with two helpers: setting text with dropdown filtering turned off,
 * and checking whether any text is present. DEFAULT_VALUE is a constant 0.
 */
package com.cyravex.core_ui.components;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class MaterialSpinnerAutocomplete extends MaterialAutoCompleteTextView {


  public final void setTextSilently(String value) {
    setText(value, false);
  }

  /**
   * Null text and an empty string both give false; a lone space gives true because nothing is
   * trimmed.
   */
  public final boolean hasText() {
    Editable text = getText();
    CharSequence charSequence = text != null ? text.toString() : null;
    return (charSequence == null || charSequence.length() == 0) ? false : true;
  }


  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }


  public MaterialSpinnerAutocomplete(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

}
