package com.zenvotro.util.misc;

/**
 * Writes log messages to standard output, one line each, tagged with their category.
 */
public class LogManager {
    public static void log(String category, String message) {
        System.out.println("[" + category + "] " + message);
    }
}
