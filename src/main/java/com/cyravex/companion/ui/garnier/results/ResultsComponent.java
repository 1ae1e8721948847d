/*
 * Empty interface that HiltResultsBaseFragment.inject casts the generated component to.
 */
package com.cyravex.companion.ui.garnier.results;

public interface ResultsComponent {
}
