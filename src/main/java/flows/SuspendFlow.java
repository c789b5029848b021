package flows;

import kotlinx.coroutines.flow.Flow;

/**
 * An invented name of the decompiled sources (participant.detail.ParticipantFlow's upstream): a kotlinx-coroutines
 * Flow, collected with collect(collector, continuation).
 */
public interface SuspendFlow<T> extends Flow<T> {
}
