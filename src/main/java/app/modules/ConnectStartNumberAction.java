/*
 * Describes the navigation step to the start-number connection screen. It has no fields, so every
 * instance is equal, hashes to 0 and returns the same fixed string.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class ConnectStartNumberAction implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is still written, but with a null value, so a reader finds "startNumber" present
        // and gets null back.
        bundle.putString("startNumber", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_connect_start_number;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectStartNumberAction);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionGlobalConnectStartNumber(startNumber=null)";
    }
}
