package activity

/**
 * The activity's result registry (androidx.activity's ActivityResultRegistry, which ComponentActivity builds as an
 * anonymous subclass): app.dispatch3.DispatchTask posts its results and send failures to it.
 */
typealias ComponentResultRegistry = androidx.activity.result.ActivityResultRegistry
