/*
 * Read-only contract for a result: a long date, id, next and previous strings.
 */
package com.cyravex.companion.models.local;

public interface Results {
    long getDate();

    String getId();

    String getNext();

    String getPrev();
}
