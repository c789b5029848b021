/*
 * Holds a Kotlin class header in one of two shapes, chosen by the constructor and recorded in
 * variant. The first constructor copies the kind, version, data arrays and extra values as given.
 * The second stores the metadata source as kind, starts version as an empty list and data as an
 * empty map, and leaves the rest null or zero.
 */
package app.metadata

import source.MetadataSource
import java.io.Serializable
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import version.MetadataVersion

class ClassHeader {
    // 0 when built from a class header, 1 when built from a metadata source
    val variant: Int
    var strings: Serializable?
    val version: Any
    val kind: Any
    var packageName: Any?
    var extraString: String?
    val data: Any?
    var extraInt: Int

    constructor(
        kind: KotlinClassHeader.Kind,
        version: MetadataVersion,
        data: Array<String>?,
        strings: Array<String>?,
        packageName: Array<String>?,
        extraString: String?,
        extraInt: Int
    ) {
        this.variant = 0
        this.kind = kind
        this.version = version
        this.data = data
        this.strings = strings
        this.packageName = packageName
        this.extraString = extraString
        this.extraInt = extraInt
    }

    constructor(source: MetadataSource) {
        this.variant = 1
        this.kind = source
        this.version = ArrayList<Any?>()
        this.data = LinkedHashMap<Any?, Any?>()
        this.strings = null
        this.packageName = null
        this.extraString = null
        this.extraInt = 0
    }

    override fun toString(): String {
        // Only the header form prints its kind and version; the source form falls back to Object's
        // default class-and-hash text.
        return when (variant) {
            0 -> "$kind version=$version"
            else -> super.toString()
        }
    }
}
