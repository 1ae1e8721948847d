/*
 * On click, scrolls the field's dropdown to the row whose string exactly equals the current text,
 * looked up in values. The type picks a fixed fallback row when the field is not filled.
 */
package com.cyravex.core_ui.components;

import android.view.View;

import java.util.List;

public final class SpinnerSelectionClickListener implements View.OnClickListener {

  public final int type;

  public final MaterialSpinnerAutocomplete autocomplete ;

  public final List<String> values ;



  // An empty field selects a default row for the birth year, height and weight lists.
  @Override
  public final void onClick(View view) {
    switch (type){
      case 0:
        // Type 0 has no fallback: text not found in values, empty text included, makes indexOf
        // return -1.
        autocomplete.setListSelection(values.indexOf(autocomplete.getText().toString()));
        return;
      case 1:
        // An unfilled type 1 field always selects row 46, whatever size values has; a filled one
        // uses the text's index.
        autocomplete.setListSelection(!autocomplete.spinnerIsFilled() ? 46
            : values.indexOf(autocomplete.getText().toString()));
        return;
      case 2:
        autocomplete.setListSelection(!autocomplete.spinnerIsFilled() ? 58
            : values.indexOf(autocomplete.getText().toString()));
        return;
      default:
        autocomplete.setListSelection(!autocomplete.spinnerIsFilled() ? 30
            : values.indexOf(autocomplete.getText().toString()));
        return;
    }
  }

  public SpinnerSelectionClickListener(MaterialSpinnerAutocomplete autocomplete,
      List<String> values,
      int type) {
    this.type = type;
    this.autocomplete = autocomplete;
    this.values = values;
  }
}
