package com.cyravex.home.ui;

/**
 * Hilt injector interface for HomeFragment.
 */
public interface HomeUiMarker {

}
