package androidx.room.rxjava3;

/**
 * Stand-in for room-rxjava3's EmptyResultSetException (the registry does not serve room-rxjava3):
 * a Single query that finds no row fails with it.
 */
public final class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
