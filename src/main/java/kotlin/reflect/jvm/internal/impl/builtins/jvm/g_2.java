package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.builtins.jvm.g_2}: kotlin-reflect's JvmBuiltInClassDescriptorFactory,
 * static side ({@code g} = CLONEABLE_NAME, {@code h} = CLONEABLE_CLASS_ID: kotlin.Cloneable's name and class id).
 * Written in Java because Kotlin sources cannot declare kotlin.* packages. Where the code uses g_2 as a type, it
 * names JvmBuiltInClassDescriptorFactory.
 */
public final class g_2 {
    private g_2() {
    }

    /** JvmBuiltInClassDescriptorFactory.CLONEABLE_NAME */
    public static final Name g = StandardNames.FqNames.cloneable.shortName();

    /** JvmBuiltInClassDescriptorFactory.CLONEABLE_CLASS_ID */
    public static final ClassId h = ClassId.topLevel(StandardNames.FqNames.cloneable.toSafe());
}
