// The chat SDK's image type (images.ImageType) under the package app.fragment.PurchasesViewerFragment imports it from.
package app.media

typealias ImageType = images.ImageType
