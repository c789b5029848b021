// The owner producer that Koin's fragment viewModel delegates take (ownerProducer: () -> ViewModelStoreOwner),
// under the name app.dispatch2.SwitchLambda kinds 3 and 4 cast it to before invoking it.
package app.dispatch2

typealias ViewModelOwnerLambda = () -> Any?
