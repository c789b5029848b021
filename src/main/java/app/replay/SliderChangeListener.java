/*
 * Pauses replay playback while the user drags a slider and, when the drag ends, resumes it only if
 * it was playing live when the drag began. The flag between the two touch callbacks is kept in
 * this listener.
 */
package app.replay;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment;

public final class SliderChangeListener implements com.google.android.material.slider.Slider.OnSliderTouchListener {
    /**
     * Set at each touch start and read at touch stop; it starts as false.
     */
    public boolean wasEnabled;
    public final JalmeLorFragment fragment;

    public SliderChangeListener(JalmeLorFragment jalmeLorFragment) {
        this.fragment = jalmeLorFragment;
    }

    @Override
    public final void onStartTrackingTouch(com.google.android.material.slider.Slider h_2Var) {
        KProperty[] properties = JalmeLorFragment.bindingProperties;
        JalmeLorFragment jalmeLorFragment = this.fragment;
        Boolean bool = jalmeLorFragment.getReplayViewModel().isPlayingLive().getValue();
        // A null from getValue() counts as not playing. Playback is cancelled in every case.
        this.wasEnabled = bool != null ? bool.booleanValue() : false;
        jalmeLorFragment.getReplayViewModel().cancelPlayback();
    }

    @Override
    public final void onStopTrackingTouch(com.google.android.material.slider.Slider h_2Var) {
        // If playback was not live when the touch began, it stays cancelled after the drag.
        if (this.wasEnabled) {
            this.wasEnabled = true;
            KProperty[] properties = JalmeLorFragment.bindingProperties;
            this.fragment.getReplayViewModel().resumePlayback();
        }
    }
}
