package kotlin.reflect.jvm.internal.impl.types;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.types.g_2}: kotlin-reflect's AbstractTypeConstructor, as
 * app.billing.DispatchingCallable kind 3 (the constructor's lazy supertypes, {@code Supertypes(computeSupertypes())})
 * names it; {@code b()} is computeSupertypes(). Written in Java because Kotlin sources cannot declare kotlin.* packages.
 */
public abstract class g_2 extends AbstractTypeConstructor {
    protected g_2(StorageManager storageManager) {
        super(storageManager);
    }

    /** computeSupertypes() */
    public Collection<KotlinType> b() {
        return computeSupertypes();
    }
}
