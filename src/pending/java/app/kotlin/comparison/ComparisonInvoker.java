package app.kotlin.comparison;

import declarations.Declaration;

import kotlin.jvm.functions.Function2;

public final class ComparisonInvoker implements Function2 {
    public static final ComparisonInvoker INSTANCE = new ComparisonInvoker();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Declaration first = (Declaration) obj;
        Declaration second = (Declaration) obj2;
        return Boolean.FALSE;
    }
}
