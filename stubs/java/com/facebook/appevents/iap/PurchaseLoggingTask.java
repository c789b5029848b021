/*
 * Stand-in: the newer facebook-core in-app-purchase auto-logging types that the app's merged class
 * androidx.camera.core.f0_2 (kinds 8-10) calls, which facebook-core 17.0.0, the version the registry serves, does
 * not have. No billing client is found or queried through them and no purchase is logged.
 */
package com.facebook.appevents.iap;

import android.content.Context;

/** Logs the purchases a query found; the stand-in logs none. */
public final class PurchaseLoggingTask implements Runnable {
    public final InAppPurchaseTypes.BillingClientVersion billingClientVersion;
    public final Context context;
    public final int kind;

    public PurchaseLoggingTask(InAppPurchaseTypes.BillingClientVersion billingClientVersion, Context context, int kind) {
        this.billingClientVersion = billingClientVersion;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
