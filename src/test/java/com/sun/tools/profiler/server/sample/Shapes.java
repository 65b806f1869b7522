/*
 * Gives the sample program varied paths: a constructor that rejects negative counts, switches over
 * dense and sparse cases, an exception thrown from a nested private call, and a loop under a lock.
 */
package com.sun.tools.profiler.server.sample;

public class Shapes extends Base {
    private final int sides;

    public Shapes(int sides) {
        // The label is built first, so a negative count still runs the superclass constructor
        // before throwing.
        super(new StringBuilder("shape").append(sides).toString());
        if (sides < 0) {
            throw new IllegalArgumentException("sides " + sides);
        }
        this.sides = sides;
    }

    String describe(int i) {
        switch (i) {
            case 0: return "none";
            case 1: return "one";
            case 2: return "two";
            default: return label + ":" + i;
        }
    }

    String kind(int n) {
        switch (n) {
            case -7: return "neg";
            case 100: return "hundred";
            case 5000: return "big";
            default: return "other";
        }
    }

    void check(int n) {
        validate(n);
    }

    private void validate(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("negative " + n);
        }
    }

    /**
     * Sums the squares of 1 to sides under a lock on this; 3 sides give 1 + 4 + 9 = 14.
     */
    int total() {
        int sum = 0;
        synchronized (this) {
            for (int i = 1; i <= sides; i++) {
                sum += square(i);
            }
        }
        return sum;
    }

    private static int square(int i) {
        return i * i;
    }

    double ratio() {
        // Dividing by 2.0 keeps the fraction: 3 sides give 1.5.
        return sides / 2.0;
    }
}
