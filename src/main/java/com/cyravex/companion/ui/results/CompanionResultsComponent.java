/*
 * Empty type that injectAnalytics casts the generated component to.
 */
package com.cyravex.companion.ui.results;

public interface CompanionResultsComponent {}
