/*
 * Holds the finish dialog's views in one object: the scrolling root, the close button, the
 * confetti frame, three text views and the analyze and share buttons. The constructor stores the
 * views exactly as passed and getRoot returns the ScrollView.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_race_finish_dialog (RaceFinishDialogFragment): close button, confetti
 * frame, race name, finish time, description and the analyze and share buttons. FinishDialogBinder
 * looks the views up.
 */
public final class FragmentRaceFinishDialogBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EventButton analyzeButton;
    public final EventActionButton close;
    /**
     * The confetti frame is a FrameLayout, a container that other views are layered into.
     */
    public final FrameLayout confetti;
    public final TextView description;
    public final TextView finishTime;
    public final TextView raceName;
    public final EventButton shareButton;

    /**
     * The parameters after the root are in alphabetical order, not screen order. description,
     * finishTime and raceName are all TextView, and analyzeButton and shareButton are both
     * EventButton, so a swap inside either group compiles and shows text or handles clicks in the
     * wrong view.
     */
    public FragmentRaceFinishDialogBinding(ScrollView rootView, EventButton analyzeButton, EventActionButton close,
            FrameLayout confetti, TextView description, TextView finishTime, TextView raceName,
            EventButton shareButton) {
        this.rootView = rootView;
        this.analyzeButton = analyzeButton;
        this.close = close;
        this.confetti = confetti;
        this.description = description;
        this.finishTime = finishTime;
        this.raceName = raceName;
        this.shareButton = shareButton;
    }

    /**
     * Returns ScrollView, the root's declared type.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
