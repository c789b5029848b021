/*
 * Runs one of two actions on a ChatMessage as a coroutine body, chosen by the case index. Index 0
 * hands the message and the repository to the companion's trackMessageReceived, and any other
 * index inserts the message through the repository's chat message DAO. invoke gets a fresh copy
 * from create, bound to the continuation and with the same index, and runs its body with Unit;
 * neither branch suspends.
 */
package app.chat.sync2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.garnoro.close.model.ChatMessage;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final ChatMessageRepository owner;
    public final ChatMessage input;

    /**
     * The index decides the action for this instance and all its copies, so a caller must pass 0
     * for tracking and a non-zero value for storing.
     */
    public SyncCoroutine(ChatMessageRepository chatMessageRepository, ChatMessage chatMessage, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.owner = chatMessageRepository;
        this.input = chatMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new SyncCoroutine(this.owner, this.input, continuation, 0);
            default:
                return new SyncCoroutine(this.owner, this.input, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(obj);
                ChatMessageRepository.Companion.trackMessageReceived(this.owner, this.input);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(obj);
                // Writes the message straight to the DAO without first looking for a stored copy,
                // unlike UpsertCoroutine, which looks up before it writes.
                this.owner.getChatMessageDao().insert(this.input);
                return Unit.INSTANCE;
        }
    }
}
