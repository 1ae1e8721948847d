/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.cyravex.onboarding.ui;

public interface HomeCallback {}
