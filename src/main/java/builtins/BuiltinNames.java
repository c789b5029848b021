package builtins;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * The name builtins.BuiltinNames for kotlin-reflect's name constants that app.kotlin.descriptors.Names reads:
 * {@code ROOT} is the root package name ({@code FqName.ROOT}).
 */
public final class BuiltinNames {
    public static final FqName ROOT = FqName.ROOT;

    private BuiltinNames() {
    }
}
