/*
 * Holds the suspended state of DraveRoViewModel.fetchVideoUrl between resumptions. label records
 * where to resume, and L$0 keeps a DraveRoVideoResponseData alive across the suspension.
 * invokeSuspend stores the incoming result and calls fetchVideoUrl again, passing itself.
 */
package app.dravero;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nu.veldezo.event_core.data.model.DraveRoVideoResponseData;

public final class RecapVideoContinuation extends ContinuationImpl {

    public DraveRoVideoResponseData L$0;

    public java.lang.Object result;

    public int label;

    public final DraveRoViewModel viewModel;

    public RecapVideoContinuation(DraveRoViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchVideoUrl(this);
    }
}
