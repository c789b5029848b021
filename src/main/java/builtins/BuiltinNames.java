package builtins;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * The name builtins.BuiltinNames for kotlin-reflect's name constants the decompiled reflection code reads:
 * {@code ROOT} is the root package name ({@code FqName.ROOT}, app.kotlin.descriptors.Names); {@code RESULT_FQ_NAME}
 * is kotlin.Result's name ({@code StandardNames.RESULT_FQ_NAME}, app.util3.CommonUtils).
 */
public final class BuiltinNames {
    public static final FqName ROOT = FqName.ROOT;
    public static final FqName RESULT_FQ_NAME = StandardNames.RESULT_FQ_NAME;

    private BuiltinNames() {
    }
}
