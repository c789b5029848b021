// kotlin-reflect's built-in names under the package name the decompiled reflection code imports them from.
package builtins

/** kotlin-reflect's StandardNames.FqNames (extensionFunctionType, contextFunctionTypeParams, ...). */
typealias FunctionTypeAnnotations = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames
