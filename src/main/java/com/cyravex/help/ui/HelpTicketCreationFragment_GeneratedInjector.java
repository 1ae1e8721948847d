/*
 * Declares the hook through which a Hilt component injects members into a
 * HelpTicketCreationFragment.
 */
package com.cyravex.help.ui;

public interface HelpTicketCreationFragment_GeneratedInjector {
  void injectHelpTicketCreationFragment(HelpTicketCreationFragment helpTicketCreationFragment);
}
