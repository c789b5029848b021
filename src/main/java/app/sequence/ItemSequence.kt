package app.sequence

/** The app's copy of Kotlin's transforming sequence names the sequence type here: kotlin.sequences.Sequence. */
typealias ItemSequence<T> = Sequence<T>
