package app.timeline

/**
 * R8 name `app.timeline.g0_2`: a merged no-argument lambda class, written from its one caller (the DI graph's
 * preview definition 21, kind 3): the preview's "Unlock" button click, which opens nothing in a preview.
 */
class g0_2(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The preview button's click.
            3 -> Unit
            else -> throw IllegalStateException("g0_2 kind $kind: no caller builds it")
        }
    }
}
