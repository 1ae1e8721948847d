/*
 * Declares an empty final class with no members or behaviour.
 */
package com.cyravex.core_ui.utils;

public final class Placeholder {
}
