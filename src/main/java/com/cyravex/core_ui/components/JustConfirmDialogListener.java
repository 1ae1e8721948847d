package com.cyravex.core_ui.components;

import android.os.Parcel;

import kotlin.jvm.functions.Function0;

// Confirm and cancel both run the same action.
public final class JustConfirmDialogListener
    implements MainDialogFragment.Companion.ConfirmOrCancelDialogListener {

  /**
   * Runs on confirm and on cancel alike, so callers see a single outcome.
   */
  public final Function0 action;

  public JustConfirmDialogListener(Function0 action) {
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
   * Zero: nothing is written, so there are no file descriptors to report.
   */
  @Override
  public final int describeContents ()  {
    return 0;
  }
}
