/*
 * Describes one navigation move to the results destination, carrying questionnaire results, a test
 * id and a standalone flag. A navigation controller takes the destination from getActionId and the
 * arguments from getArguments. Equality, hashing and printing cover all three fields.
 */
package com.cyravex.companion.ui.ipaq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.IPAQResults;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionResults
  implements NavDirections
{
  public final String idTest;
  public final IPAQResults results;
  public final boolean standalone;
  
  public ActionResults(IPAQResults results, String idTest, boolean standalone)
  {
    this.results = results;
    this.idTest = idTest;
    this.standalone = standalone;
  }
  
  @Override
  public final Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    // The branch is picked from the results class, not from the value. If that class is neither
    // Parcelable nor Serializable, no results entry goes into the bundle at all.
    if (Parcelable.class.isAssignableFrom(IPAQResults.class)) {
      bundle.putParcelable("results", (Parcelable)this.results);
    } else if (Serializable.class.isAssignableFrom(IPAQResults.class)) {
      bundle.putSerializable("results", (Serializable)(Object)this.results);
    }
    bundle.putString("idTest", this.idTest);
    bundle.putBoolean("standalone", this.standalone);
    return bundle;
  }
  
  @Override
  public final int getActionId()
  {
    return R.id.action_results;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("ActionResults(results=");
    builder.append(this.results);
    builder.append(", idTest=");
    builder.append(this.idTest);
    builder.append(", standalone=");
    builder.append(this.standalone);
    builder.append(')');
    return builder.toString();
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ActionResults)) {
      return false;
    }
    ActionResults that = (ActionResults)other;
    // Intrinsics.areEqual counts two nulls as equal, so null fields compare without throwing.
    if (!Intrinsics.areEqual(this.results, that.results)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.idTest, that.idTest)) {
      return false;
    }
    return this.standalone == that.standalone;
  }
  
  @Override
  public final int hashCode()
  {
    IPAQResults results = this.results;
    // Computes (resultsHash * 31 + idTestHash) * 31 + flag, with nulls counting as 0 and the flag
    // as 1 or 0. For example, null results, null idTest and standalone true give 1.
    int hash = (results == null ? 0 : results.hashCode()) * 31;
    String idTest = this.idTest;
    hash = (hash + (idTest != null ? idTest.hashCode() : 0)) * 31;
    int standalone = this.standalone ? 1 : 0;
    return hash + (standalone != 0 ? 1 : standalone);
  }
}
