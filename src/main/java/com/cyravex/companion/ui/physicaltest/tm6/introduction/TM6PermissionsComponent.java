/*
 * Declares no members, and injectAnalyticsDependency casts the generated component to this type.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

public interface TM6PermissionsComponent {
}
