/*
 * Maps each ProfileRole ordinal to a case number: PARTICIPANT to 1, SUPPORTER to 2 and VOLUNTEER
 * to 3. Any other role stays 0.
 */
package app.navigation;

import nu.veldezo.event_core.data.model.ProfileRole;

public abstract class ProfileRoleSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        int[] map = new int[ProfileRole.values().length];
        // Each entry has its own try block, so a constant missing at run time leaves only that
        // slot at 0.
        try {
            map[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileRole.SUPPORTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileRole.VOLUNTEER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = map;
    }
}
