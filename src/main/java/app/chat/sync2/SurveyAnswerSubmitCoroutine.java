/*
 * Submits a list of survey answers through the survey API of a SurveyRepository, either as a
 * coroutine body or as a direct static call. As a coroutine, invoke gets a fresh copy from create
 * bound to the continuation and runs invokeSuspend with Unit; the body never suspends. Both paths
 * build the same wrapper from the survey, the repository and the caller's callback, hand it with
 * the second listener to addSurveyAnswers, and return Unit.
 */
package app.chat.sync2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.garnoro.close.model.Survey;

import java.util.ArrayList;

public final class SurveyAnswerSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyRepository owner;
    public final long surveyId;
    public final ArrayList answers;
    public final androidx.compose.ui.node.i0_2 listener;
    public final Survey params;
    public final androidx.constraintlayout.compose.i_2 layoutParams;

    /**
     * surveyId is the identifier addSurveyAnswers receives. The answer list, both callback objects
     * and the Survey are stored as given and passed into each new instance by create.
     */
    public SurveyAnswerSubmitCoroutine(SurveyRepository surveyRepository, long j, ArrayList arrayList, androidx.compose.ui.node.i0_2 answerListener, Survey survey, androidx.constraintlayout.compose.i_2 answerCallback, Continuation continuation) {
        super(2, continuation);
        this.owner = surveyRepository;
        this.surveyId = j;
        this.answers = arrayList;
        this.listener = answerListener;
        this.params = survey;
        this.layoutParams = answerCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SurveyAnswerSubmitCoroutine(this.owner, this.surveyId, this.answers, this.listener, this.params, this.layoutParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurveyAnswerSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.G(obj);
        androidx.constraintlayout.compose.i_2 answerCallback = this.layoutParams;
        // A new wrapper is built on each run from the survey, the repository, the stored callback
        // and the constant 4; the stored listener goes unchanged as the last argument.
        androidx.constraintlayout.compose.i_2 answerListener = new androidx.constraintlayout.compose.i_2(this.params, this.owner, answerCallback, 4);
        this.owner.surveyApiFacade.addSurveyAnswers(this.surveyId, this.answers, answerListener, this.listener);
        return Unit.INSTANCE;
    }

    /**
     * The body of this coroutine as a plain call (app.motion.loadSurveyAnswers runs it on the main dispatcher itself):
     * hands the answers to the survey API with the same callbacks.
     */
    public static Object submit(SurveyRepository owner, long chatId, ArrayList answers,
            androidx.compose.ui.node.i0_2 listener, Survey survey, androidx.constraintlayout.compose.i_2 callback) {
        // This is the same construction as in invokeSuspend, so both paths pass addSurveyAnswers
        // the same arguments for the same inputs; keep the two in step when one changes.
        androidx.constraintlayout.compose.i_2 answerListener = new androidx.constraintlayout.compose.i_2(survey, owner, callback, 4);
        owner.surveyApiFacade.addSurveyAnswers(chatId, answers, answerListener, listener);
        return Unit.INSTANCE;
    }
}
