package funcrefs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Calls the method a bound callable reference names (owner class, name and JVM signature, as Kotlin's
 * FunctionReferenceImpl keeps them) on its receiver: what the app's R8-merged reference classes
 * (UnaryReference, NullaryRef, ...) do. A void method gives Unit.
 */
public final class BoundCalls {
    private BoundCalls() {
    }

    /** The method of owner (or a superclass) with this name and JVM descriptor, made accessible. */
    public static Method find(Class<?> owner, String name, String signature) {
        ClassLoader loader = owner.getClassLoader();
        Class<?>[] parameters = parameterTypes(signature, loader);
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameters);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("No method " + owner.getName() + "." + signature);
    }

    /** method.invoke(receiver, args), with Unit for a void method and the callee's own exception rethrown. */
    public static Object call(Method method, Object receiver, Object... args) {
        try {
            Object result = method.invoke(receiver, args);
            return method.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw BoundCalls.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    private static Class<?>[] parameterTypes(String signature, ClassLoader loader) {
        List<Class<?>> types = new ArrayList<>();
        int i = signature.indexOf('(') + 1;
        while (signature.charAt(i) != ')') {
            int start = i;
            while (signature.charAt(i) == '[') i++;
            if (signature.charAt(i) == 'L') i = signature.indexOf(';', i);
            i++;
            types.add(type(signature.substring(start, i), loader));
        }
        return types.toArray(new Class<?>[0]);
    }

    private static Class<?> type(String descriptor, ClassLoader loader) {
        switch (descriptor) {
            case "Z": return boolean.class;
            case "B": return byte.class;
            case "C": return char.class;
            case "S": return short.class;
            case "I": return int.class;
            case "J": return long.class;
            case "F": return float.class;
            case "D": return double.class;
            default:
                try {
                    String name = descriptor.startsWith("[")
                            ? descriptor.replace('/', '.')
                            : descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
                    return Class.forName(name, false, loader);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
