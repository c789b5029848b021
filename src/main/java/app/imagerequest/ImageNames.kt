package app.imagerequest

/** The image request builder (app.imageload.ImageRequestBuilder), under the name the overview's event cards import. */
typealias ImageRequestBuilder = app.imageload.ImageRequestBuilder

/** Sets a request's target view (app.imageload.ImageRequestHelper), under the name the overview's event cards import. */
typealias ImageBinder = app.imageload.ImageRequestHelper
