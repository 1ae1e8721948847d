/*
 * Navigation directions that carry an array of attendee strings to the destination of a fixed
 * action id. getArguments puts the array in a Bundle under "attendeesList", and getActionId
 * returns the id set in the constructor. toString and hashCode read the array's elements through
 * java.util.Arrays rather than its identity.
 */
package com.cyravex.agenda.ui.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ActionToSessionAttendeesListFragment implements NavDirections {
   @NonNull
   public final String[] attendeesList;
   /**
    * Set once in the constructor, to the same resource id for every instance.
    */
   public final int actionId;

   public ActionToSessionAttendeesListFragment(@NonNull String[] attendeesList) {
      this.attendeesList = attendeesList;
      this.actionId = R.id.action_sessionFragment_to_sessionAttendeesListFragment;
   }

   @NonNull
   @Override
   public final String toString() {
      // Arrays.toString prints the elements, e.g. an array of "a" and "b" gives attendeesList=[a,
      // b], not the array's identity.
      String formattedString = "ActionSessionFragmentToSessionAttendeesListFragment(attendeesList=" + Arrays.toString(this.attendeesList) + ")";
      return formattedString;
   }

   @Override
   public final int hashCode() {
      // Hash is built from the elements in order, so two arrays with the same contents hash alike;
      // a null element counts as 0.
      return Arrays.hashCode(this.attendeesList);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionToSessionAttendeesListFragment)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.attendeesList, ((ActionToSessionAttendeesListFragment) other).attendeesList);
      }
   }

   // Navigation arguments
   @NonNull
   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putStringArray("attendeesList", this.attendeesList);
      return bundle;
   }

   // Navigation action id
   @Override
   public final int getActionId() {
      return this.actionId;
   }
}
