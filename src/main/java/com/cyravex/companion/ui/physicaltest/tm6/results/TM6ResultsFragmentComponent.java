/*
 * Empty type that TM6ResultsHiltFragment casts its generated component to.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

public interface TM6ResultsFragmentComponent {
}
