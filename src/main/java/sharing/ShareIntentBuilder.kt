package sharing

/** The share-sheet builder ConverterBase.shareDeepLink uses: androidx.core's ShareCompat.IntentBuilder. */
typealias ShareIntentBuilder = androidx.core.app.ShareCompat.IntentBuilder
