/*
 * Sets up Hilt for the IPAQ introduction fragment: a component manager created on first request,
 * one cached context wrapper served by getContext, a fresh wrapper around each inflater, and a
 * view-model factory obtained from the superclass default. Either onAttach overload builds the
 * wrapper and then injects, copying the singleton analytics tracker into the introduction
 * fragment's analytics field once per instance.
 */
package com.cyravex.companion.ui.ipaq.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.h;
import com.google.android.gms.dynamite.f;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltIntroductionFragmentBase<T extends ViewBinding>
  extends ViewBindingFragment<T>
  implements GeneratedComponentManager<Object>
{
  /**
   * Volatile, since generatedComponent reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public ViewComponentManager.FragmentContextWrapper liveComponentManager;
  public boolean liveHasContext;
  
  @Override
  public final Object generatedComponent()
  {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // Once initLiveContext has set the flag to true, this branch can no longer return null.
    if ((super.getContext() == null) && (!this.liveHasContext)) {
      return null;
    }
    initLiveContext();
    return this.liveComponentManager;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return h.d0(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void initLiveContext()
  {
    if (this.liveComponentManager == null)
    {
      // Callers reach this only with a base context present or with the wrapper already built, so
      // the wrapper never wraps a null context.
      this.liveComponentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      this.liveHasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  public final void inject()
  {
    if (!this.injected)
    {
      this.injected = true;
      // Casting this to IPAQIntroductionFragment and the component to FragmentComponentImpl means
      // this base only works for that fragment under that component; anything else throws
      // ClassCastException.
      IntroductionFragmentComponent component = (IntroductionFragmentComponent)generatedComponent();
      ((IPAQIntroductionFragment)this).analytics = (AnalyticsTracker)((FragmentComponentImpl)component).singletonComponent.analyticsProvider.get();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initLiveContext();
    inject();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.liveComponentManager;
    // The condition passed is false only when a wrapper already exists and its activity differs
    // from the one now attaching.
    f.I((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initLiveContext();
    inject();
  }
}
