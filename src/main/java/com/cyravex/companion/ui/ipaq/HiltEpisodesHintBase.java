/*
 * Supplies a dialog fragment with Hilt wiring: a component manager built on first use, a context
 * wrapper returned in place of the base context, an inflater cloned into a wrapper, and a Hilt
 * view-model factory. Both onAttach overloads build the wrapper before injecting, and the injected
 * flag keeps the injector to one run per instance. Injection casts this to
 * IPAQEpisodesHintFragment, so any other subclass fails with ClassCastException on attach.
 */
package com.cyravex.companion.ui.ipaq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.BaseDialogFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltEpisodesHintBase<T extends ViewBinding>
  extends BaseDialogFragment2<T>
  implements GeneratedComponentManager<Object>
{
  /**
   * Volatile so the unlocked null check in generatedComponent never sees a half-built manager from
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public android.content.ContextWrapper liveComponentManager;
  /**
   * Only ever set together with the wrapper, so while it is true the wrapper already exists.
   */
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
    // When the flag is true, the wrapper keeps being returned even after the base context becomes
    // null.
    if ((super.getContext() == null) && (!this.liveHasContext)) {
      return null;
    }
    initLiveContext();
    return this.liveComponentManager;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void initLiveContext()
  {
    // Built only once, so a later base context never replaces it.
    if (this.liveComponentManager == null)
    {
      this.liveComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.liveHasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initLiveContext();
    if (!this.injected)
    {
      this.injected = true;
      // The component has no members to inject into this fragment
      ((IPAQEpisodesHintFragment_GeneratedInjector) generatedComponent()).injectIPAQEpisodesHintFragment((IPAQEpisodesHintFragment) this);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = this.liveComponentManager;
    // Passes when no wrapper exists yet or the wrapper belongs to the activity now attaching.
    // Attaching the same instance to a different activity fails with this message.
    dagger.hilt.internal.Preconditions.checkState((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initLiveContext();
    if (!this.injected)
    {
      this.injected = true;
      // The component has no members to inject into this fragment
      ((IPAQEpisodesHintFragment_GeneratedInjector) generatedComponent()).injectIPAQEpisodesHintFragment((IPAQEpisodesHintFragment) this);
    }
  }
}
