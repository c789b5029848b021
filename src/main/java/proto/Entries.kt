package proto

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** kotlin-reflect's metadata protos of functions and properties, under the names the decompiled reflection code (LazyProvider) uses. */
typealias FunctionEntry = ProtoBuf.Function
typealias PropertyEntry = ProtoBuf.Property

/** The function's name index in the name table. */
val ProtoBuf.Function.nameIndex: Int
    get() = name

/** The property's name index in the name table. */
val ProtoBuf.Property.nameIndex: Int
    get() = name
