package com.mylaps.eventapp.maratoncdmxtelcel;

/**
 * Written new: the BuildConfig class the Android Gradle plugin generates in the app's package (this Maven build
 * generates none), with the one field the code reads: the app's own build flag IO (ShareResultFragment shows the
 * share button only where it is set: the result-sharing feature of this app).
 */
public final class BuildConfig {
    public static final boolean IO = true;
}
