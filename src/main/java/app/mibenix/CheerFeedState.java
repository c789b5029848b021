package app.mibenix;

import kotlinx.coroutines.CoroutineScope;

import nu.veldezo.event_core.data.model.Race;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow2.t0_2;

/**
 * Holds the feed's scroll position, race, loading flag, filter and selected message, plus four
 * message flows.
 */
public final class CheerFeedState {
    public final CoroutineScope repository;

    public final t0_2 visibleMessageState;

    public final t0_2 deletedMessageState;

    public final t0_2 pinnedMessageState;

    public final t0_2 mutedMessageState;

    public final MutableStateFlow visibleMessageFlow;

    public final MutableStateFlow deletedMessageFlow;

    public final MutableStateFlow pinnedMessageFlow;

    public final MutableStateFlow mutedMessageFlow;

    public int position;

    public float scrollOffset;

    public Race race;

    public boolean isLoading;

    public Job filter;

    public AnimationState selectedMessage;

    public CheerFeedState(CoroutineScope repository) {
        this.repository = repository;
        // Each flow starts at null and is wrapped in its own t0_2, so each state and its flow
        // share one backing value.
        MutableStateFlow thisStateFlow = wy.o_2.c(null);
        this.visibleMessageFlow = thisStateFlow;
        this.visibleMessageState = new t0_2(thisStateFlow);
        MutableStateFlow thisStateFlow1 = wy.o_2.c(null);

        this.deletedMessageFlow = thisStateFlow1;
        this.deletedMessageState = new t0_2(thisStateFlow1);
        MutableStateFlow thisStateFlow2 = wy.o_2.c(null);

        this.pinnedMessageFlow = thisStateFlow2;
        this.pinnedMessageState = new t0_2(thisStateFlow2);
        MutableStateFlow thisStateFlow3 = wy.o_2.c(null);

        this.mutedMessageFlow = thisStateFlow3;
        this.mutedMessageState = new t0_2(thisStateFlow3);
    }

    // Written new: what MibenixViewModel reads (the visible, deleted and muted message flows, and the feed's load job).

    /** The feed's load job in the view model's scope (cancelled when the view model is cleared). */
    public Job job;

    public final MutableStateFlow getVisibleFlow() {
        return visibleMessageFlow;
    }

    public final MutableStateFlow getDeletedFlow() {
        return deletedMessageFlow;
    }

    public final MutableStateFlow getMutedFlow() {
        return mutedMessageFlow;
    }

    /** Written new: starts the feed over (new highlight types): the load job stops, the position and selection reset and the feed loads again. */
    public final void reload() {
        if (job != null) {
            job.cancel(null);
        }
        position = 0;
        scrollOffset = 0f;
        selectedMessage = null;
        isLoading = true;
    }
}
