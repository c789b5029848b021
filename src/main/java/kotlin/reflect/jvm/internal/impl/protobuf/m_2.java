package kotlin.reflect.jvm.internal.impl.protobuf;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.protobuf.m_2}: kotlin-reflect's GeneratedMessageLite.ExtendableMessage
 * as app.shared.SharedHelper's extension writer reads it: {@code a} = its extension field set, whose {@code a} is the
 * field map (ordered by field number, keys as {@link n_2}). The message's extensions field is private in the library,
 * so it is read by reflection; the field set's entries come from its public iterator().
 * Java, in the library's package, because Kotlin sources cannot declare kotlin.* packages.
 */
public final class m_2 {
    public final Extensions a;

    public m_2(GeneratedMessageLite.ExtendableMessage<?> message) {
        this.a = new Extensions(extensionsOf(message));
    }

    private static FieldSet<?> extensionsOf(GeneratedMessageLite.ExtendableMessage<?> message) {
        try {
            Field field = GeneratedMessageLite.ExtendableMessage.class.getDeclaredField("extensions");
            field.setAccessible(true);
            return (FieldSet<?>) field.get(message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ExtendableMessage.extensions is not readable", e);
        }
    }

    /** The extension field set: {@code a} = its fields in field-number order. */
    public static final class Extensions {
        public final Map<n_2, Object> a = new LinkedHashMap<>();

        Extensions(FieldSet<?> fields) {
            Iterator<? extends Map.Entry<?, Object>> iterator = fields.iterator();
            while (iterator.hasNext()) {
                Map.Entry<?, Object> entry = iterator.next();
                a.put(new n_2((GeneratedMessageLite.ExtensionDescriptor) entry.getKey()), entry.getValue());
            }
        }
    }
}
