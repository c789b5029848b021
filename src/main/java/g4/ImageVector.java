package g4;

/**
 * The decompiler's name (R8's package g4) for compose-ui's ImageVector as material a7_2 kind 9 reads it: only the
 * stability flag that the compiler plugin gives the class ({@code $stable}, 0: stable), which the compiled Icon call
 * folds into its changed flags.
 */
public final class ImageVector {
    public static final int $stable = 0;

    private ImageVector() {
    }
}
