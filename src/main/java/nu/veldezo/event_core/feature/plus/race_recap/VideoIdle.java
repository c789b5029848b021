package nu.veldezo.event_core.feature.plus.race_recap;

import app.dravero.VideoState;

/**
 * The recap video state once its player is stopped (FragmentActionLambda: the video job ended).
 * Declared nowhere in the sources; written from that caller, as the one shared instance it reads.
 */
public final class VideoIdle extends VideoState {
    public static final VideoIdle INSTANCE = new VideoIdle();

    private VideoIdle() {
    }

    @Override
    public String toString() {
        return "VideoIdle";
    }
}
