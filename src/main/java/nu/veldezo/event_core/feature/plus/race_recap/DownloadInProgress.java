package nu.veldezo.event_core.feature.plus.race_recap;

import app.dravero.VideoState;

/**
 * The recap video state while its file is being fetched (FragmentActionLambda: a ready video without a url).
 * Declared nowhere in the sources; written from that caller, as the one shared instance it reads.
 */
public final class DownloadInProgress extends VideoState {
    public static final DownloadInProgress INSTANCE = new DownloadInProgress();

    private DownloadInProgress() {
    }

    @Override
    public String toString() {
        return "DownloadInProgress";
    }
}
