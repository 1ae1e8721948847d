/*
 * Provider whose get returns a new dagger.hilt.android.internal.lifecycle.g on every call, with no
 * caching.
 */
package com.cyravex.app;

import javax.inject.Provider;

public final class LifecycleFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.g();
    }
}
