package signaturevisitor

import kotlin.reflect.jvm.internal.impl.load.kotlin.s_2

/**
 * The visitor of one method's annotations in the decompiled kotlin-reflect class loader copy: the owner that created
 * it and the method's signature (SharedHelper.methodVisitor). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it.
 */
class MethodSignatureVisitor(val owner: Any?, val signature: s_2)
