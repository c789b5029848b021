/*
 * Stand-in: the newer facebook-core in-app-purchase auto-logging types that the app's merged class
 * androidx.camera.core.f0_2 (kinds 8-10) calls, which facebook-core 17.0.0, the version the registry serves, does
 * not have. No billing client is found or queried through them and no purchase is logged.
 */
package com.facebook.appevents.iap;

import java.lang.reflect.Method;

/** InAppPurchaseUtils.invokeMethod with the receiver before the method, as f0_2 calls it. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object invokeMethod(Class<?> clazz, Object receiver, Method method, Object... args) {
        if (clazz == null || method == null) {
            return null;
        }
        return InAppPurchaseUtils.invokeMethod(clazz, method, receiver, args);
    }
}
