package com.fasterxml.jackson.core;

/**
 * The app's style of a participant's marker (GPS on, GPS off, paused), under the name its users
 * give it: b is the colour resource, c the icon resource. GpsEnabledStatus, GpsDisabledStatus and
 * PausedStatus are its three styles.
 */
public abstract class h_2 {
    public final int b;
    public final int c;

    // defaultsMask and marker are what the subclasses pass along; the style has no defaults to fill.
    public h_2(int color, int iconRes, int defaultsMask, byte marker) {
        this.b = color;
        this.c = iconRes;
    }

    /** The colour resource (b), as the map's marker code reads it (colorRes). */
    public final int getColorRes() {
        return b;
    }
}
