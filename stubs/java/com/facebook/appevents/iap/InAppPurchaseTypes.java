/*
 * Stand-in: the newer facebook-core in-app-purchase auto-logging types that the app's merged class
 * androidx.camera.core.f0_2 (kinds 8-10) calls, which facebook-core 17.0.0, the version the registry serves, does
 * not have. No billing client is found or queried through them and no purchase is logged.
 */
package com.facebook.appevents.iap;

/** The nested types of the newer InAppPurchaseUtils (f0_2 imports them under that name). */
public final class InAppPurchaseTypes {
    private InAppPurchaseTypes() {
    }

    /** Which Play Billing client generation the app carries. */
    public enum BillingClientVersion {
        NONE, V1, V2_V4, V5_V7
    }

    /** The product types of a purchase query; [type] is the billing library's string. */
    public enum IAPProductType {
        INAPP("inapp"), SUBS("subs");

        public final String type;

        IAPProductType(String type) {
            this.type = type;
        }
    }
}
