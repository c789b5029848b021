/*
 * Resumption state for a suspended call to ParticipantLoading.load. It keeps a Context, a
 * Participant, two ints, a float, the last result and a label in its public fields. On resume it
 * hands itself back to load.
 */
package app.event.model;

import android.content.Context;

import app.coroutines.internal.SuspendContinuation;
import app.coroutines.support.Continuation;
import loading.ParticipantLoading;
import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantLoadingContinuation extends SuspendContinuation {
   public Context L$0;
   public Participant L$1;
   public int I$0;
   public int I$1;
   public float F$0;
   public Object result;
   public int label;

   public ParticipantLoadingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      // load receives null, null, 0, 0.0F and 0 for its other arguments, with this object last.
      return ParticipantLoading.load(null, null, 0, 0.0F, 0, this);
   }
}
