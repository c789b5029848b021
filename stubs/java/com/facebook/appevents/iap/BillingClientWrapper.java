/*
 * Stand-in: the newer facebook-core in-app-purchase auto-logging types that the app's merged class
 * androidx.camera.core.f0_2 (kinds 8-10) calls, which facebook-core 17.0.0, the version the registry serves, does
 * not have. No billing client is found or queried through them and no purchase is logged.
 */
package com.facebook.appevents.iap;

import java.lang.reflect.Method;

/** The wrapper of a Play Billing 5-7 client, found by reflection; the stand-in finds none (all null). */
public class BillingClientWrapper {
    public Class<?> listenerClass;
    public Class<?> billingClientClass;
    public Method queryMethod;
    public Object billingClient;
    public Class<?> paramsClass;
    public Class<?> paramsBuilderClass;
    public Method newBuilderMethod;
    public Method setProductTypeMethod;
    public Method buildMethod;
}
