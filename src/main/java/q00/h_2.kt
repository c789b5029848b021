// R8 name `q00.h_2`: the in-app payments API that TypedHolder's kind 29 keeps. Its one constructor call
// (di2/ViewModelComponent.viewModelFactory) passes app.remoteapi.InAppPaymentApi, so the name stands for it.
package q00

typealias h_2 = app.remoteapi.InAppPaymentApi
