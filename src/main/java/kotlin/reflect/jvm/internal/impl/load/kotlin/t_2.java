package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.load.kotlin.t_2}: the lambda kotlin-reflect's
 * SignatureBuildingComponents.jvmDescriptor joins parameter types with ({@code a}): an internal class name of more
 * than one character becomes "L" + name + ";", a primitive descriptor stays as it is (app.shared.SharedHelper.addFunction).
 * Java because Kotlin sources cannot declare kotlin.* packages.
 */
public final class t_2 {
    private t_2() {
    }

    public static final Function1<String, CharSequence> a = name -> name.length() > 1 ? "L" + name + ";" : name;
}
