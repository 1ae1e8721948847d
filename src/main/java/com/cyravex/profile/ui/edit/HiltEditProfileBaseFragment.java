/*
 * Provides the edit-profile fragment with its Hilt component, a wrapped context and an injected
 * analytics tracker. Attachment builds componentContext once from the host context and then
 * injects. getContext returns that wrapped context, and the component manager is made lazily under
 * componentLock.
 */
package com.cyravex.profile.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

public abstract class HiltEditProfileBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b {

	public l componentContext;

	public boolean contextWrapped;

	public volatile i componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The field is volatile and checked again inside the lock, so concurrent first calls still
		// create only one manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new i(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null only while there is no base context and ensureContext has not yet set
		// contextWrapped.
		if ((super.getContext() == null) && !contextWrapped) {
			return null;
		}
		ensureContext();
		return componentContext;
	}

	@Override
	public final m1 getDefaultViewModelProviderFactory() {
		return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
	}

	public final void ensureContext() {
		if (componentContext == null) {
			// Built only once from the base context, which super.onAttach must already have
			// supplied, so later calls keep this first context.
			componentContext = new l(super.getContext(), this);
			contextWrapped = com.bumptech.glide.d.f0(super.getContext());
		}
	}

	public final void inject() {
		// The flag is set before the cast, and both onAttach overloads come through here, so
		// injection runs once per fragment instance.
		if (!injected) {
			injected = true;
			// this must be an EditProfileFragment and the component a FragmentComponentImpl, or
			// the casts throw ClassCastException.
			EditProfileCallback callback = (EditProfileCallback) generatedComponent();
			((EditProfileFragment) this).analytics = (AnalyticsTracker) ((FragmentComponentImpl) callback).singletonComponent.analyticsProvider.get();
		}
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new l(inflater, this));
	}

	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		// The condition holds when componentContext is still null or the value i.b gives for it is
		// this same activity.
		com.google.android.gms.dynamite.f.I((componentContext == null || i.b(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		inject();
	}
}
