package kotlin.reflect.jvm.internal.impl.types;

import java.util.ArrayList;
import java.util.Collection;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.types.f_2}: kotlin-reflect's private AbstractTypeConstructor.Supertypes
 * (a type constructor's supertypes, all of them as computed), as app.billing.DispatchingCallable kind 3 builds it from
 * computeSupertypes(). Written in Java because Kotlin sources cannot declare kotlin.* packages.
 */
public final class f_2 {
    /** allSupertypes */
    public final Collection<KotlinType> a;

    public f_2(Collection<? extends KotlinType> allSupertypes) {
        this.a = new ArrayList<>(allSupertypes);
    }
}
