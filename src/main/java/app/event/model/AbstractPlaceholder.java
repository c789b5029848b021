/*
 * Empty abstract base type with no fields or methods, giving subclasses a shared supertype only.
 */
package app.event.model;

public abstract class AbstractPlaceholder {
}
