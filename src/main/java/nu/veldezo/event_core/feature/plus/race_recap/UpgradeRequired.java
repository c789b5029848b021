package nu.veldezo.event_core.feature.plus.race_recap;

import app.dravero.VideoState;

/**
 * The recap screen's pending action for a user without Tracx Plus (FragmentActionLambda: the recap needs an upgrade first).
 * Declared nowhere in the sources; written from that caller, as the one shared instance it reads.
 */
public final class UpgradeRequired extends VideoState {
    public static final UpgradeRequired INSTANCE = new UpgradeRequired();

    private UpgradeRequired() {
    }

    @Override
    public String toString() {
        return "UpgradeRequired";
    }
}
