package nu.veldezo.event_core.feature.plus.race_recap;

import app.dravero.VideoState;

import java.util.Objects;

/**
 * The recap screen's pending action to open the recap video at [url] (FragmentActionLambda: a ready
 * video with a url). Declared nowhere in the sources; written from that caller.
 */
public final class OpenVideo extends VideoState {
    public final String url;

    public OpenVideo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpenVideo && Objects.equals(url, ((OpenVideo) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }

    @Override
    public String toString() {
        return "OpenVideo(url=" + url + ")";
    }
}
