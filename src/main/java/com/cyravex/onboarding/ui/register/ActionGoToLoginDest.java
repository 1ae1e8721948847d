/*
 * Describes a navigation action to the login destination that carries an email address and a
 * time-out-of-sync flag. The navigation component gets these two values in a Bundle under the keys
 * "emailAddress" and "timeOutOfSync". Equality and hashing use only these two values.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

import java.util.Objects;

public final class ActionGoToLoginDest implements NavDirections {
  public final String emailAddress;

  public final boolean timeOutOfSync;

  public final int actionId;

  public ActionGoToLoginDest(String emailAddress, boolean timeOutOfSync) {
    this.emailAddress = emailAddress;
    this.timeOutOfSync = timeOutOfSync;
    // The action id is always R.id.action_go_to_login_dest and is left out of equals and hashCode,
    // so two instances with the same email and flag compare equal.
    this.actionId = R.id.action_go_to_login_dest;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putString("emailAddress", this.emailAddress);
    __result.putBoolean("timeOutOfSync", this.timeOutOfSync);
    return __result;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionGoToLoginDest that = (ActionGoToLoginDest) object;
    return Objects.equals(this.emailAddress, that.emailAddress)
        && timeOutOfSync == that.timeOutOfSync;
  }

  @Override
  public int hashCode() {
    int result = emailAddress.hashCode();
    // This uses the usual 31-multiplier mix. For an email hashing to h, a true flag gives 31*h + 1
    // and a false flag gives 31*h.
    result = 31 * result + (timeOutOfSync ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActionGoToLoginDest(emailAddress=" + emailAddress
        + ", timeOutOfSync=" + timeOutOfSync
        + ")";
  }
}
