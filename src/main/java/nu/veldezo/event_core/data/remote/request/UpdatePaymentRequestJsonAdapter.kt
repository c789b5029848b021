/*
 * Converts UpdatePaymentRequest to and from a JSON object with four required keys. A single String
 * adapter serves package_name, product_id and purchase_token, while meta goes through the adapter
 * Moshi returns for Any. fromJson gathers matches into nullable locals and checks all four only
 * after the object closes. toJson emits the keys in the same order as the option table.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class UpdatePaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePaymentRequest>() {
    private val options = Options.of("package_name", "product_id", "purchase_token", "meta")

    /**
     * It is labelled for packageName, but it is shared by all three string fields because it
     * depends only on the type.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "packageName")

    /**
     * With no qualifier annotations this is Moshi's untyped adapter. On read, objects become maps,
     * arrays become lists and numbers become doubles, so a numeric meta comes back as a Double.
     */
    private val metaAdapter = moshi.adapter<Any>(Any::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): UpdatePaymentRequest {
        var packageName: String? = null
        var productId: String? = null
        var purchaseToken: String? = null
        var meta: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> packageName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("packageName", "package_name", reader)
                1 -> productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId", "product_id", reader)
                2 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("purchaseToken", "purchase_token", reader)
                // meta is non-nullable, so a JSON null here fails even though the adapter accepts
                // a value of any shape.
                3 -> meta = metaAdapter.fromJson(reader) ?: throw unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so when several keys are absent the error names the first
        // one, packageName.
        return UpdatePaymentRequest(packageName = packageName ?: throw missingProperty("packageName", "package_name", reader),
                productId = productId ?: throw missingProperty("productId", "product_id", reader),
                purchaseToken = purchaseToken ?: throw missingProperty("purchaseToken",
                        "purchase_token", reader), meta = meta ?: throw missingProperty("meta", "meta", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("meta")
        // Writing Any dispatches on the runtime class of meta, so that class needs an adapter in
        // this Moshi instance.
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdatePaymentRequest").append(')')
    }
}
