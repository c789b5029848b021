/*
 * Moshi adapter that reads and writes a RankingPagedCollection object with the keys "pagination",
 * "ranking_meta" and "items". Each value is handed to a child adapter fetched from the Moshi
 * instance when the adapter is constructed. fromJson gathers values into local nullable variables
 * in whatever order the keys arrive. It builds the data class only after the object is closed.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import nu.veldezo.shared.data.model.Pagination
import com.squareup.moshi.JsonReader.Options

public class RankingPagedCollectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RankingPagedCollection>() {
  /**
   * The order here fixes the indices that selectName returns in fromJson: 0 for "pagination", 1
   * for "ranking_meta" and 2 for "items", while any name not listed yields -1.
   */
  private val options: Options = Options.of("pagination", "ranking_meta", "items")

  private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java,
      emptySet(), "pagination")

  private val rankingMetaAdapter: JsonAdapter<RankingMeta> = moshi.adapter(RankingMeta::class.java,
      emptySet(), "ranking_meta")

  private val itemsAdapter: JsonAdapter<List<Participant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java),
      emptySet(), "items")

  public override fun fromJson(reader: JsonReader): RankingPagedCollection {
    var pagination: Pagination? = null
    var rankingMeta: RankingMeta? = null
    var items: List<Participant>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pagination = paginationAdapter.fromJson(reader)
        // An explicit JSON null for ranking_meta or items fails here, during reading; a key that
        // never appears is handled after the loop instead.
        1 -> rankingMeta = rankingMetaAdapter.fromJson(reader) ?: throw unexpectedNull("ranking_meta",
            "ranking_meta", reader)
        2 -> items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RankingPagedCollection(
        pagination = pagination,
        rankingMeta = rankingMeta ?: throw missingProperty("ranking_meta", "ranking_meta", reader),
        items = items ?: emptyList(),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RankingPagedCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    // pagination is written even when it is null, leaving that null to paginationAdapter.
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("ranking_meta")
    rankingMetaAdapter.toJson(writer, value_.rankingMeta)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * The capacity of 44 matches the output length: 21 characters for "GeneratedJsonAdapter(", 22
   * for the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RankingPagedCollection").append(')') }
}
