/*
 * Handles dialog button clicks on the participant detail bottom sheet, with the action chosen by
 * mode at construction. Modes 0 and 1 both take the fragment's navigator and pass it, with the
 * action id for the profile destination, to CommonHelpers.observeAdapter. Any other mode opens the
 * current event's external link from the fragment, and passes null when no event is set.
 */
package participant.detail;

import android.content.DialogInterface;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.event.EventTheme;

import app.ui.helpers.CommonHelpers;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

import kotlin.reflect.KProperty;

import app.ui.util.ViewExtensionsKt;

public final class ParticipantProfileClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final ParticipantDetailBottomSheetFragment fragment;

    public ParticipantProfileClickListener(ParticipantDetailBottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        NavController navigator;
        // Only mode picks the branch; the dialog and the which argument are not read.
        switch (mode) {
            case 0: {
                KProperty[] properties = ParticipantDetailBottomSheetFragment.delegatedProperties;
                navigator = fragment.getNavigator();
                break;
            }
            case 1: {
                KProperty[] properties = ParticipantDetailBottomSheetFragment.delegatedProperties;
                navigator = fragment.getNavigator();
                break;
            }
            default: {
                KProperty[] properties = ParticipantDetailBottomSheetFragment.delegatedProperties;
                Event event = EventTheme.currentEvent.getValue();
                String str = event != null ? event.getExternalLink() : null;
                ViewExtensionsKt.openUrlFromFragment(fragment, str);
                // Returning here skips the navigation call below, so only modes 0 and 1 reach it.
                return;
            }
        }
        CommonHelpers.observeAdapter(R.id.action_participantDetailBottomSheetFragment_to_profile, navigator);
    }
}
