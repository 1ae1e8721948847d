package com.cyravex.app;

public interface CyravexApplication_GeneratedInjector {
  /**
   * Receives the CyravexApplication whose dependencies are to be set and returns nothing.
   */
  void injectCyravexApplication(CyravexApplication cyravexApplication);
}
