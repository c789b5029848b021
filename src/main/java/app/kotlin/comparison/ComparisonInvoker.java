/*
 * Two-argument function over declaration descriptors that casts both arguments and then answers
 * Boolean.FALSE whatever they hold.
 */
package app.kotlin.comparison;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import kotlin.jvm.functions.Function2;

public final class ComparisonInvoker implements Function2 {
    public static final ComparisonInvoker INSTANCE = new ComparisonInvoker();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException when either argument is some other type; null
        // arguments pass the cast.
        DeclarationDescriptor first = (DeclarationDescriptor) obj;
        DeclarationDescriptor second = (DeclarationDescriptor) obj2;
        return Boolean.FALSE;
    }
}
