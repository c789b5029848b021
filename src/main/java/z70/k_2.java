package z70;

/**
 * R8 name {@code z70.k_2}: okio's {@code FileSystem} statics as the app reads them: {@code a} is FileSystem.SYSTEM,
 * {@code b} FileSystem.SYSTEM_TEMPORARY_DIRECTORY (as the renamed Path, w_2).
 */
public final class k_2 {
    public static final okio.FileSystem a = okio.FileSystem.SYSTEM;
    public static final w_2 b = new w_2(okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY);

    private k_2() {
    }
}
