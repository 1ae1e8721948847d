package com.cyravex.partner.ui.presentation;

/**
 * Entry point the component uses to fill an existing PartnerPresentationFragment's fields.
 */
public interface PartnerPresentationFragment_GeneratedInjector {
  void injectPartnerPresentationFragment(PartnerPresentationFragment partnerPresentationFragment);
}
