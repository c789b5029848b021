package wy;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * R8 name {@code wy.a1_2}: an outlined call of kotlinx.coroutines' {@code SharingStarted.WhileSubscribed}. Its
 * argument is the default-argument mask of the call it stands for ({@code 2}: the replay expiration left at its
 * default); the stop timeout R8 folded into it is taken as the usual 5 seconds of the view models' stateIn (a guess:
 * the sources do not give the value).
 */
public final class a1_2 {
    private a1_2() {
    }

    public static SharingStarted a(int mask) {
        // Mask 2: replayExpirationMillis at its default, Long.MAX_VALUE.
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }
}
