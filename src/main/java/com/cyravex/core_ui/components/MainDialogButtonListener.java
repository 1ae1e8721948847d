/*
 * Click handler for a MainDialogFragment button: it asks the fragment for its
 * ConfirmOrCancelDialogListener, calls onConfirm or onCancel according to type, then dismisses the
 * fragment. In each branch a present listener is called before dismiss.
 */
package com.cyravex.core_ui.components;

import android.view.View;

/**
 * Types 0 and 1 both confirm and any other type cancels. owner.dismiss() runs even with no
 * listener, and the listener is read at click time.
 */
public final class MainDialogButtonListener implements View.OnClickListener {

  public final int type;

  public final MainDialogFragment owner;


  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        {
          MainDialogFragment.Companion.ConfirmOrCancelDialogListener listener = owner.getConfirmOrCancelListener();
          if (listener != null) {
            listener.onConfirm();
          }
          // Types 0 and 1 run identical code, so the listener cannot tell which of the two
          // confirming buttons was pressed.
          owner.dismiss();
          return;
        }
      case 1:
        {
          MainDialogFragment.Companion.ConfirmOrCancelDialogListener listener = owner.getConfirmOrCancelListener();
          if (listener != null) {
            listener.onConfirm();
          }
          owner.dismiss();
          return;
        }
      default:
        {
          MainDialogFragment.Companion.ConfirmOrCancelDialogListener listener = owner.getConfirmOrCancelListener();
          if (listener != null) {
            listener.onCancel();
          }
          owner.dismiss();
          return;
        }
    }
  }

  public MainDialogButtonListener(MainDialogFragment owner, int type) {
    this.type = type;
    this.owner = owner;
  }
}
