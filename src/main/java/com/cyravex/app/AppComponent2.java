package com.cyravex.app;

/**
 * Entry point implemented by the application component, used to inject {@link CyravexApplication}.
 */
public interface AppComponent2 { }
