/*
 * Converts between JSON objects and PaymentStatusResponse for Moshi. readFromJson accepts the keys
 * in any order and passes the nested product and state values to adapters from the supplied Moshi.
 * All four fields are required, and a JSON null or a missing key for any of them throws. toJson
 * writes the fields back under the same snake_case names.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(PaymentStatusResponse)
 * ```
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class PaymentStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentStatusResponse>() {
    /**
     * selectName returns indices 0 to 3 in this order, and they must match the branches in
     * readFromJson.
     */
    private val options =
        JsonReader.Options.of("package_name", "product", "state", "transaction_id")

    /**
     * Also used for transaction_id, since both fields are strings.
     */
    private val packageNameAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "packageName")
    private val productAdapter =
        moshi.adapter<PurchaseProduct>(PurchaseProduct::class.java, emptySet(), "product")
    /**
     * The JSON form of a state value is decided by the adapter Moshi returns for
     * InAppPaymentResponseStatus.
     */
    private val stateAdapter =
        moshi.adapter<InAppPaymentResponseStatus>(InAppPaymentResponseStatus::class.java, emptySet(), "state")

    private fun readFromJson(reader: JsonReader): PaymentStatusResponse {
        var packageName: String? = null
        var product: PurchaseProduct? = null
        var state: InAppPaymentResponseStatus? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch rejects an explicit null at once, naming both the Kotlin property and
            // the JSON key. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> packageName = packageNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "packageName",
                        "package_name",
                        reader
                    )

                1 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "product",
                    "product",
                    reader
                )

                2 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state",
                    "state",
                    reader
                )

                3 -> transactionId = packageNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "transactionId",
                        "transaction_id",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key, and skipValue
                    // discards its whole value, nested objects included, so the loop lands on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here was never present. Each check throws a missing-property error,
        // and the first absent field in this order is the one reported; for example,
        // {"product":…,"state":…} fails on packageName.
        return PaymentStatusResponse(
            packageName = packageName ?: throw Util.missingProperty("packageName", "package_name", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            transactionId = transactionId
                ?: throw Util.missingProperty("transactionId", "transaction_id", reader)
        )
    }

    private fun writeToJson(writer: JsonWriter, value_: PaymentStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("package_name")
        val packageName = value_.packageName
        packageNameAdapter.toJson(writer, packageName)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("transaction_id")
        packageNameAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaymentStatusResponse = readFromJson(reader)
    override fun toJson(writer: JsonWriter, value_: PaymentStatusResponse?) =
        writeToJson(writer, value_)

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(PaymentStatusResponse)") }
}
