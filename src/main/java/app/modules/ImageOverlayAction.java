/*
 * Describes the navigation step to the image overlay screen, carrying one ImageOverlayType value.
 * getArguments chooses how to store that value by inspecting the ImageOverlayType class itself.
 * equals, hashCode and toString all depend on the same value.
 */
package app.modules;

import android.os.Bundle;
import android.os.Parcelable;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType;

public final class ImageOverlayAction implements NavDirections {
    public final ImageOverlayType type;

    public ImageOverlayAction(ImageOverlayType type) {
        this.type = type;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the class, not on this.type, so the same branch is taken for every
        // instance. The cast through Object lets the value be passed as Parcelable whatever its
        // declared type.
        if (Parcelable.class.isAssignableFrom(ImageOverlayType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.type);
        } else if (Serializable.class.isAssignableFrom(ImageOverlayType.class)) {
            bundle.putSerializable("type", this.type);
        } else {
            // This is thrown on every call if ImageOverlayType is neither Parcelable nor
            // Serializable, and nothing is returned in that case.
            throw new UnsupportedOperationException(ImageOverlayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_imageOverlayFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageOverlayAction)) {
            return false;
        }
        // The type is compared by reference with ==, not with equals.
        if (this.type == ((ImageOverlayAction) obj).type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This calls type.hashCode() directly, so a null type throws NullPointerException here.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalImageOverlayFragment(type=" + this.type + ")";
    }
}
