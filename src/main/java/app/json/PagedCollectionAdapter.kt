/*
 * Converts an UpdatedPagedCollection to and from JSON nested as data.items and
 * data.meta.pagination, or, when built from an e_2 and a default, returns that default on every
 * read and throws on every write. The two fields are shared between modes: in mode 1 they hold the
 * r_2 adapters for items and pagination, and in mode 0 they hold the default value and the e_2.
 * Reading walks three nested loops, one per object level, matching keys by name. Unmatched tokens
 * are passed to A0 and otherwise ignored.
 */
package app.json

import ar.a0_2
import ar.r_2
import ar.v
import app.json.e_2
import com.squareup.moshi.JsonReader
import nu.veldezo.event_core.data.remote.converter.UpdatedPagedCollection
import nu.veldezo.shared.data.model.Pagination

/**
 * Adapter with two modes: mode 0 skips the value and returns a default value, mode 1 reads and writes an
 * [UpdatedPagedCollection] nested as `data.items` and `data.meta.pagination`.
 */
class PagedCollectionAdapter : r_2<Any?> {
    /**
     * Set to 1 by the adapter-pair constructor and to 0 by the e_2 constructor; the branches below
     * treat any value other than 0 as the nested mode.
     */
    val mode: Int
    /**
     * Holds the items r_2 in mode 1 and the value returned by reads in mode 0, so the casts below
     * are correct only for the matching mode.
     */
    val items: Any?
    val pagination: Any

    constructor(items: r_2<*>, pagination: r_2<*>) : super() {
        mode = 1
        this.items = items
        this.pagination = pagination
    }

    /**
     * The e_2 goes into the pagination slot and the default into the items slot, reversing the
     * roles those fields have in mode 1.
     */
    constructor(factory: e_2, defaultValue: Any?) : super() {
        mode = 0
        pagination = factory
        items = defaultValue
    }

    override fun g(writer: a0_2, value: Any?) {
        when (mode) {
            // Mode 0 writes nothing; the message names the types listed in e_2.d and the class of
            // the rejected value.
            0 -> throw IllegalArgumentException(
                "Expected one of ${(pagination as e_2).d} but found $value, a ${value!!.javaClass}. Register this subtype."
            )

            else -> {
                val collection = value as UpdatedPagedCollection<*>?
                if (collection == null) {
                    // A null collection gets only this y() call, with no keys written.
                    writer.y()
                } else {
                    writer.j()

                    writer.x("data")
                    writer.j()

                    writer.x("items")
                    (items as r_2<Any?>).g(writer, collection.items)

                    writer.x("meta")
                    writer.j()

                    writer.x("pagination")
                    (pagination as r_2<Any?>).g(writer, collection.pagination)

                    // These three t() calls pair with the three j() calls above, made at the outer
                    // level, after "data" and after "meta"; each j needs its own t.
                    writer.t()
                    writer.t()
                    writer.t()
                }
            }
        }
    }

    override fun a(reader: v): Any? {
        when (mode) {
            0 -> {
                // The input value is passed to A0 and the stored default is returned no matter
                // what the JSON held.
                reader.A0()
                return items
            }

            else -> {
                reader.j()
                var pagination: Pagination? = null
                var list: List<Any>? = null
                // Top-level keys other than "data" are skipped, and a second "data" key is read
                // again, overwriting values from the first one.
                while (reader.x()) {
                    if (reader.f0() != JsonReader.Token.NAME) {
                        reader.A0()
                        continue
                    }
                    if (reader.W() == "data") {
                        reader.j()
                        while (reader.x()) {
                            if (reader.f0() != JsonReader.Token.NAME) {
                                reader.A0()
                                continue
                            }
                            val name = reader.W()
                            if (name == "items") {
                                // A repeated "items" key replaces the list read from an earlier
                                // one.
                                list = (items as r_2<*>).a(reader) as List<Any>?
                                continue
                            }
                            if (name == "meta") {
                                reader.j()
                                while (reader.x()) {
                                    if (reader.f0() != JsonReader.Token.NAME) {
                                        reader.A0()
                                        continue
                                    }
                                    if (reader.W() == "pagination") {
                                        pagination = (this.pagination as r_2<*>).a(reader) as Pagination?
                                        continue
                                    }
                                    reader.A0()
                                }
                                // Pairs with the j() call made on entering "meta", before the loop
                                // resumes with the remaining keys of "data".
                                reader.t()
                                continue
                            }
                            reader.A0()
                        }
                        reader.t()
                        continue
                    }
                    reader.A0()
                }
                reader.t()
                // A missing or null items list becomes an empty list, while a missing pagination
                // stays null; for example {"data":{"items":[]}} yields empty items and null
                // pagination.
                return UpdatedPagedCollection(pagination, list ?: emptyList())
            }
        }
    }
}
