package app.protos

/** kotlin-reflect's metadata protos, under the names the decompiled reflection code uses. */
typealias TypeProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
typealias EntryProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
