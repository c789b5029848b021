package app.deeplink

import app.event.model.EntityReference

/** The app's shareable deep links, as references that shareDeepLink turns into a link. */
object Deeplink {
    /** The own profile's QR link: the participant behind the profile (participant?participant_id=id). */
    fun ProfileQr(entityId: Long): EntityReference =
        EntityReference("participant", "participant_id", entityId, null)
}
