/*
 * Wraps a Locale so that equality, hashing and the string form all go through its language tag.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) { return false }
        if (other !is LocaleKey) { return false }
        if (this === other) { return true }

        // Two distinct Locale objects with the same tag, such as en-US, compare equal and hash
        // alike.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
