/*
 * Stateless holder with no fields; its public constructor does nothing.
 */
package app.event.model;

public final class EmptyHolder {
   public EmptyHolder() {
   }
}
