/*
 * Holds one shared e_2 instance that is created when the class initializes.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.e_2;

public abstract class ReflectionDescriptors {

    public static final e_2 descriptors = new e_2();
}
