package org.slf4j.helpers;

/**
 * R8 name {@code org.slf4j.helpers.d_2}: slf4j's NOPLogger as the merged NOPLoggerFactory (app.support2.CompatBridge)
 * reads it ({@code a} = NOPLogger.NOP_LOGGER, the logger every name gets).
 */
public final class d_2 {
    private d_2() {
    }

    public static final NOPLogger a = NOPLogger.NOP_LOGGER;
}
