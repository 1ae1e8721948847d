/*
 * Click listener bound to one episodes hint fragment that calls its navigateUp method. The variant
 * number given to the constructor is kept but leads to the same call.
 */
package com.cyravex.companion.ui.ipaq;

import android.view.View;


public final class NavigateUpClickListener
  implements View.OnClickListener
{
  public final int variant;
  public final IPAQEpisodesHintFragment fragment;
  
  public NavigateUpClickListener(IPAQEpisodesHintFragment fragment, int variant)
  {
    this.variant = variant;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    IPAQEpisodesHintFragment target = this.fragment;
    // Every variant of this listener navigates up
    switch (this.variant)
    {
    case 0: 
      target.navigateUp();
      return;
    default: 
      target.navigateUp();
      return;
    }
  }
}
