/*
 * Typed navigation arguments for the mibenix screen. fromBundle reads a required participantId and
 * an optional selectedTab out of a Bundle, and the value class compares, hashes and prints both
 * fields.
 */
package app.mibenix;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import navigation.NavigationUtils;

import nu.veldezo.event_core.feature.mibenix.MibenixTab;

public final class MibenixFragmentArgs implements NavArgs {
    public final long participantId;
    public final MibenixTab selectedTab;

    public MibenixFragmentArgs(long j, MibenixTab mibenixTab) {
        this.participantId = j;
        this.selectedTab = mibenixTab;
    }

    public static final MibenixFragmentArgs fromBundle(Bundle bundle) {
        MibenixTab mibenixTab;
        if (!NavigationUtils.containsArgument(bundle, "bundle", MibenixFragmentArgs.class, "participantId")) {
            // Thrown when the bundle lacks participantId, since there is no default to fall back
            // on.
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        } else {
            // getLong is read only after the key check, because a missing key would otherwise read
            // silently as 0.
            final long participantId = bundle.getLong("participantId");
            if (bundle.containsKey("selectedTab")) {
                // This checks the class, not the value, so the outcome is the same on every call.
                // MibenixTab passes only because it is Parcelable or Serializable, which every enum
                // is.
                if (!Parcelable.class.isAssignableFrom(MibenixTab.class) && !Serializable.class.isAssignableFrom(MibenixTab.class)) {
                    throw new UnsupportedOperationException(MibenixTab.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                // A present key holding null yields a null tab; a value of another type fails this
                // cast with ClassCastException.
                mibenixTab = (MibenixTab) bundle.get("selectedTab");
            } else {
                // With no selectedTab key the tab stays null, and equals, hashCode and toString
                // all accept that.
                mibenixTab = null;
            }
            return new MibenixFragmentArgs(participantId, mibenixTab);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MibenixFragmentArgs)) {
            return false;
        }
        final MibenixFragmentArgs obj2 = (MibenixFragmentArgs) obj;
        // Enum constants are singletons, so comparing the tabs by identity is enough.
        return participantId == obj2.participantId
            && selectedTab == obj2.selectedTab;
    }

    public final int hashCode() {
        // Example: participantId 5 with no tab gives 5 * 31 + 0 = 155.
        int result = Long.hashCode(participantId) * 31;
        MibenixTab selectedTab = this.selectedTab;
        return result + (selectedTab == null ? 0 : selectedTab.hashCode());
    }

    public final String toString() {
        return "MibenixFragmentArgs(participantId=" + participantId + ", selectedTab=" + selectedTab + ")";
    }

    /** The participant's id, under the name the mibenix screen's click handler reads it by (args.id). */
    public long getId() {
        return participantId;
    }
}
