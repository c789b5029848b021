/*
 * Stand-in: the newer facebook-core in-app-purchase auto-logging types that the app's merged class
 * androidx.camera.core.f0_2 (kinds 8-10) calls, which facebook-core 17.0.0, the version the registry serves, does
 * not have. No billing client is found or queried through them and no purchase is logged.
 */
package com.facebook.appevents.iap;

/** A billing-client wrapper that queries purchases of a product type and then runs a task. */
public interface IapBillingClient {
    void queryPurchases(InAppPurchaseTypes.IAPProductType productType, Runnable completion);
}
