/*
 * Text watcher that reruns one page's validation on the IPAQ fragment each time an input's text
 * changes; the before and after callbacks do nothing.
 */
package com.cyravex.companion.ui.ipaq;

import android.text.Editable;
import android.text.TextWatcher;

public final class IPAQTextWatcher
  implements TextWatcher
{
  public final int variant;
  public final IPAQFragment fragment;
  
  public IPAQTextWatcher(IPAQFragment fragment, int variant)
  {
    this.variant = variant;
    this.fragment = fragment;
  }
  
  @Override
  public final void afterTextChanged(Editable editable) {}
  
  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // The variant tells which group of inputs this watcher belongs to
    switch (this.variant)
    {
    // Variants 0 to 2 map to page 1, 3 to 5 to page 2, 6 and 7 to page 3, and 8 or any other
    // number to page 4. So a watcher made with 7 revalidates page 3, and one made with 42
    // revalidates page 4.
    case 0: 
      this.fragment.updatePage1Validation();
      return;
    case 1: 
      this.fragment.updatePage1Validation();
      return;
    case 2: 
      this.fragment.updatePage1Validation();
      return;
    case 3: 
      this.fragment.updatePage2Validation();
      return;
    case 4: 
      this.fragment.updatePage2Validation();
      return;
    case 5: 
      this.fragment.updatePage2Validation();
      return;
    case 6: 
      this.fragment.updatePage3Validation();
      return;
    case 7: 
      this.fragment.updatePage3Validation();
      return;
    case 8: 
      this.fragment.updatePage4Validation();
      return;
    default: 
      this.fragment.updatePage4Validation();
      return;
    }
  }
}
