/*
 * Empty type that HiltInjectedFragment casts its generated component to.
 */
package com.cyravex.profile.ui.edit.emergencycontact;

public interface EditEmergencyContactComponent {
}
