/*
 * Stand-in: the newer facebook-core in-app-purchase auto-logging types that the app's merged class
 * androidx.camera.core.f0_2 (kinds 8-10) calls, which facebook-core 17.0.0, the version the registry serves, does
 * not have. No billing client is found or queried through them and no purchase is logged.
 */
package com.facebook.appevents.iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** The handler of the billing listener proxy; the stand-in answers every call with null. */
public final class ListenerInvocationHandler implements InvocationHandler {
    public final Object wrapper;
    public final Object[] args;
    public final int kind;

    public ListenerInvocationHandler(Object wrapper, Object[] args, int kind) {
        this.wrapper = wrapper;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] methodArgs) {
        return null;
    }
}
