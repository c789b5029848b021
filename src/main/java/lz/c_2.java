package lz;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * R8 name {@code lz.c_2}: kotlinx.serialization's collection serializers as R8 merged them, picked by kind. Kind 0 is
 * ArrayListSerializer(element) (the list fields of supabase realtime's serializable classes, e.g. RealtimeJoinConfig's
 * PostgresJoinConfig list); built here through the public ListSerializer. Other kinds are not used by the app's code.
 */
public final class c_2<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> serializer;

    public c_2(KSerializer<E> element, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown collection serializer kind " + kind);
        }
        this.serializer = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
