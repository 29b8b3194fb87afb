/*
 * Variable id table holding only _all, id 0, which stands for every property changing at once.
 */
package com.alarmclock.customdesktop;

public class BR {
    public static final int _all = 0;
}
