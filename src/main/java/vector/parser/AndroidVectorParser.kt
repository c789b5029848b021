/*
 * Wraps an XML resource parser while vector attributes are read. It also collects the
 * changing-configuration flags of every TypedArray read, so the result shows which configuration
 * changes affect the parsed values. Equality and the hash use only the parser and those flags;
 * pathState is left out.
 */
package vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.delegate.ObjectDelegate
import org.xmlpull.v1.XmlPullParser
import resattrs.ParserAttributes

class AndroidVectorParser(xmlParser: XmlResourceParser) {

    val xmlParser: XmlPullParser = xmlParser

    val pathState = ObjectDelegate().apply {
        target = FloatArray(64)
    }
    var config = 0

    fun readFloat(
        typedArray: TypedArray,
        name: String,
        index: Int,
        defaultValue: Float
    ): Float {
        // The TypedArray is read only when the XML carries the named attribute; otherwise the
        // default is used. The flags are merged either way.
        val value = if (ParserAttributes.hasAttribute(xmlParser, name)) {
            typedArray.getFloat(index, defaultValue)
        } else {
            defaultValue
        }

        addConfig(typedArray.changingConfigurations)
        return value
    }

    fun addConfig(config: Int) {
        // Flags are combined with OR and never cleared: 0b01 and then 0b10 give 0b11.
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (xmlParser != other.xmlParser) {
            return false
        }
        return config == other.config
    }

    override fun hashCode(): Int {
        return xmlParser.hashCode() * 31 + config.hashCode()
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
