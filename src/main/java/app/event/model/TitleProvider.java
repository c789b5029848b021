/*
 * Abstract base whose subclasses supply a title string on demand.
 */
package app.event.model;

public abstract class TitleProvider {
   public abstract String getTitle();
}
