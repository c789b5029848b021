package scopes

/** kotlin-reflect's MemberScope, under the name the decompiled reflection code uses. */
typealias MemberScopeDecl = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
