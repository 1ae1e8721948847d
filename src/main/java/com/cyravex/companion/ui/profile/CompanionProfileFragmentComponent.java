/*
 * Empty type that the base fragment casts its generated component to on attach.
 */
package com.cyravex.companion.ui.profile;

public interface CompanionProfileFragmentComponent {
}
