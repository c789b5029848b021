package kotlin.reflect.jvm.internal.impl.name;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.name.g_2}: kotlin-reflect's {@code Name}, static side
 * ({@code e} = {@code Name.identifier}). Written in Java because Kotlin sources cannot declare kotlin.* packages.
 * Where the code uses g_2 as a type, it stands for {@code Name}.
 */
public final class g_2 {
    private g_2() {
    }

    /** Name.identifier(name) */
    public static Name e(String name) {
        return Name.identifier(name);
    }
}
