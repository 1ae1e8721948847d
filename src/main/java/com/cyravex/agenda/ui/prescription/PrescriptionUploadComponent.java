package com.cyravex.agenda.ui.prescription;

// Component type that HiltPrescriptionFragment casts its generated component to.
public interface PrescriptionUploadComponent {
}
