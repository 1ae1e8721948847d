/*
 * Declares an empty interface with no members in the prescription package.
 */
package com.cyravex.agenda.ui.prescription;

public interface PrescriptionUploadNavigationTarget {}
