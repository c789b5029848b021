/*
 * Renders the timeline's top section as a composable body. invoke reads the event's image and logo
 * URLs, builds remembered callbacks bound to the fragment, checks enabled features and the current
 * event's close code, and hands everything to EventComposables.EventTopSection. When both
 * showSaveDialog and isAlreadyOpened are set, it also shows a modal bottom sheet whose first
 * callback is bound to the view model's saveAlreadyOpenedEvent. All state comes from the
 * constructor fields plus the global FeatureStore and EventTheme values read during composition.
 */
package app.timeline;

import androidx.compose.foundation.text.selection.r1_2;
import androidx.compose.material.ColorsKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.ArraysKt;
import app.dispatch2.FragmentActionLambda;
import app.event.EventTheme;
import features.FeatureStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.global.Feature;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class TimelineScreenContent implements Function2 {
    public final Event event;
    public final boolean isAlreadyOpened;
    public final boolean isLiveTracking;
    public final boolean isRunning;
    /**
     * Shows the sheet only together with isAlreadyOpened; if either is false, an empty group is
     * used instead.
     */
    public final boolean showSaveDialog;
    public final TimelineFragment timelineFragment;

    public TimelineScreenContent(Event event, TimelineFragment timelineFragment, boolean isRunning, boolean isAlreadyOpened, boolean isLiveTracking, boolean showSaveDialog) {
        this.event = event;
        this.timelineFragment = timelineFragment;
        this.isRunning = isRunning;
        this.isAlreadyOpened = isAlreadyOpened;
        this.isLiveTracking = isLiveTracking;
        this.showSaveDialog = showSaveDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer rawComposer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        // If the low two bits of the flags equal 2 and the composer permits skipping, nothing
        // changed and the whole body is skipped.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            String imageUrl = this.event.getImageUrl();
            String logoUrl = this.event.getLogoUrl();
            // Each callback is remembered and only recreated when its receiver changes.
            boolean switchEventChanged = composer.changed(this.timelineFragment);
            Object switchEventAction = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (switchEventChanged || switchEventAction == emptyMarker) {
                switchEventAction = new FragmentActionLambda(0, this.timelineFragment, TimelineFragment.class, "switchEvent", "switchEvent()V", 0, 8);
                composer.updateRememberedValue(switchEventAction);
            }
            Set enabledFeatures = FeatureStore.enabledFeatures;
            // containsAll on a one-element list is a plain membership test: true only if
            // FeatureStore lists LIVE_TRACKING.
            boolean hasLiveTracking = enabledFeatures.containsAll((Collection) ArraysKt.asList(new Feature[]{Feature.LIVE_TRACKING}));
            boolean hasProfile = enabledFeatures.containsAll((Collection) ArraysKt.asList(new Feature[]{Feature.PROFILE}));
            boolean closeChannelChanged = composer.changed(this.timelineFragment);
            Object openLastCloseChannelAction = composer.rememberedValue();
            if (closeChannelChanged || openLastCloseChannelAction == emptyMarker) {
                openLastCloseChannelAction = new FragmentActionLambda(0, this.timelineFragment, TimelineFragment.class, "openLastCloseChannel", "openLastCloseChannel()V", 0, 9);
                composer.updateRememberedValue(openLastCloseChannelAction);
            }
            Event currentEvent = EventTheme.currentEvent.getValue();
            // False when there is no current event or it has no close code.
            boolean hasCloseCode = (currentEvent != null ? currentEvent.getCloseCode() : null) != null;
            boolean settingsChanged = composer.changed(this.timelineFragment);
            Object openSettingsAction = composer.rememberedValue();
            if (settingsChanged || openSettingsAction == emptyMarker) {
                openSettingsAction = new FragmentActionLambda(0, this.timelineFragment, TimelineFragment.class, "openSettingsScreen", "openSettingsScreen()V", 0, 10);
                composer.updateRememberedValue(openSettingsAction);
            }
            boolean primaryCallbackChanged = composer.changed(this.timelineFragment);
            Object primaryCallback = composer.rememberedValue();
            if (primaryCallbackChanged || primaryCallback == emptyMarker) {
                primaryCallback = new TimelineActions(this.timelineFragment, 8);
                composer.updateRememberedValue(primaryCallback);
            }
            boolean secondaryCallbackChanged = composer.changed(this.timelineFragment);
            Object secondaryCallback = composer.rememberedValue();
            if (secondaryCallbackChanged || secondaryCallback == emptyMarker) {
                secondaryCallback = new TimelineActions(this.timelineFragment, 9);
                composer.updateRememberedValue(secondaryCallback);
            }
            // The header gets all callbacks and flags together. The two header actions differ
            // only by their second argument, 8 or 9.
            EventComposables.EventTopSection(null, imageUrl, logoUrl, (Function0) primaryCallback, (Function0) secondaryCallback, (Function0) switchEventAction, (Function0) openLastCloseChannelAction, (Function0) openSettingsAction, this.isRunning, this.isAlreadyOpened, this.isLiveTracking, hasLiveTracking, hasCloseCode, hasProfile, composer, 0, 0, 1);
            // Both branches open a replace group with its own key, and the single endReplaceGroup
            // below closes whichever was opened. For example, showSaveDialog true but
            // isAlreadyOpened false takes key 240310406, an empty group, so the sheet's remembered
            // state is dropped.
            if (!this.showSaveDialog || !this.isAlreadyOpened) {
                composer.startReplaceGroup(240310406);
            } else {
                composer.startReplaceGroup(262505104);
                SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                TimelineViewModel timelineViewModel = this.timelineFragment.getTimelineViewModel();
                // Keyed on the view model rather than the fragment, so the action is rebuilt when
                // getTimelineViewModel returns a different instance.
                boolean viewModelChanged = composer.changed(timelineViewModel);
                Object saveAlreadyOpenedAction = composer.rememberedValue();
                if (viewModelChanged || saveAlreadyOpenedAction == emptyMarker) {
                    saveAlreadyOpenedAction = new FragmentActionLambda(0, timelineViewModel, TimelineViewModel.class, "saveAlreadyOpenedEvent", "saveAlreadyOpenedEvent()V", 0, 11);
                    composer.updateRememberedValue(saveAlreadyOpenedAction);
                }
                // The sheet color is derived from the Material colors read from the LocalColors
                // composition local.
                long color = TimelineSheetBridge.sheetColor(composer.consume(ColorsKt.getLocalColors()));
                // Sheet content is a remembered composable lambda over the fragment; the sheet
                // state and color come from the steps just above.
                TimelineSheetBridge.modalBottomSheet((Function0) saveAlreadyOpenedAction, sheetState, color, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-292274461, true, new r1_2(7, this.timelineFragment), composer, 54), composer, 0);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
