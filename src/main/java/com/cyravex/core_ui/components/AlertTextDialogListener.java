package com.cyravex.core_ui.components;

import android.os.Parcel;

import kotlin.jvm.functions.Function0;

// Confirm and cancel both run the same action.
public final class AlertTextDialogListener
    implements MainDialogFragment.Companion.ConfirmOrCancelDialogListener {

  /**
   * Used by both callbacks, so confirm and cancel give the same result.
   */
  public final Function0 action;

  public AlertTextDialogListener(Function0 action) {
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
   * Zero, since the empty parcel holds no file descriptors to flag.
   */
  @Override
  public final int describeContents ()  {
    return 0;
  }
}
