// Written from its caller (app.ui.DispatchingThunk kind 7, a thunk that hands back its target cast to this type);
// no library class was found for it, and nothing builds kind 7, so its type is not known: any value.
package a4

typealias GeometryValue = Any
