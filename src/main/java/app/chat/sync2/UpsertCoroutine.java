/*
 * Writes a Survey to the survey DAO of a SurveyRepository as a coroutine body. Index 0 is an
 * upsert: it looks the survey up by the id from its info, updates the row only if the stored copy
 * differs, and inserts it inside a Room transaction if none is found. Any other index updates
 * without a lookup. invoke gets a fresh copy from create bound to the continuation and runs it
 * with Unit, and neither branch suspends.
 */
package app.chat.sync2;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import app.chat.db.SurveyDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.garnoro.close.model.Survey;

public final class UpsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Survey item;
    public final SurveyRepository owner;

    /**
     * The index is kept across create, so a copy repeats the same write mode.
     */
    public UpsertCoroutine(Survey survey, SurveyRepository surveyRepository, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.item = survey;
        this.owner = surveyRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new UpsertCoroutine(this.item, this.owner, continuation, 0);
            default:
                return new UpsertCoroutine(this.item, this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((UpsertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UpsertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(obj);
                String id = this.item.getInfo().id;
                SurveyDao surveyDao = this.owner.surveyDao;
                // Both locals read the same field, so the lookup, the update and the insert all go
                // through one DAO instance.
                SurveyDao surveyDao2 = this.owner.surveyDao;
                Survey existing = surveyDao.findById(id);
                // update a stored survey only when it changed, insert it when absent
                if (existing != null) {
                    // Comparison uses Survey.equals, so a stored copy that is equal to this survey
                    // causes no update call at all.
                    if (!existing.equals(this.item)) {
                        surveyDao2.update(this.item);
                    }
                } else {
                    RoomDatabase roomDatabase = surveyDao2.database;
                    // The calls run in the order begin, mark successful, end. If insert throws,
                    // setTransactionSuccessful is skipped and endTransaction in the finally block
                    // rolls the insert back.
                    roomDatabase.beginTransaction();
                    try {
                        surveyDao2.insert(this.item);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(obj);
                // This branch skips both the lookup and the insert, so it relies on the survey
                // already being stored.
                this.owner.surveyDao.update(this.item);
                return Unit.INSTANCE;
        }
    }
}
