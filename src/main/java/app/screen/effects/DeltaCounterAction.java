/*
 * Function2 whose invoke renders AppUtils.EventProfileQrCode for the stored QrCodeModel with the
 * given Composer and returns Unit.
 */
package app.screen.effects;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import app.util7.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DeltaCounterAction implements Function2 {
    public final int kind;
    public final QrCodeModel mode;

    public DeltaCounterAction(QrCodeModel mode, int changedFlags, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) o1;
        // Both branches make the same call with a key from getKey(1), so the value of kind does
        // not change what is rendered.
        switch (this.kind) {
            case 0: {
                int $changed = 1;
                AppUtils.EventProfileQrCode(this.mode, composer, ComposeUtilsKt.getKey($changed));
                break;
            }
            default: {
                int $changed = 1;
                AppUtils.EventProfileQrCode(this.mode, composer, ComposeUtilsKt.getKey($changed));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
