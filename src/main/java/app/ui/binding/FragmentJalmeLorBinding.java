package app.ui.binding;

import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Written new: binding of layout fragment_race_replay (JalmeLorFragment, the race replay screen), with the
 * views ReplayBindingFunction looks up: close button, player controls, full-screen button, line graph, map
 * and participant list, in a ScrollView root (held twice, as root and as scrollView).
 */
public final class FragmentJalmeLorBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EventActionButton close;
    public final PlayerControlsBinding controls;
    public final MaterialButton fullScreenButton;
    public final ComposeView lineGraph;
    public final FragmentContainerView map;
    public final RecyclerView participantRecycler;
    public final ScrollView scrollView;

    public FragmentJalmeLorBinding(ScrollView rootView, EventActionButton close, PlayerControlsBinding controls,
            MaterialButton fullScreenButton, ComposeView lineGraph, FragmentContainerView map,
            RecyclerView participantRecycler, ScrollView scrollView) {
        this.rootView = rootView;
        this.close = close;
        this.controls = controls;
        this.fullScreenButton = fullScreenButton;
        this.lineGraph = lineGraph;
        this.map = map;
        this.participantRecycler = participantRecycler;
        this.scrollView = scrollView;
    }

    /**
     * The replay's list is its participant recycler (CallbackDispatcher releases its adapter under this name).
     */
    public RecyclerView getRecyclerView() {
        return participantRecycler;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
