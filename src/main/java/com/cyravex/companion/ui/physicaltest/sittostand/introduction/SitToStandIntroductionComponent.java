/*
 * Declares no members, so it serves only as a type.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

public interface SitToStandIntroductionComponent {
}
