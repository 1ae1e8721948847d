package com.cyravex.app.services;

public interface MyFirebaseMessagingService_GeneratedInjector {
  /**
   * Receives the MyFirebaseMessagingService whose dependencies are to be set and returns nothing.
   */
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
