package participant;

import app.participant.ui.CompareParticipantPreview;
import nu.veldezo.event_core.data.model.Participant;

/**
 * The preview sample data under the facade name the DI graph's preview definitions read it by
 * (PreviewDataKt.previewParticipant): the sample participant of app.participant.ui's CompareParticipantPreview.kt.
 */
public final class PreviewDataKt {
    private PreviewDataKt() {
    }

    /** the sample participant of the previews */
    public static final Participant previewParticipant = CompareParticipantPreview.getPreviewParticipant();
}
