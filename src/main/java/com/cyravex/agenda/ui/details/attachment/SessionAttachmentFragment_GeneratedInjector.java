package com.cyravex.agenda.ui.details.attachment;

/**
 * Entry point through which the component injects the fields of a SessionAttachmentFragment.
 */
public interface SessionAttachmentFragment_GeneratedInjector {
  void injectSessionAttachmentFragment(SessionAttachmentFragment sessionAttachmentFragment);
}
