package com.bugsnag.android;

/**
 * R8 name com.bugsnag.android.c0_2: Bugsnag's UnknownConnectivity (used when there is no connectivity service), as the
 * app's connectivity interface u_2; {@link #d} is its one instance. Java, because Bugsnag's class is Kotlin-internal.
 */
public final class c0_2 implements u_2 {
    public static final c0_2 d = new c0_2();

    private c0_2() {
    }

    @Override
    public void g() {
        UnknownConnectivity.INSTANCE.unregisterForNetworkChanges();
    }

    @Override
    public boolean i() {
        return UnknownConnectivity.INSTANCE.hasNetworkConnection();
    }

    @Override
    public String j() {
        return UnknownConnectivity.INSTANCE.retrieveNetworkAccessState();
    }

    /**
     * The event file's name parts (EventFilenameInfo.fromFile; app.base.MultiLambda kind 14 checks whether a stored
     * event is a startup crash). Another static R8 merged into this name.
     */
    public static EventFilenameInfo p(java.io.File file, com.bugsnag.android.internal.ImmutableConfig config) {
        return EventFilenameInfo.fromFile(file, config);
    }
}
