/*
 * Builds a lookup from ProfileRole ordinals to switch case numbers: PARTICIPANT maps to 1,
 * SUPPORTER to 2, VOLUNTEER to 3, and any other role to 0.
 */
package app.profile;

import nu.veldezo.event_core.data.model.ProfileRole;

public abstract class ProfileRoleOrdinalMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        int[] iArr = new int[ProfileRole.values().length];
        // Each entry sits in its own try, so a constant missing from the runtime enum leaves only
        // that slot at 0 instead of failing class initialization.
        try {
            iArr[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileRole.SUPPORTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileRole.VOLUNTEER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = iArr;
    }
}
