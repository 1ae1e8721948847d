/*
 * Navigation arguments for the introduction screen, holding one needToPop flag that is read from a
 * bundle and compared, hashed and printed by its value.
 */
package com.cyravex.companion.ui.ipaq.introduction;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class IPAQIntroductionFragmentArgs
  implements NavArgs
{
  public final boolean needToPop;
  
  public IPAQIntroductionFragmentArgs(boolean needToPop)
  {
    this.needToPop = needToPop;
  }
  
  public static final IPAQIntroductionFragmentArgs fromBundle(Bundle bundle)
  {
    bundle.setClassLoader(IPAQIntroductionFragmentArgs.class.getClassLoader());
    // A missing key yields false rather than an error, so a bundle without needToPop still builds
    // the arguments.
    boolean needToPop = bundle.containsKey("needToPop") ? bundle.getBoolean("needToPop") : false;
    return new IPAQIntroductionFragmentArgs(needToPop);
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IPAQIntroductionFragmentArgs)) {
      return false;
    }
    IPAQIntroductionFragmentArgs that = (IPAQIntroductionFragmentArgs)other;
    return this.needToPop == that.needToPop;
  }
  
  @Override
  public final int hashCode()
  {
    int needToPop = this.needToPop ? 1 : 0;
    // The hash is 1 when needToPop is true and 0 when it is false, so equal values give equal
    // hashes.
    return needToPop != 0 ? 1 : needToPop;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("IPAQIntroductionFragmentArgs(needToPop=");
    builder.append(this.needToPop);
    builder.append(')');
    return builder.toString();
  }
}
