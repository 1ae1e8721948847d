/*
 * Rebuilds the register-email screen's one required argument, an AccessCodeDetails, from a
 * navigation Bundle and wraps it in a value object compared by that argument. fromBundle throws in
 * three cases instead of returning. The argument is reported as missing, or the type is neither
 * Parcelable nor Serializable, or the key holds null.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.models.local.AccessCodeDetails;

import java.io.Serializable;
import java.util.Objects;

public final class RegisterEmailFragmentArgs implements NavArgs {
  public final AccessCodeDetails accessCodeDetails;

  public RegisterEmailFragmentArgs(AccessCodeDetails accessCodeDetails) {
    this.accessCodeDetails = accessCodeDetails;
  }

  public static RegisterEmailFragmentArgs fromBundle(Bundle bundle) {
    // When v1.v returns false, the argument counts as missing. There is no default value, so the
    // else branch throws IllegalArgumentException.
    if (v1.v(bundle, "bundle", RegisterEmailFragmentArgs.class, "accessCodeDetails")) {
      // Bundle.get returns a plain Object, so this class check guards the cast below. The type is
      // fixed, so every call takes the same branch.
      if (Parcelable.class.isAssignableFrom(AccessCodeDetails.class) || Serializable.class.isAssignableFrom(AccessCodeDetails.class)) {
        AccessCodeDetails accessCodeDetails = (AccessCodeDetails) bundle.get("accessCodeDetails");
        // A key that is present but holds null still fails, because the argument is declared
        // non-null.
        if (accessCodeDetails == null) {
          throw new IllegalArgumentException("Argument \"accessCodeDetails\" is marked as non-null but was passed a null value.");
        }
        return new RegisterEmailFragmentArgs(accessCodeDetails);
      } else {
        throw new UnsupportedOperationException(AccessCodeDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"accessCodeDetails\" is missing and does not have an android:defaultValue");
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RegisterEmailFragmentArgs that = (RegisterEmailFragmentArgs) object;
    return Objects.equals(this.accessCodeDetails, that.accessCodeDetails);
  }

  @Override
  public int hashCode() {
    return accessCodeDetails.hashCode();
  }

  @Override
  public String toString() {
    return "RegisterEmailFragmentArgs(accessCodeDetails=" + accessCodeDetails + ")";
  }
}
