package profile.setup

/** A consumer of one value (DispatchingCallback adds it to the builder it holds). Written from its implementer. */
interface ValueConsumer {
    fun accept(value: Any?)
}
