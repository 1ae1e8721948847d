/*
 * Holds a numerator and denominator with a kind tag, and prints them as "numerator/denominator"
 * when the kind is 0.
 */
package androidx.camera.core.impl.utils;

public final class p {
    // Selects the string form; 0 prints "b/c".
    public int a;
    public long b;
    public long c;

    public p(double value) {
        // Keeps four decimal places by truncating: 1.23456 becomes 12345/10000, and -0.00005
        // becomes 0/10000.
        this(0, (long) (value * 10000.0d), 10000L);
    }

    public p(int kind, long numerator, long denominator) {
        this.a = kind;
        this.b = numerator;
        this.c = denominator;
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 0:
                return String.valueOf(this.b).concat("/" + this.c);
            default:
                return super.toString();
        }
    }
}
