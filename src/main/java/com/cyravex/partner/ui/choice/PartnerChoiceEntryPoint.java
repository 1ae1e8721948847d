/*
 * Empty marker interface for the partner choice screen; it declares no members.
 */
package com.cyravex.partner.ui.choice;

public interface PartnerChoiceEntryPoint {
}
