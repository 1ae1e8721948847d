/*
 * Supplies a span object on demand, so each matched range can receive its own instance.
 */
package com.cyravex.core_ui.utils;

public interface SpanProvider {
    Object getSpan();
}
