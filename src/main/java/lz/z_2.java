package lz;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * R8 name {@code lz.z_2}: kotlinx.serialization's EnumSerializer for a plain enum (the serializer the compiler
 * plugin builds for enums of other modules, e.g. Ktor's WeekDay/Month in GMTDate), built from the enum's values and
 * its serial name; forwards to the library's createSimpleEnumSerializer.
 */
public final class z_2<T extends Enum<T>> implements KSerializer<T> {
    private final KSerializer<T> serializer;

    public z_2(T[] values, String serialName) {
        this.serializer = kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
