/*
 * Stateless type with no fields; its public constructor does nothing.
 */
package app.event.model;

public final class EmptyState {
   public EmptyState() {
   }
}
