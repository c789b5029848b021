/*
 * Gives a type's display name. Plain classes get their binary name, array classes get the element
 * name plus one "[]" per dimension, and every other Type gets its own toString.
 */
package app.ui.common;

import java.lang.reflect.Type;

/** How kotlin-stdlib's reflection types (TypesJVM typeToString) name a type: arrays as Name[][]. */
final class TypeNames {
    private TypeNames() {
    }

    static String of(Type type) {
        if (type instanceof Class<?>) {
            Class<?> c = (Class<?>) type;
            if (c.isArray()) {
                StringBuilder dims = new StringBuilder();
                while (c.isArray()) {
                    dims.append("[]");
                    c = c.getComponentType();
                }
                // For example, int[][] loops twice down to int and yields "int[][]", where
                // Class.getName would give "[[I".
                return c.getName() + dims;
            }
            return c.getName();
        }
        return type.toString();
    }
}
