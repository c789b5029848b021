package app.startup;

import nu.veldezo.event_core.feature.main.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;

    /**
     * Keeping this holder reachable also keeps the activity from being collected.
     */
    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
