/*
 * Stateless OverlayItem with no fields, offered as a shared INSTANCE so one object can be reused.
 */
package app.event.model;

public final class EmptyListItem implements OverlayItem {
   public static final EmptyListItem INSTANCE = new EmptyListItem();
}
