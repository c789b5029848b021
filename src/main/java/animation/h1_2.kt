package animation

/**
 * R8 name `animation.h1_2`: a merged one-argument lambda class, written from its one caller (the DI graph's
 * preview definition 20, kind 22): the preview ranking row's click, which does nothing.
 */
class h1_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // The preview's row click: nothing to open in a preview.
            22 -> Unit
            else -> throw IllegalStateException("h1_2 kind $kind: no caller builds it")
        }
    }
}
