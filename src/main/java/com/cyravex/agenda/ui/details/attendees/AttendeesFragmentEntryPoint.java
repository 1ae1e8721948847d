package com.cyravex.agenda.ui.details.attendees;

// Component type that HiltAttendeesFragment casts its generated component to.
public interface AttendeesFragmentEntryPoint {
}
