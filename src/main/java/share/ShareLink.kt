package share

/** A shareable deep link's target (type, id parameter and id), as ConverterBase.shareDeepLink takes it. */
typealias ShareLink = app.event.model.EntityReference
