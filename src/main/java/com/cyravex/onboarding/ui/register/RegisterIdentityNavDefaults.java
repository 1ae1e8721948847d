/*
 * Holds one shared BundleArgsParser built with arguments 7 and 0.
 */
package com.cyravex.onboarding.ui.register;

public abstract class RegisterIdentityNavDefaults {
    public static final BundleArgsParser defaultArgs = new BundleArgsParser(7, 0);
}
