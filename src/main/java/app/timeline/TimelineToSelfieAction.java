package app.timeline;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Navigation from a selfie update on the timeline to the selfie's action sheet, carrying the image
 * url and the selfie id under the sheet's argument names (missing from the sources; written from its
 * caller, TimelineEventHandler). The navigation graph has no action to the sheet, so this navigates
 * to its destination id.
 */
public final class TimelineToSelfieAction implements NavDirections {
    public final String imageUrl;
    public final long userId;

    public TimelineToSelfieAction(String imageUrl, long userId) {
        this.imageUrl = imageUrl;
        this.userId = userId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", this.imageUrl);
        bundle.putLong("selfieId", this.userId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.selfieActionBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineToSelfieAction)) {
            return false;
        }
        TimelineToSelfieAction other = (TimelineToSelfieAction) obj;
        return java.util.Objects.equals(this.imageUrl, other.imageUrl) && this.userId == other.userId;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.imageUrl, this.userId);
    }
}
