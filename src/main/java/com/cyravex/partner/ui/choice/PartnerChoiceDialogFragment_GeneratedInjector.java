package com.cyravex.partner.ui.choice;

/**
 * Entry point the component uses to fill an existing PartnerChoiceDialogFragment's fields.
 */
public interface PartnerChoiceDialogFragment_GeneratedInjector {
  void injectPartnerChoiceDialogFragment(PartnerChoiceDialogFragment partnerChoiceDialogFragment);
}
