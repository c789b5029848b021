/*
 * Describes a generic type applied to arguments, such as Map.Entry<String, Integer>, for code that
 * expects a ParameterizedType. The argument list is copied into an array once, in the constructor.
 * getTypeName builds the readable form from the owner, the raw class and the arguments, naming
 * each through TypeNames. equals and hashCode both cover all three parts, and equals accepts any
 * ParameterizedType with equal parts.
 */
package app.ui.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * kotlin-stdlib's reflection ParameterizedType (TypesJVM) as UiHelpers.buildParameterizedType makes
 * it: a raw class, its owner type (or null) and the type arguments.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> rawType;
    private final Type ownerType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Class<?> rawType, Type ownerType, List<? extends Type> typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        // Copying into an array here keeps later changes to the caller's list out of this type.
        this.typeArguments = typeArguments.toArray(new Type[0]);
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        if (ownerType != null) {
            // A nested class is named by its owner plus the simple name. Owner java.util.Map with
            // raw Map.Entry and arguments String and Integer gives
            // "java.util.Map$Entry<java.lang.String, java.lang.Integer>".
            sb.append(TypeNames.of(ownerType)).append('$').append(rawType.getSimpleName());
        } else {
            sb.append(TypeNames.of(rawType));
        }
        if (typeArguments.length > 0) {
            sb.append('<');
            for (int i = 0; i < typeArguments.length; i++) {
                if (i > 0) sb.append(", ");
                sb.append(TypeNames.of(typeArguments[i]));
            }
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType
                && rawType.equals(((ParameterizedType) other).getRawType())
                && Objects.equals(ownerType, ((ParameterizedType) other).getOwnerType())
                && Arrays.equals(typeArguments, ((ParameterizedType) other).getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null owner, so top-level types hash on the raw type and
        // arguments alone.
        return rawType.hashCode() ^ Objects.hashCode(ownerType) ^ Arrays.hashCode(typeArguments);
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
