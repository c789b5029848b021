/*
 * Models each kind of update row as a variant of a sealed interface, so code handling a ListUpdate
 * can cover every case with an exhaustive when. The data classes map snake_case JSON keys to
 * Kotlin fields through @Json and carry Moshi-generated adapters. The data objects carry no
 * fields, and Unknown stands for updates of any other kind. Sponsors and Partners also hand their
 * sponsor list out through ItemsProvider.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.event.model.ItemsProvider
import java.time.ZonedDateTime

/**
 * All available list update types
 */
@JsonClass(generateAdapter = true)
sealed interface ListUpdate {

    /**
     * General list update
     */
    @JsonClass(generateAdapter = true)
    data class General(
        val id: Long,
        @Json(name = "image_url") val imageUrl: String?,
        val title: String,
        val subtitle: String,
        val sponsored: Boolean,
        @Json(name = "published_from") val publishedFrom: ZonedDateTime,
        @Json(name = "is_exclusive") val isExclusive: Boolean = false,
    ) : ListUpdate

    /**
     * Featured list update
     */
    @JsonClass(generateAdapter = true)
    data class Featured(
        val id: Long,
        @Json(name = "image_url") val imageUrl: String,
        val title: String,
        val subtitle: String,
        @Json(name = "published_from") val publishedFrom: ZonedDateTime,
        @Json(name = "is_exclusive") val isExclusive: Boolean = false,
    ) : ListUpdate

    /**
     * Selfie update: editable is false when the JSON omits it, and unlike General and Featured it
     * has no is_exclusive field.
     */
    @JsonClass(generateAdapter = true)
    data class Selfie(
        val id: Long,
        @Json(name = "image_url") val imageUrl: String,
        val editable: Boolean = false,
        @Json(name = "published_from") val publishedFrom: ZonedDateTime,
    ) : ListUpdate

    /**
     * Tracx+ sign-up list update
     */
    data object TracxPlusSignUp : ListUpdate

    /**
     * Chat support list update
     */
    data object ChatSupport : ListUpdate

    /**
     * List update for a participant who started
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantStarted(
        val title: String,
        val participant: Participant,
        @Json(name = "published_from") val publishedFrom: ZonedDateTime,
    ) : ListUpdate

    /**
     * Finished-participant update; it has the same fields as ParticipantStarted and differs only
     * by its type label and profileState.
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantFinished(
        val title: String,
        val participant: Participant,
        @Json(name = "published_from") val publishedFrom: ZonedDateTime,
    ) : ListUpdate {
        /** The finished participant, as the update row's profile button shows it (DispatchingFunction kind 11). */
        val profileState: Participant get() = participant
    }

    /**
     * Sponsors list update
     */
    @JsonClass(generateAdapter = true)
    data class Sponsors(
        val sponsors: List<Sponsor>,
    ) : ListUpdate, ItemsProvider {
        /**
         * Returns the parsed sponsor list itself, so the items provided match the JSON order.
         */
        override fun getItems() = sponsors
    }

    /**
     * Partners list update
     */
    @JsonClass(generateAdapter = true)
    data class Partners(
        val sponsors: List<Sponsor>,
    ) : ListUpdate, ItemsProvider {
        /**
         * Partners reads its list from the same "sponsors" key as Sponsors, so only the type label
         * tells the two apart.
         */
        override fun getItems() = sponsors
    }

    /**
     * Newsletter update; both texts are nullable, so a JSON null or a missing key is accepted for
     * either.
     */
    @JsonClass(generateAdapter = true)
    data class Newsletter(
        val title: String?,
        val description: String?,
    ) : ListUpdate

    /**
     * Fallback for unknown update types
     */
    object Unknown : ListUpdate
}
