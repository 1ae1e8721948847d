/*
 * Declares the hook through which a Hilt component injects members into a HelpFragment.
 */
package com.cyravex.help.ui;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
