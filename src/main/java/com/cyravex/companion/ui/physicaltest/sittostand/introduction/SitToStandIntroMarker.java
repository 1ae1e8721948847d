/*
 * Empty interface declaring no members, so it carries no behavior.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

public interface SitToStandIntroMarker {
}
