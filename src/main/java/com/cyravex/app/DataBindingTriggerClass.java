/*
 * Declares an empty public class with no members in its body.
 */
package com.cyravex.app;

public class DataBindingTriggerClass {
}
