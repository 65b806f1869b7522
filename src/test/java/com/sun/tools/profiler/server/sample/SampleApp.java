package com.sun.tools.profiler.server.sample;

/**
 * A small program the tests load through the preprocessor: nested calls, a loop, both kinds of
 * switch, try/catch, and exceptions thrown through a method and out of a constructor.
 */
public class SampleApp {

    public static String run() {
        StringBuilder out = new StringBuilder();
        Shapes shapes = new Shapes(3);
        for (int i = 0; i < 4; i++) {
            out.append(shapes.describe(i)).append(' ');
        }
        out.append(shapes.kind(100)).append(shapes.kind(-7)).append(shapes.kind(5000));
        try {
            shapes.check(-1);
            out.append(" unreached");
        } catch (IllegalArgumentException e) {
            out.append(" caught ").append(e.getMessage());
        }
        try {
            new Shapes(-2);
        } catch (IllegalArgumentException e) {
            out.append(" refused ").append(e.getMessage());
        }
        out.append(' ').append(shapes.total()).append(' ').append(shapes.ratio());
        return out.toString();
    }
}
