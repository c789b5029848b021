/*
 * MibenixMessage subtype with no added fields, offered as a shared INSTANCE.
 */
package app.event.model;

import mibenix.MibenixMessage;

public final class EmptyPayload extends MibenixMessage {
   public static final EmptyPayload INSTANCE = new EmptyPayload();
}
