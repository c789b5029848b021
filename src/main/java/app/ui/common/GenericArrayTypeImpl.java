/*
 * Represents a Java array whose element type is itself generic, holding only that element type.
 * The name, equality and hash code all come from the element type, so two instances over equal
 * element types match.
 */
package app.ui.common;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** kotlin-stdlib's reflection GenericArrayType (TypesJVM): an array of a generic element type. */
public final class GenericArrayTypeImpl implements GenericArrayType {
    private final Type elementType;

    public GenericArrayTypeImpl(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type getGenericComponentType() {
        return elementType;
    }

    @Override
    public String getTypeName() {
        return TypeNames.of(elementType) + "[]";
    }

    @Override
    public boolean equals(Object other) {
        // Any GenericArrayType counts, not only this class, and only the component types are
        // compared; a null elementType would make this throw.
        return other instanceof GenericArrayType
                && elementType.equals(((GenericArrayType) other).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return elementType.hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
