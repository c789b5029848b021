package g;

/**
 * R8 name `g.v`: androidx.activity's OnBackPressedCallback as the app's subclasses extend it, with
 * handleOnBackPressed under its R8 name b().
 */
public abstract class v extends androidx.activity.OnBackPressedCallback {
    public v(boolean enabled) {
        super(enabled);
    }

    /** handleOnBackPressed, under its R8 name. */
    public abstract void b();

    @Override
    public final void handleOnBackPressed() {
        b();
    }
}
