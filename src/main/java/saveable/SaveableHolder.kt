package saveable

/** The name ProfileSetupCallback (kind 5: a value counts as saveable when the holder's registry can keep it) imports for app.saveable's holder. */
typealias SaveableHolder = app.saveable.SaveableHolder
