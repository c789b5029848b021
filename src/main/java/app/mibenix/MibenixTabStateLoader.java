/*
 * Combines many screen inputs (profiles, participant, tab, race, map position, camera, message
 * list and more) into one MibenixScreenUiState. The inputs sit in public fields that invokeSuspend
 * copies to locals first, so they must be set before it runs, and pair must not be null. It never
 * suspends: it works out whose profile is shown and builds the map data as a RouteRecord. That
 * data is a timeline window around windowIndex, start, finish and split points, a participant
 * label, a name and a scale. Everything then goes to the screen state constructor along with the
 * view model's uiState.
 */
package app.mibenix;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.event.model.ParticipantRecord;
import app.map.MarkerFactory;
import route.RouteRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.data.model.TimingLoopType;
import nu.veldezo.event_core.feature.mibenix.MibenixTab;
import nu.veldezo.event_core.util.Direction;

public final class MibenixTabStateLoader extends ov.i_2 {
    public MessageModel message;
    public List entries;
    public kotlin.Pair pair;
    public boolean flag;
    public Profile profile;
    public Profile userProfile;
    public Integer windowIndex;
    public ParticipantRecord record;
    public CameraPosition cameraPosition;
    public Participant participant;
    public LatLng latLng;
    public IndoorStateListener tabState;
    public MibenixTab mibenixTab;
    public Race race;
    public final MibenixViewModel viewModel;

