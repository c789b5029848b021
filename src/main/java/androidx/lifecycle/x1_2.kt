// R8 name androidx.lifecycle.x1_2: lifecycle's ViewModelStoreOwner (app.forgotpassword.SwitchProvider kind 10 hands it
// to m1_2.j = savedStateHandlesVM).
package androidx.lifecycle

typealias x1_2 = ViewModelStoreOwner
