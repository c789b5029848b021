/*
 * Lookup table indexed by ProfileRole ordinal and sized to all roles, so any ordinal is in range:
 * PARTICIPANT 1, SUPPORTER 2, VOLUNTEER 3, others 0.
 */
package profile.setup;

import nu.veldezo.event_core.data.model.ProfileRole;

// Maps ProfileRole ordinals to switch case labels.
public abstract class ProfileRoleSwitchMapAll {

    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        int[] iArr = new int[ProfileRole.values().length];
        // Because each role has its own try, an absent role leaves only its own slot at 0.
        try {
            iArr[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileRole.SUPPORTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileRole.VOLUNTEER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = iArr;
    }
}
