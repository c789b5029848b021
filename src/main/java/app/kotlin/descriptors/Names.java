/*
 * Re-exports the builtin root package name, read once at class initialization.
 */
package app.kotlin.descriptors;

import builtins.BuiltinNames;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class Names {
    public static final FqName ROOT_NAME = BuiltinNames.ROOT;
}
