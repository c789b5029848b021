package app.util4

import app.event.model.EntityReference

/*
 * The parts of a share link (share.ShareLink, an EntityReference) under the names ConverterBase.shareDeepLink reads:
 * the link's path is the reference's type, its query parameter the id key and id, and event the event id the
 * reference was made with (only whether there is one counts).
 */
val EntityReference.path: String get() = type
val EntityReference.paramName: String get() = idKey
val EntityReference.paramValue: Long get() = id
val EntityReference.event: Long? get() = createdAt
