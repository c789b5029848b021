package app.obf;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

/**
 * Helper for the classes that stand in for R8-renamed library classes (g3.u_2, f2.c_2, ...): Kotlin gives
 * functions that take inline-class values (Dp, Color, TextUnit) JVM names with a '-' suffix, which Java source
 * cannot name. This looks such a library method up once by its JVM name and signature and calls it.
 */
public final class Mangled {
    private Mangled() {
    }

    /** The public method {@code name(params)} of {@code owner} (an instance method takes its receiver first). */
    public static MethodHandle find(Class<?> owner, String name, Class<?>... params) {
        try {
            Method method = owner.getDeclaredMethod(name, params);
            return MethodHandles.publicLookup().unreflect(method);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** Calls a handle found by {@link #find}, passing checked throwables on unchanged. */
    public static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
