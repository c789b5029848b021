/*
 * Wraps one of several no-argument actions behind Function0, chosen by kind, with one captured
 * target and one boolean. invoke casts target to what the branch needs. It can run a guarded
 * action, build and report a connection pool timeout, compute a Boolean from slider state, start
 * GPS tracking for a map fragment, pass a negated boolean to a callback, or forward to a profile
 * survey handler. Kind 2 returns a Boolean; every other path returns Unit.
 */
package app.lambda;

import android.database.SQLException;

import app.timeline.LazyDefaults;

import app.tracking.TrackingMapFragmentHandler;
import app.tracking.TrackingLoopCoroutine;
import app.tracking.TrackingViewModel;
import app.tracking.ReceiverActionFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.analytics.AnalyticsEvent;

import app.analytics.AnalyticsParams;

import app.collections.CollectionJoiner;

import app.database.PoolHolder;

import app.sqlite.SqliteErrors;

import app.player.SliderState;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

import kotlinx.coroutines.BuildersKt;

import profile.setup.ProfileState;
import app.flow2.ChatSurveyHandler;

import app.compose.lifecycle.LifecycleOwnerHolder;

public final class ZeroArgActionLambda implements Function0 {
    /**
     * Selects the branch. Every value other than 0 to 4, including negatives, takes the default
     * branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Its role depends on kind: a guard for 0 and default, the pool name choice for 1, an override
     * for 2, the tracking start flag for 3, and the negated argument for 4.
     */
    public final boolean enabled;

    /**
     * Both constructors store the same three fields; only the parameter order differs.
     */
    public ZeroArgActionLambda(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Only kind 2 can clear this and return it.
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function0 action = (Function0) target;
                if (enabled) {
                    action.invoke();
                }
                return unit;
            case 1:
                String poolKind;
                PoolHolder pools = (PoolHolder) target;
                // true names the reader pool in the message, and false names the writer pool.
                if (enabled) {
                    poolKind = "reader";
                } else {
                    poolKind = "writer";
                }
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + poolKind + " connection.");
                builder.append("\n\nWriter pool:\n");
                // Writer pool state is appended before reader pool state, each after its own
                // heading.
                pools.writerPool.appendState(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pools.readerPool.appendState(builder);
                String message = builder.toString();

                try {
                    // throw null runs only if throwError returns normally. It would then raise a
                    // NullPointerException, which this SQLException catch does not handle.
                    SqliteErrors.throwError(5, message);
                    throw null;
                } catch (SQLException exception) {
                    // 1 rethrows the timeout, 2 only prints it
                    int timeoutMode = pools.timeoutMode;
                    if (timeoutMode == 1) {
                        throw exception;
                    } else {
                        // Any timeoutMode other than 1 returns Unit, and only mode 2 prints the
                        // trace first.
                        if (timeoutMode == 2) {
                            exception.printStackTrace();
                        }
                        return unit;
                    }
                }
            case 2:
                SliderState slider = (SliderState) target;
                // The result is true when enabled is set or the start offset exceeds 0.5. With
                // enabled false, an offset of exactly 0.5 gives false and 0.51 gives true.
                if (!enabled && !(slider.getOffsetStart().getFloatValue() > 0.5F)) {
                    result = false;
                }
                return result;

            case 3: {
                TrackingMapFragment fragment = (TrackingMapFragment) target;
                KProperty[] properties = TrackingMapFragment.delegatedProperties;
                TrackingViewModel viewModel = fragment.getGpsTrackingViewModel();
                // Wraps the fragment's showRestartRaceDialog so the coroutine can call it.
                ReceiverActionFunction showRestart = new ReceiverActionFunction(0, fragment, TrackingMapFragment.class, "showRestartRaceDialog", "showRestartRaceDialog()V", 0, 2);
                LazyDefaults lazyDefaults = new LazyDefaults(12);
                TrackingMapFragmentHandler handler = new TrackingMapFragmentHandler(fragment, 15);
                // The click event is logged before any checks, so it is recorded even when
                // tracking cannot start.
                viewModel.getTrackingSettings().getTracker().log(new AnalyticsEvent("live_tracking_click_gps_start", new AnalyticsParams(app.event.EventTheme.INSTANCE.getEventId(), app.event.EventTheme.INSTANCE.getEventName())));
                Participant participant = viewModel.participantLiveData.getValue();
                // A missing participant, race or first timeline each break out to the final Unit
                // without launching anything.
                if (participant == null) {
                    break;
                }

                Race race = viewModel.selectedRace.getValue();
                if (race == null) {
                    break;
                }

                TimingLoop loop = CollectionJoiner.firstOrNull(race.timelines);
                if (loop == null) {
                    break;
                }

                // Holds the same value as the local enabled read at the top.
                boolean startTrackingGps = this.enabled;
                TrackingLoopCoroutine coroutine = new TrackingLoopCoroutine(viewModel, participant, race, loop, lazyDefaults, startTrackingGps, showRestart, handler, null);
                // Launched with an empty context and default start. The coroutine receives the
                // view model, the resolved participant, race and loop, and the callbacks built
                // above.
                BuildersKt.launch(androidx.lifecycle.m1_2.k(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                break;
            }
            // Passes the inverse of enabled, so true becomes false.
            case 4:
                ((Function1) target).invoke(!enabled);
                return unit;

            default: {
                LifecycleOwnerHolder holder = (LifecycleOwnerHolder) target;
                // Nothing happens unless enabled is set and a profile state exists. That state
                // must also be a ChatSurveyHandler, or the cast throws.
                if (enabled) {
                    ProfileState profileState = holder.profileState();
                    if (profileState != null) {
                        ((ChatSurveyHandler) profileState).handle(unit);
                    }
                }
                return unit;
            }
        }

        // Reached only through the breaks in kind 3.
        return Unit.INSTANCE;
    }

    public ZeroArgActionLambda(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }
}
