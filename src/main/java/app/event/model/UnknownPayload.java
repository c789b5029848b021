/*
 * MibenixMessage subtype with no added fields, offered as a shared INSTANCE.
 */
package app.event.model;

import mibenix.MibenixMessage;

public final class UnknownPayload extends MibenixMessage {
   public static final UnknownPayload INSTANCE = new UnknownPayload();
}
