package cache

import images.ImageType

/**
 * The key of an SDK image: its [ImageType] name and the id of its owner, a uuid or a number.
 * Stored as text in the form "TYPE:id" (see CompatBridge.formatCacheKey/parseCacheKey).
 */
class CacheKey private constructor(
    @JvmField val typeName: String,
    @JvmField val uuid: String?,
    @JvmField val numericId: Long?,
) {
    constructor(typeName: String, uuid: String) : this(typeName, uuid, null)
    constructor(typeName: String, numericId: Long) : this(typeName, null, numericId)
    constructor(type: ImageType, id: String) : this(type.name, id, null)

    fun imageType(): ImageType = ImageType.valueOf(typeName)

    fun type(): ImageType = imageType()

    /** The owner's uuid, for the types identified by one. */
    val id: String?
        get() = uuid

    /** The owner's local number (queue items). */
    val localId: Long?
        get() = numericId

    override fun equals(other: Any?): Boolean =
        other is CacheKey && typeName == other.typeName && uuid == other.uuid && numericId == other.numericId

    override fun hashCode(): Int = (typeName.hashCode() * 31 + (uuid?.hashCode() ?: 0)) * 31 + (numericId?.hashCode() ?: 0)

    override fun toString(): String = "$typeName:${numericId ?: uuid}"
}
