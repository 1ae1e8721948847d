/*
 * Empty final class: it declares no fields or methods and holds no state.
 */
package com.cyravex.app.injections;

public final class AppInjections {
}
