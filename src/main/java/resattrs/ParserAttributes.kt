package resattrs

import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/** Declared nowhere in the sources: androidx.core's TypedArrayUtils.hasAttribute, as the vector parser calls it. */
object ParserAttributes {
    /** Whether the parser's current tag has the android: attribute [name]. */
    @Suppress("RestrictedApi")
    fun hasAttribute(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)
}
