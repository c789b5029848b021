package app.replay;

import app.ui.common.w_2;

import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment;

/**
 * Remembers in a whether live playback was on, so b can restore it.
 */
public final class SliderChangeListener implements com.google.android.material.slider.b_2 {
    public boolean wasEnabled;
    public final JalmeLorFragment fragment;

    public SliderChangeListener(JalmeLorFragment jalmeLorFragment) {
        this.fragment = jalmeLorFragment;
    }

    @Override
    public final void a(com.google.android.material.slider.h_2 h_2Var) {
        w_2[] properties = JalmeLorFragment.bindingProperties;
        JalmeLorFragment jalmeLorFragment = this.fragment;
        Boolean bool = (Boolean) jalmeLorFragment.getReplayViewModel().isPlayingLive.d();
        // A null from d() counts as not playing. Playback is cancelled in every case.
        this.wasEnabled = bool != null ? bool.booleanValue() : false;
        jalmeLorFragment.getReplayViewModel().cancelPlayback();
    }

    @Override
    public final void b(com.google.android.material.slider.h_2 h_2Var) {
        // Playback resumes only if it was playing when a last ran.
        if (this.wasEnabled) {
            this.wasEnabled = true;
            w_2[] properties = JalmeLorFragment.bindingProperties;
            this.fragment.getReplayViewModel().resumePlayback();
        }
    }
}
