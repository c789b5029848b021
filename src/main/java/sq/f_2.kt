package sq

/**
 * R8 name `sq.f_2`, written from its caller; no library class was found for it. TypedHolder's image-target kind sends
 * [a] into its producer channel when the image arrives (onSuccess): a bare "loaded" signal that carries no value, so
 * it is Unit.
 */
object f_2 {
    @JvmField
    val a: Any = Unit
}
