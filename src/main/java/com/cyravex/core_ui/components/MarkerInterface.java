/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.cyravex.core_ui.components;

public interface MarkerInterface {

}
