/*
 * Final Variant subtype that declares no members of its own.
 */
package app.auth.last;

import variants.Variant;

public final class LastCache extends Variant {
}
