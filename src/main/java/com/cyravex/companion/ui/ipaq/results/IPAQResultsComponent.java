/*
 * Empty interface; IPAQResultsHiltBase casts its generatedComponent() result to it.
 */
package com.cyravex.companion.ui.ipaq.results;

public interface IPAQResultsComponent {
}
