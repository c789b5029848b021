/*
 * Renders a dropdown row for a message visibility by building a DropdownItemWithIcon from the
 * visibility's title text, resolved through the composer, and its icon resource, then passing it
 * to the shared sectionHeader. Kind 0 runs its own branch and returns; any other kind runs
 * identical code below it.
 */
package app.chat2

import app.event.model.DropdownItemWithIcon
import app.chat2.CheerComposableCalls as SharedComposables
import com.google.android.gms.internal.measurement.b5_2
import g3.*
import nu.veldezo.event_core.data.model.MessageVisibility

class VisibilityDropdownMenuContent(
    @JvmField val visibility: MessageVisibility,
    @JvmField val kind: Int
) : (androidx.compose.foundation.layout.RowScope, g3.o_2, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: g3.o_2, changed: Int) {
        when (kind) {
            0 -> {
                var flags = changed
                // If neither bit in mask 6 is set, scope information is added: 4 when
                // composerImpl.g(scope) is true, otherwise 2.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as t_2).g(scope)) 4 else 2
                }
                val composerImpl = composer as t_2
                // Q receives the lowest flag bit and whether flags masked with 0x13 differ from
                // 18; for flags 2, 2 and 0x13 is 2, which is not 18, so that argument is true.
                if (composerImpl.Q(flags and 1, (flags and 0x13) != 18)) {
                    SharedComposables.sectionHeader(
                        scope,
                        DropdownItemWithIcon(
                            text = b5_2.v(composerImpl, visibility.titleRes),
                            resId = visibility.iconRes
                        ),
                        composerImpl,
                        flags and 0xe
                    )
                } else {
                    // T runs only when Q returns false, in place of drawing the header.
                    composerImpl.T()
                }

                return
            }
        }

        // Every kind other than 0 reaches this copy of the kind 0 logic.
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as t_2).g(scope)) 4 else 2
        }
        val composerImpl = composer as t_2
        if (composerImpl.Q(flags and 1, (flags and 0x13) != 18)) {
            SharedComposables.sectionHeader(
                scope,
                DropdownItemWithIcon(
                    text = b5_2.v(composerImpl, visibility.titleRes),
                    resId = visibility.iconRes
                ),
                composerImpl,
                flags and 0xe
            )
        } else {
            composerImpl.T()
        }
    }

}
