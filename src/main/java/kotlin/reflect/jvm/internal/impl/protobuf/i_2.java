package kotlin.reflect.jvm.internal.impl.protobuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.protobuf.i_2}: kotlin-reflect's package-private FieldSet as
 * app.shared.SharedHelper's extension writer calls it: {@code c} = the empty field set (FieldSet.emptySet(); the
 * decompiled code reads it once as a class-init statement), {@code k} = writeElementNoTag(output, type, value), which
 * is private in the library and is called by reflection.
 * Java, in the library's package, because Kotlin sources cannot declare kotlin.* packages.
 */
public final class i_2 {
    private i_2() {
    }

    public static final Object c = FieldSet.emptySet();

    public static void k(CodedOutputStream output, WireFormat.FieldType type, Object value) throws java.io.IOException {
        try {
            Method method = FieldSet.class.getDeclaredMethod(
                "writeElementNoTag", CodedOutputStream.class, WireFormat.FieldType.class, Object.class);
            method.setAccessible(true);
            method.invoke(null, output, type, value);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof java.io.IOException) {
                throw (java.io.IOException) cause;
            }
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FieldSet.writeElementNoTag is not callable", e);
        }
    }
}
