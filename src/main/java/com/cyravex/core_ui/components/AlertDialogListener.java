package com.cyravex.core_ui.components;

import android.os.Parcel;

import kotlin.jvm.functions.Function0;

// Confirm and cancel both run the same action.
public final class AlertDialogListener
    implements MainDialogFragment.Companion.ConfirmOrCancelDialogListener {

  /**
   * Shared by onConfirm and onCancel, so it runs whichever outcome is reported.
   */
  public final Function0 action;

  public AlertDialogListener(Function0 action) {
    this.action = action;
  }

  @Override
  public final void onConfirm ()  {
    action.invoke();
  }

  @Override
  public final void onCancel ()  {
    action.invoke();
  }

  // Nothing is written: the listener only holds a callback.
  @Override
  public final void writeToParcel (Parcel dest, int flags)  {
  }

  /**
   * Zero, because nothing is flattened and no file descriptors are reported.
   */
  @Override
  public final int describeContents ()  {
    return 0;
  }
}
