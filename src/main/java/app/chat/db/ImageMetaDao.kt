/*
 * Keeps image metadata rows in `image_meta`, keyed by the text keyText makes from a CacheKey.
 * Reads bind that text into a pooled Room query and turn each row into an ImageMeta through read,
 * with parseKey rebuilding the key. Writes go through write, which checks the thread and runs the
 * change in a transaction.
 */
package app.chat.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import cache.CacheKey
import com.garnoro.close.model.ImageMeta
import images.ImageType
import java.util.Date

/**
 * The stored SDK images of the Close database (`image_meta`: where each image's file is and its
 * size); the key is kept as text "TYPE:id", in the form the public images use (CompatBridge's
 * formatCacheKey: preloaded chat messages under CHAT_MESSAGE). Declared nowhere in the sources; written from its
 * callers.
 */
class ImageMetaDao(private val database: RoomDatabase) {

    fun findByImageKey(imageKey: CacheKey): ImageMeta? = findByImageKeys(listOf(imageKey)).firstOrNull()

    fun get(imageKey: CacheKey): ImageMeta? = findByImageKey(imageKey)

    /**
     * Builds one placeholder per key, so three keys give "IN (?,?,?)" bound at indexes 1 to 3.
     * Rows come back in table order, not in the order of the keys.
     */
    fun findByImageKeys(imageKeys: List<CacheKey>): List<ImageMeta> {
        // An empty list returns at once, and no statement is acquired.
        if (imageKeys.isEmpty()) return emptyList()
        val placeholders = imageKeys.joinToString(",") { "?" }
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM image_meta WHERE imageKey IN ($placeholders)", imageKeys.size)
        imageKeys.forEachIndexed { index, key -> statement.bindString(index + 1, keyText(key)) }
        database.assertNotMainThread()
        val cursor = query(database, statement, false, null)
        try {
            val rows = ArrayList<ImageMeta>(cursor.count)
            while (cursor.moveToNext()) rows.add(read(cursor))
            return rows
        } finally {
            cursor.close()
            statement.release()
        }
    }

    fun insert(imageMeta: ImageMeta) = write { it.insert("image_meta", SQLiteDatabase.CONFLICT_REPLACE, values(imageMeta)) }

    fun update(imageMeta: ImageMeta) =
        write { it.update("image_meta", SQLiteDatabase.CONFLICT_ABORT, values(imageMeta), "imageKey = ?", arrayOf(keyText(imageMeta.imageKey))) }

    /** Deletes the stored row of the image. */
    fun deleteAdapter(imageMeta: ImageMeta) = write { it.delete("image_meta", "imageKey = ?", arrayOf(keyText(imageMeta.imageKey))) }

    /**
     * The block's result is dropped (insert's row id, or update's or delete's row count), so the
     * public writers return nothing.
     */
    private fun write(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> Any) {
        database.assertNotMainThread()
        database.runInTransaction { block(database.openHelper.writableDatabase) }
    }

    private fun values(imageMeta: ImageMeta) = ContentValues().apply {
        put("imageKey", keyText(imageMeta.imageKey))
        put("width", imageMeta.width)
        put("height", imageMeta.height)
        put("format", imageMeta.format)
        put("imagePath", imageMeta.imagePath)
        put("updatedAt", imageMeta.updatedAt.time)
    }

    private fun read(cursor: Cursor): ImageMeta = ImageMeta(
        parseKey(cursor.text("imageKey")!!),
        cursor.long("width")!!,
        cursor.long("height")!!,
        cursor.text("format")!!,
        cursor.text("imagePath")!!,
        Date(cursor.long("updatedAt")!!),
    )

    private fun keyText(key: CacheKey): String {
        // A preloaded chat message key is stored under CHAT_MESSAGE, so it shares its row with the
        // chat message of the same id: preloaded id 42 and chat message id 42 both become
        // "CHAT_MESSAGE:42".
        val type = if (key.imageType() == ImageType.PRELOADED_CHAT_MESSAGE) ImageType.CHAT_MESSAGE.name else key.typeName
        return "$type:${key.numericId ?: key.uuid}"
    }

    private fun parseKey(text: String): CacheKey {
        val type = ImageType.valueOf(text.substringBefore(':'))
        val id = text.substringAfter(':')
        // The type picks the kind of id. Uuid types keep the text after the colon as it is, and
        // the others parse it as a Long, which throws on non-numeric text. A stored preloaded key
        // comes back as a CHAT_MESSAGE key.
        return if (type.usesUuid) CacheKey(type.name, id) else CacheKey(type.name, id.toLong())
    }
}
