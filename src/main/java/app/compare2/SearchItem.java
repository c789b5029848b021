/*
 * Abstract type with no members; SearchStateLoader casts each element of its combined header list
 * to it.
 */
package app.compare2;

public abstract class SearchItem {
}
