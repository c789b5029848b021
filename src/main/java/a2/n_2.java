package a2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code a2.n_2}: an R8 static-merge bucket of outlined code: the layout-node key-hash update of
 * compose's Layout (Updater.set for SetCompositeKeyHash, then reconcile) and a data-class toString helper.
 */
public final class n_2 {
    private n_2() {
    }

    /** the branch of Updater.set(keyHash, SetCompositeKeyHash) that runs once the hash changed: store it, apply it */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(int keyHash, Composer composer, Object value, Function2 block) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, block);
    }

    /** Updater.set(keyHash, SetCompositeKeyHash) followed by Updater.reconcile(block) on the same composer */
    @SuppressWarnings("rawtypes")
    public static void w(int keyHash, Composer composer, Function2 setKeyHash, Composer sameComposer, Function1 reconcile) {
        g3.u_2.v(composer, keyHash, setKeyHash);
        g3.u_2.A(sameComposer, reconcile);
    }

    /** prefix + value + suffix (a data class toString) */
    public static String f(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
