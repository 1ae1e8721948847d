/*
 * Keeps one DependencyProvider in a final field set at construction.
 */
package com.cyravex.app;

public final class ComponentHolder {
    public final DependencyProvider component;

    public ComponentHolder(DependencyProvider component) {
        this.component = component;
    }
}
