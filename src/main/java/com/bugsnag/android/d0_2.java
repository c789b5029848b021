package com.bugsnag.android;

import android.net.ConnectivityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 name com.bugsnag.android.d0_2: Bugsnag's ConnectivityApi24 (network callbacks of the connectivity manager), as the
 * app's connectivity interface u_2. Java, because Bugsnag's class is Kotlin-internal.
 */
public final class d0_2 implements u_2 {
    private final ConnectivityApi24 connectivity;

    public d0_2(ConnectivityManager manager, Function2<? super Boolean, ? super String, Unit> callback) {
        connectivity = new ConnectivityApi24(manager, callback);
    }

    /** Starts watching network changes. */
    public void registerForNetworkChanges() {
        connectivity.registerForNetworkChanges();
    }

    @Override
    public void g() {
        connectivity.unregisterForNetworkChanges();
    }

    @Override
    public boolean i() {
        return connectivity.hasNetworkConnection();
    }

    @Override
    public String j() {
        return connectivity.retrieveNetworkAccessState();
    }
}
