/*
 * Holds the integer ids that name bindable variables: each is a distinct small number, and each
 * constantNN field holds its own NN, so constant22 is 22.
 */
package com.garrilix.feed;

/**
 * Fixed variable ids. content, controller, sendOnClick, vm, resource, callback, click and _all use
 * the same numbers as InnerBrLookup, so renumbering one side breaks name lookup.
 */
public class BR {
    public static final int constant30;
    public static final int constant22;
    public static final int controller;
    public static final int constant20;
    public static final int sendOnClick;
    public static final int constant23;
    public static final int constant29;
    public static final int constant25;
    public static final int content;
    public static final int constant27;
    public static final int _all;
    public static final int vm;
    public static final int withdrawOnClick;
    public static final int resource;
    public static final int callback;
    public static final int click;

    static {
        // These are assigned in a static block rather than at their declarations, so they are not
        // compile-time constants. Other classes read them at run time instead of inlining them,
        // and they cannot be used as switch case labels.
        constant30 = 30;
        constant22 = 22;
        controller = 4;
        constant20 = 20;
        sendOnClick = 14;
        constant23 = 23;
        constant29 = 29;
        constant25 = 25;
        content = 3;
        constant27 = 27;
        _all = 0;
        vm = 17;
        withdrawOnClick = 18;
        resource = 13;
        callback = 1;
        click = 2;
    }
}
