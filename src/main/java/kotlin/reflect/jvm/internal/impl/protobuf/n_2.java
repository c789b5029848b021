package kotlin.reflect.jvm.internal.impl.protobuf;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.protobuf.n_2}: kotlin-reflect's package-private
 * GeneratedMessageLite.ExtensionDescriptor as app.shared.SharedHelper's extension writer reads it: {@code a} = the
 * field number, {@code b} = the field type, {@code c} = whether it is repeated. A read-only copy of a descriptor's
 * fields (the library class cannot be named outside its package); {@link m_2} keys its field map with these.
 * Java, in the library's package, because Kotlin sources cannot declare kotlin.* packages.
 */
public final class n_2 {
    public final int a;

    public final WireFormat.FieldType b;

    public final boolean c;

    n_2(GeneratedMessageLite.ExtensionDescriptor descriptor) {
        this.a = descriptor.getNumber();
        this.b = descriptor.getLiteType();
        this.c = descriptor.isRepeated();
    }
}
