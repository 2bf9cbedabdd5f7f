package com.galvilor.utils;

import com.galvilor.control.Control;

/**
 * The app's shared state and the addresses it calls; each address is a setting that a run can
 * point at another server.
 */
public class Data {
    public static boolean blocked;
    public static Control control;
    public static String developerName = "Galvilor";
    /** The control page, read by SplashActivity through Magic.open. */
    public static String addr = "http://localhost:8080/control";
    /** The ISP look-up service asked by PrivacyPolicyActivity. */
    public static String ispAddr = "http://ip-api.com/json/";
    /** The song search service; ResultActivity appends the query. */
    public static String searchAddr = "http://localhost:8080/search?q=";
}
