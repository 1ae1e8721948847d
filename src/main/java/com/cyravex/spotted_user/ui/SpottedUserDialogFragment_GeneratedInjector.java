package com.cyravex.spotted_user.ui;

/**
 * The Hilt component implements this to fill SpottedUserDialogFragment's injected fields.
 */
public interface SpottedUserDialogFragment_GeneratedInjector {
  void injectSpottedUserDialogFragment(SpottedUserDialogFragment spottedUserDialogFragment);
}
