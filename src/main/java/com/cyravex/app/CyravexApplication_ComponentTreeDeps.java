/*
 * Declares an empty final class whose body holds no fields or methods.
 */
package com.cyravex.app;

public final class CyravexApplication_ComponentTreeDeps {
}
