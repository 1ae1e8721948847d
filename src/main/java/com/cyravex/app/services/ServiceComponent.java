package com.cyravex.app.services;

/**
 * Entry point implemented by the service component, used to inject {@link MyFirebaseMessagingService}.
 */
public interface ServiceComponent {
}
