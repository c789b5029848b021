package kotlin.reflect.jvm.internal.impl.types;

import java.util.Objects;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.types.m0_2}: the key of the upper-bound eraser's memoized function
 * (kotlin-reflect's private TypeParameterUpperBoundEraser.DataToEraseUpperBound): a type parameter with the erasure
 * attributes it is erased under. Written from its caller (app.shared.SharedHelper.getErasedUpperBound); equal pairs
 * give equal keys, as the library's data class does. Java because Kotlin sources cannot declare kotlin.* packages.
 */
public final class m0_2 {
    public final TypeParameterDescriptor a;

    public final ErasureTypeAttributes b;

    public m0_2(TypeParameterDescriptor typeParameter, ErasureTypeAttributes typeAttr) {
        this.a = typeParameter;
        this.b = typeAttr;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof m0_2)) {
            return false;
        }
        m0_2 that = (m0_2) other;
        return a.equals(that.a) && b.equals(that.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
