package com.bugsnag.android;

/**
 * R8 name {@code com.bugsnag.android.l_2}: Bugsnag's static facade ({@link Bugsnag}). {@code d()} = Bugsnag.getClient(),
 * the started client (it throws when Bugsnag was not started, as the facade does); {@code c(file)} =
 * SessionFilenameInfo.findTimestampInFilename(file) (app.task.TaskRunnable kind 9). The client's own R8 member names are
 * in ClientR8Names.kt.
 */
public final class l_2 {
    private l_2() {
    }

    public static Client d() {
        return Bugsnag.getClient();
    }

    public static long c(java.io.File file) {
        return SessionFilenameInfo.findTimestampInFilename(file);
    }
}
