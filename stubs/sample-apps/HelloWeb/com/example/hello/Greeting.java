/*
 * Falls back to world for a null or empty name.
 */
package com.example.hello;

/** Builds the greeting text. */
public class Greeting {

    public static String greet(String name) {
        return "Hello, " + (name == null || name.length() == 0 ? "world" : name) + "!";
    }
}
