/*
 * Contract for the dialog's back press; being Parcelable, implementations fit in a Bundle.
 */
package com.cyravex.core_ui.components;

import android.os.Parcelable;

public interface MainDialogFragment$Companion$BackButtonDialogListener extends Parcelable {
  public abstract void onBackPressed();
}
