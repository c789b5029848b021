package kotlin.reflect.jvm.internal.impl.types;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.types.i0_2}: kotlin-reflect's TypeAttributes statics; {@code c} is
 * TypeAttributes.Empty (app.profile3.FragmentActionDispatcher kind 1, a type parameter's default type). Written in Java
 * because Kotlin sources cannot declare kotlin.* packages.
 */
public final class i0_2 {
    private i0_2() {
    }

    public static final TypeAttributes c = TypeAttributes.Companion.getEmpty();
}
