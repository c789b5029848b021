package zc;

import coil3.Image;
import coil3.target.Target;

/**
 * R8 name {@code zc.b_2}: Coil 3's {@link Target} (package coil3.target is {@code zc}), with its three callbacks
 * under the names the sources override: m = onStart, r = onError, k = onSuccess. Each does nothing unless
 * overridden, as in the library.
 */
public interface b_2 extends Target {
    /** onStart(placeholder) */
    default void m(Image placeholder) {
    }

    /** onError(error) */
    default void r(Image error) {
    }

    /** onSuccess(result) */
    default void k(Image result) {
    }

    @Override
    default void onStart(Image placeholder) {
        m(placeholder);
    }

    @Override
    default void onError(Image error) {
        r(error);
    }

    @Override
    default void onSuccess(Image result) {
        k(result);
    }
}
