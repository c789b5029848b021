/*
 * Suspend lambda that turns one Message2 into a MessageModel for display. invoke makes a fresh
 * instance through create, which stores the incoming message in the message field, and then runs
 * invokeSuspend on it. invokeSuspend never suspends: it copies the id, author, avatar, body,
 * visibility and reactions, formats the publication date as relative time using the view model's
 * application, and passes canDelete into two constructor slots.
 */
package app.mibenix;

import app.event.model.Message2;
import app.ui.util.ViewExtensionsKt;

import java.time.ZonedDateTime;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CheerMessageMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object message;

    public final MibenixViewModel viewModel;
    public final boolean canDelete;

    public CheerMessageMapper(MibenixViewModel mibenixViewModel, boolean canDelete, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mibenixViewModel;
        this.canDelete = canDelete;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CheerMessageMapper recipeAggregator = new CheerMessageMapper(viewModel, canDelete,continuation);
        recipeAggregator.message = obj;
        return recipeAggregator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheerMessageMapper)create((Message2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Message2 buffer = (Message2) message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure; otherwise the incoming value is not
        // used.
        kotlin.ResultKt.throwOnFailure(obj);

        UUID uuid = buffer.id;
        String author = buffer.author;
        String avatarUrl = buffer.avatarUrl;
        ZonedDateTime publicationDate = buffer.publicationDate;
        // A missing publication date and a null result from the formatter both end up as an empty
        // string, so MessageModel always gets non-null time text.
        String formatted = publicationDate != null ? ViewExtensionsKt.formatRelativeTime(publicationDate, viewModel.application) : null;
        if (formatted == null) {
            formatted = "";
        }
        return new MessageModel(uuid, author, avatarUrl, formatted,buffer.body, buffer.visibility, buffer.reactions, canDelete,canDelete);
    }
}
