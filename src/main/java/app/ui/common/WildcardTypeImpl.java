/*
 * Models a wildcard type argument with at most one upper and one lower bound, either of which may
 * be null. The bounds are reported in the JDK's shape: the upper bound defaults to Object, and the
 * lower list is empty when there is no lower bound. Naming, equality and hashing all work from
 * these reported arrays.
 */
package app.ui.common;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * kotlin-stdlib's reflection WildcardType (TypesJVM): "? extends upper" (upperBound set), "? super
 * lower" (lowerBound set) or the star "?" ({@link #STAR}, neither set).
 */
public final class WildcardTypeImpl implements WildcardType {
    /**
     * The shared star wildcard reports upper bounds [Object], no lower bounds and the name "?".
     */
    public static final WildcardTypeImpl STAR = new WildcardTypeImpl(null, null);

    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[] {upperBound != null ? upperBound : Object.class};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound == null ? new Type[0] : new Type[] {lowerBound};
    }

    @Override
    public String getTypeName() {
        if (lowerBound != null) return "? super " + TypeNames.of(lowerBound);
        // A lower bound takes precedence in the name. An explicit Object upper bound prints "?",
        // and because equality compares the reported arrays, new WildcardTypeImpl(Object.class,
        // null) equals STAR.
        if (upperBound != null && upperBound != Object.class) return "? extends " + TypeNames.of(upperBound);
        return "?";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType
                && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
