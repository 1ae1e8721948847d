/*
 * Empty marker interface for the partner presentation screen; it declares no members.
 */
package com.cyravex.partner.ui.presentation;

public interface PartnerPresentationEntryPoint {
}
