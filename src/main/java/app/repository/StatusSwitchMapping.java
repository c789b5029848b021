/*
 * Maps Status ordinals to switch case numbers: SUCCESS to 1 and ERROR to 2; any other status, or
 * one missing at runtime, reads 0.
 */
package app.repository;

import nu.veldezo.shared.data.network.Status;

public abstract class StatusSwitchMapping {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        int[] statuses = new int[Status.values().length];
        try {
            statuses[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$shared$data$network$Status = statuses;
    }
}
