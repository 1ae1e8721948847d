/*
 * Navigation directions that carry one url string to the destination of a fixed action id. A
 * NavController reads getActionId for where to go and getArguments for the data, which holds the
 * url under the key "url". Equality and hash code depend only on the url, so two instances with
 * the same url compare equal.
 */
package com.cyravex.agenda.ui.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToSessionAttachmentDest implements NavDirections {

  @NonNull
  public final String url;

  /**
   * Fixed for every instance and left out of equals and hashCode.
   */
  public final int actionId = R.id.action_sessionFragment_to_session_attachment_dest;

  public ActionToSessionAttachmentDest(@NonNull String url) {
    this.url = url;
  }

  @NonNull
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ActionSessionFragmentToSessionAttachmentDest(url=");
    builder.append(this.url);
    builder.append(")");
    return builder.toString();
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionToSessionAttachmentDest)) {
      return false;
    } else {
      return Intrinsics.areEqual(this.url, ((ActionToSessionAttachmentDest) other).url);
    }
  }

  // Navigation arguments
  @NonNull
  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The destination finds the url under this exact key, so renaming it here changes what the
    // destination receives.
    bundle.putString("url", this.url);
    return bundle;
  }

  // Navigation action id
  @Override
  public final int getActionId() {
    return this.actionId;
  }
}