    public MibenixTabStateLoader(MibenixViewModel mibenixViewModel, kotlin.coroutines.Continuation continuation) {
        super(15,continuation);
        this.viewModel = mibenixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Profile profile = this.profile;
        Participant participant = this.participant;
        MibenixTab mibenixTab = this.mibenixTab;
        IndoorStateListener tabState = this.tabState;
        Race race = this.race;
        LatLng latLng = this.latLng;
        CameraPosition cameraPosition = this.cameraPosition;
        ParticipantRecord parceCopy = this.record;
        Integer num = this.windowIndex;
        Profile userProfile = this.userProfile;
        boolean flag = this.flag;
        kotlin.Pair pair = this.pair;
        List list = this.entries;
        MessageModel messageModel = this.message;
        CoroutineSingletons variables = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // pair holds a nullable Boolean first and a Boolean second; unboxing the second throws if
        // it is null, while the first may stay null.
        Boolean canFollow = (Boolean) pair.getFirst();
        boolean pairSecond = (Boolean) pair.getSecond();
        Participant participant2;


        List list3;
        List timelines;

        // isSelf is true only when userProfile has a participant whose id equals the view model's
        // participant id; any null along the way makes it false.
        boolean isSelf = userProfile != null && (participant2 = userProfile.getParticipant()) != null && participant2.getId() == viewModel.getParticipantId();
        // Sending is allowed when the first pair value is null or the second is true: (false,
        // false) gives false, while (null, false) and (false, true) give true.
        boolean canSendMessage = canFollow == null || pairSecond;
        // With a non-null profile this is false; otherwise it is true when userProfile or its
        // participant is missing, because the boxed id is then null. Profile null with a
        // userProfile that has a participant gives false.
        boolean isOtherUser = profile == null ? (userProfile == null || (participant2 = userProfile.getParticipant()) == null ? null : new Long(participant2.getId())) == null : false;
        boolean isNotSelf = !isSelf;
        boolean hasOtherUserProfile = !isSelf && userProfile != null;
        // Falls back to the literal "N/A" when no participant is set.
        String participantInitials = participant != null ? participant.getInitials() : "N/A";
        String avatarUrl = profile != null ? profile.getAvatarUrl() : null;
        List emptyList = jv.v.a;
        // The full timeline list goes into RouteRecord unchanged; raceLazyTimelines is a second
        // reference that the window step below may replace.
        List lazyTimelineList = race != null && (timelines = race.getLazyTimelines()) != null ? timelines : emptyList;
        List raceLazyTimelines = emptyList;
        if (race != null && (list3 = race.getLazyTimelines()) != null) {
            raceLazyTimelines = list3;
        }
        // Combine the route points on both sides of the current position
        if (num == null || raceLazyTimelines.isEmpty()) {
            // Without a window index, or with no timelines, the window is the default list.
            raceLazyTimelines = emptyList;
        } else {
            // Backward entries are added before forward ones, so the combined list runs in that
            // order.
            List windowBackward = MarkerFactory.pathWindowAround(num, raceLazyTimelines, Direction.BACKWARD);
            List windowForward = MarkerFactory.pathWindowAround(num, raceLazyTimelines, Direction.FORWARD);
            ArrayList windowCombined = new ArrayList();
            raceLazyTimelines = windowCombined;
            windowCombined.addAll((Collection) windowBackward);
            windowCombined.addAll((Collection) windowForward);
        }
        LatLng startLatLng;
        if (race != null) {
            List rawLoops = race.timelines;
            if (rawLoops != null) {
                // Linear search for the first START loop in race.timelines (not the lazy
                // timelines); with no match, or no race or timelines, the start point is null.
                Iterator it = ((Iterable) rawLoops).iterator();
                Object startLoop;
                while (true) {
                    if (!it.hasNext()) {
                        startLoop = null;
                        break;

                    }
                    startLoop = it.next();
                    if (((TimingLoop) startLoop).type == TimingLoopType.START) {
                        break;

                    }
                }
                TimingLoop loop = (TimingLoop) startLoop;
                startLatLng = loop != null ? loop.toLatLng() : null;
            } else {
                startLatLng = null;
            }
        } else {
            startLatLng = null;
        }
        LatLng finishLatLng;
        if (race != null) {
            List rawLoops = race.timelines;
            if (rawLoops != null) {
                // Same first-match search, here for the FINISH loop.
                Iterator it = ((Iterable) rawLoops).iterator();
                Object finishCandidate;
                while (true) {
                    if (!it.hasNext()) {
                        finishCandidate = null;
                        break;
                    }
                    finishCandidate = it.next();
                    if (((TimingLoop) finishCandidate).type == TimingLoopType.FINISH) {
                        break;
                    }
                }
                TimingLoop finishLoop = (TimingLoop) finishCandidate;
                finishLatLng = finishLoop != null ? finishLoop.toLatLng() : null;
            } else {
                finishLatLng = null;
            }
        } else {
            finishLatLng = null;
        }
        List splitSource;
        // Keeps every SPLIT loop in list order and maps each to a LatLng; without a race or
        // timelines, emptyList keeps its default.
        if (race != null && (splitSource = race.timelines) != null) {

            ArrayList splitLoops = new ArrayList();

            for (Object candidate : (Iterable) splitSource) {
                if (((TimingLoop) candidate).type == TimingLoopType.SPLIT) {
                    splitLoops.add(candidate);
                }
            }

            ArrayList splitLatLngs = new ArrayList(jv.r_2.S(splitLoops, 10));

            for (TimingLoop next : (ArrayList<TimingLoop>) splitLoops) {
                splitLatLngs.add(next.toLatLng());
            }
            emptyList = splitLatLngs;
        }
        // With no record, the name is an empty string and the scale is 0.
        String formatParceCopy = parceCopy != null
                ? parceCopy.formatName(viewModel.application, null)
                : "";
        float parceRotation = parceCopy != null ? parceCopy.scale : 0.0f;
        // RouteRecord argument order: initials, avatar, full timelines, window, position, camera,
        // start, finish, split points, name, scale.
        RouteRecord tabStateData = new RouteRecord(participantInitials, avatarUrl, lazyTimelineList, raceLazyTimelines, latLng, cameraPosition, startLatLng, finishLatLng, emptyList, formatParceCopy, parceRotation);
        // A null follow value becomes false here, while canSendMessage above treats the same null
        // as permission to send.
        boolean canFollowFlag = canFollow != null ? canFollow.booleanValue() : false;
        return new MibenixScreenUiState(canSendMessage, profile, participant, isOtherUser, isNotSelf, hasOtherUserProfile, mibenixTab, list, tabState, tabStateData, viewModel.uiState, flag, canFollowFlag, messageModel);
    }
}
