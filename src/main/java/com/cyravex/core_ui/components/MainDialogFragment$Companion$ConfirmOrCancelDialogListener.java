/*
 * Two-callback contract: MainDialogButtonListener calls onConfirm for types 0 and 1, onCancel
 * otherwise.
 */
package com.cyravex.core_ui.components;

import android.os.Parcelable;

public interface MainDialogFragment$Companion$ConfirmOrCancelDialogListener extends Parcelable {
  public abstract void onConfirm();
  
  public abstract void onCancel();
}
