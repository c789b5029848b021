// The checked-state array under the name ActionDispatcher kind 7 gives it: that kind answers the state at an index
// (valueAt), as SparseBooleanArray does.
package app.controls

typealias Checkbox = android.util.SparseBooleanArray
