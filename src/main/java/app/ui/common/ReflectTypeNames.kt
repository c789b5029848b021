package app.ui.common

import java.lang.reflect.Type

/** The Java type a KTypeBase already knows (its javaType), as a getter; its result is null when none is known. */
val kotlin.jvm.internal.KTypeBase.javaTypeCache: (() -> Type?)?
    get() = { javaType }
