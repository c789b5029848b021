// Hilt's Contexts helper (dagger.hilt.android.internal.Contexts, public in hilt-android): getApplication(context)
// unwraps context wrappers down to the Application.
package app.context

typealias AppContexts = dagger.hilt.android.internal.Contexts
