package graph

// The Facebook SDK's types under the names app.util4.ConverterBase's app-indexing request (a copy of the SDK's
// codeless ViewIndexer.buildAppIndexingRequest) uses.
typealias ApiRequest = com.facebook.GraphRequest
typealias AccessTokenRef = com.facebook.AccessToken
typealias SdkContext = sdk.SdkContext
