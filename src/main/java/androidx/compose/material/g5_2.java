package androidx.compose.material;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * R8 name {@code androidx.compose.material.g5_2}, written from its one caller (ComposeContentLambda kind 4, which
 * hands it to {@link v0_2#g}): the content padding of a padded row.
 */
public final class g5_2 {
    public final PaddingValues contentPadding;

    public g5_2(PaddingValues contentPadding) {
        this.contentPadding = contentPadding;
    }
}
