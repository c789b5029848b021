package app.event.model

/** A shared deep link's target (the article share buttons build DeepLink(articleId, 0)): the EntityReference. */
typealias DeepLink = EntityReference
