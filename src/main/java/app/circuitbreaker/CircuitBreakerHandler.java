/*
 * One callback class that serves two roles on a CircuitBreakerDialogFragment, chosen by the type
 * passed to the constructor; both roles return Unit.
 */
package app.circuitbreaker;

import kotlin.reflect.KProperty;

import kotlin.y_2;

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;

import kotlin.jvm.functions.Function1;

public final class CircuitBreakerHandler implements Function1<Object, kotlin.Unit> {
    public final int type;
    public final CircuitBreakerDialogFragment fragment;

    public CircuitBreakerHandler(CircuitBreakerDialogFragment circuitBreakerDialogFragment, int type) {
        this.type = type;
        this.fragment = circuitBreakerDialogFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        int type = this.type;
        CircuitBreakerDialogFragment circuitBreakerDialogFragment = this.fragment;
        switch (type) {
            case 0:
                // Type 0 casts the argument to String and shows it as the binding's message text,
                // so a non-String argument throws ClassCastException.
                String str = (String) obj;
                KProperty[] properties = CircuitBreakerDialogFragment.propertyRefs;
                circuitBreakerDialogFragment.getBinding2().message.setText(str);
                return y_2.a;
            // Every type other than 0 ignores the argument and calls i(false, false) on the
            // fragment.
            default:
                KProperty[] properties2 = CircuitBreakerDialogFragment.propertyRefs;
                circuitBreakerDialogFragment.i(false, false);
                return y_2.a;
        }
    }
}
