package com.ralviza.request;

/**
 * One form field of a POST request.
 */
public class Param {
    final String name;
    final String value;

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
