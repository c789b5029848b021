package app.lambda;

/**
 * Shared string-building steps of the generated toString() methods (nav directions, nav args,
 * data holders): a prefix, one value, a suffix.
 */
public final class SqlText {
    private SqlText() {
    }

    public static String concatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatLongWrapped(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the last value and the closing text to a builder and returns the whole string. */
    public static String appendLongSuffix(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLong(long value, String suffix, StringBuilder sb) {
        return appendLongSuffix(value, suffix, sb);
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder sb) {
        return appendLongSuffix(value, suffix, sb);
    }

    public static String finishLong(long value, String suffix, StringBuilder sb) {
        return appendLongSuffix(value, suffix, sb);
    }

    public static String appendClosed(StringBuilder sb, String text, char close) {
        sb.append(text);
        sb.append(close);
        return sb.toString();
    }

    /** Starts "first" + a + second + b + third, for the caller to append the remaining fields. */
    public static StringBuilder builder(String first, int a, String second, String third, int b) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(a);
        sb.append(second);
        sb.append(b);
        sb.append(third);
        return sb;
    }

    /*
     * R8 outlines of the layout node set-up in the decompiled composables that share this bucket: the node's
     * composite key hash is set (Updater.set with SetCompositeKeyHash) and the node block is then reconciled
     * (Updater.reconcile). The names differ by caller; the bodies are one.
     */
    @SuppressWarnings("rawtypes")
    public static void updateNode(int compositeKeyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer nodeComposer, kotlin.jvm.functions.Function1 block) {
        g3.u_2.v(composer, compositeKeyHash, setKeyHash);
        g3.u_2.A(nodeComposer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateKeyAndApply(int compositeKeyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer nodeComposer, kotlin.jvm.functions.Function1 block) {
        updateNode(compositeKeyHash, composer, setKeyHash, nodeComposer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer nodeComposer, kotlin.jvm.functions.Function1 block) {
        updateNode(compositeKeyHash, composer, setKeyHash, nodeComposer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer nodeComposer, kotlin.jvm.functions.Function1 block) {
        updateNode(compositeKeyHash, composer, setKeyHash, nodeComposer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateCompoundKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer nodeComposer, kotlin.jvm.functions.Function1 block) {
        updateNode(compositeKeyHash, composer, setKeyHash, nodeComposer, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateHashAndApply(int compositeKeyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer nodeComposer, kotlin.jvm.functions.Function1 block) {
        updateNode(compositeKeyHash, composer, setKeyHash, nodeComposer, block);
    }
}
