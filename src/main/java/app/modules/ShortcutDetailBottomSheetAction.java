/*
 * Describes the navigation step to the shortcut detail bottom sheet for one shortcut id. That id
 * alone fills the arguments Bundle and decides equality, hash and text form.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class ShortcutDetailBottomSheetAction implements NavDirections {
    public final long shortcutId;

    public ShortcutDetailBottomSheetAction(long shortcutId) {
        this.shortcutId = shortcutId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // As in the event detail action, the id is sent under the plain key "id" rather than
        // "shortcutId", so the destination must read "id".
        bundle.putLong("id", this.shortcutId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_shortcutDetailBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutDetailBottomSheetAction)) {
            return false;
        }
        return this.shortcutId == ((ShortcutDetailBottomSheetAction) obj).shortcutId;
    }

    @Override
    public final int hashCode() {
        // For ids from 0 to 2^32 - 1, the hash is the id's low 32 bits. Larger ids fold their high
        // bits in by xor.
        return Long.hashCode(this.shortcutId);
    }

    @Override
    public final String toString() {
        return SqlText.concatLong(this.shortcutId, "ActionGlobalShortcutDetailBottomSheetFragment(id=", ")");
    }
}
