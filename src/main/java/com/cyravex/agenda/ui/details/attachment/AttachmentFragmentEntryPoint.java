package com.cyravex.agenda.ui.details.attachment;

// Component type that HiltAttachmentFragment casts its generated component to.
public interface AttachmentFragmentEntryPoint {
}
