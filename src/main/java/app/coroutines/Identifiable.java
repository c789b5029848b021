/*
 * Declares an empty marker interface that has no methods.
 */
package app.coroutines;

public interface Identifiable {}
