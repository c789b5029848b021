/*
 * Keeps one Moshi instance, supplied at construction, in the final field authState.
 */
package app.elevation;

import com.squareup.moshi.Moshi;

public final class AuthHolder2 {
    public final Moshi authState;

    public AuthHolder2(Moshi moshi) {
        this.authState = moshi;
    }
}
