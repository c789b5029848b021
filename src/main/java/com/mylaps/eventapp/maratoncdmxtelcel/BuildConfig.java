package com.mylaps.eventapp.maratoncdmxtelcel;

/**
 * Written new: the BuildConfig class the Android Gradle plugin generates in the app's package (this Maven build
 * generates none). The values are the release build's: the manifest's package and version, and the app's own
 * build flag IO (ShareResultFragment shows the share button only where it is set: the result-sharing feature of
 * this app).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mylaps.eventapp.maratoncdmxtelcel";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean IO = true;
}
