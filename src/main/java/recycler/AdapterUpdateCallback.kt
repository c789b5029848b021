package recycler

/** The name ProfileSetupCallback (kind 27: a diff dispatched to the features adapter) imports for listupdate's callback. */
typealias AdapterUpdateCallback = listupdate.AdapterUpdateCallback
