/*
 * Wraps one callback as the dialog's Parcelable back-button listener; each onBackPressed call runs
 * the action once.
 */
package com.cyravex.core_ui.components;

import android.os.Parcel;

import kotlin.jvm.functions.Function0;

public final class JustConfirmBackListener
    implements MainDialogFragment.Companion.BackButtonDialogListener {

  public final Function0 action;

  public JustConfirmBackListener(Function0 action) {
    this.action = action;
  }

  @Override
  public final void onBackPressed ()  {
    action.invoke();
  }

  // Nothing is written: the listener only holds a callback.
  @Override
  public final void writeToParcel (Parcel dest, int flags)  {
  }

  @Override
  public final int describeContents ()  {
    // 0 means the parcelled content holds no file descriptors.
    return 0;
  }
}
