/*
 * Converts a JSON object with a required participant object and an optional qr_code string to and
 * from EventProfileQrCodeResponse. The Kotlin name qrCode maps to the JSON key qr_code in both
 * options and toJson, so reading and writing use the same key. Only participant is checked for
 * null and absence.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nu.veldezo.event_core.data.model.Participant

class EventProfileQrCodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventProfileQrCodeResponse>() {

    /**
     * Keys must match the JSON spelling, not the Kotlin property names. Index 1 is qr_code, not
     * qrCode.
     */
    private val options = JsonReader.Options.of("participant", "qr_code")

    private val participantAdapter = moshi.adapter<Participant>(Participant::class.java, emptySet(), "participant")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "qrCode")

    override fun fromJson(reader: JsonReader): EventProfileQrCodeResponse {
        var participant: Participant? = null
        var qrCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> participant = participantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("participant", "participant", reader)

                // There is no null or missing check here. If qr_code never appears, qrCode stays
                // null and is passed on as the constructor's nullable argument.
                1 -> qrCode = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without participant fails here even if qr_code was read.
        return EventProfileQrCodeResponse(
            participant = participant
                ?: throw Util.missingProperty("participant", "participant", reader),
            qrCode = qrCode
        )
    }

    override fun toJson(writer: JsonWriter, value: EventProfileQrCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("participant")
        participantAdapter.toJson(writer, value.participant)
        writer.name("qr_code")
        stringAdapter.toJson(writer, value.qrCode)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(EventProfileQrCodeResponse)") }
}
