/*
 * Interface with no members; implementers gain only the type itself as a tag.
 */
package app.selfie;

public interface EmptyMarker {
}
