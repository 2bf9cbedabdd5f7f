package com.galvilor.control;

/**
 * The app's decoder of its hidden strings. This project writes no working decoder: open hands its
 * value back unchanged, so the values it is given (such as Data.addr) are kept in plain form.
 */
public class Magic {
    private static final Magic instance = new Magic();

    public static Magic getInstance() {
        return instance;
    }

    public String open(String value, String key) {
        return value;
    }
}
