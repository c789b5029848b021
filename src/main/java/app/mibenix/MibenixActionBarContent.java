/*
 * One Function2 with two behaviours, chosen by $r8$classId at construction. Case 0 composes
 * MibenixUi.EventPictureCard from the stored strings and action. Every other value composes
 * MibenixUi.EmptyStateCard with an extra cheer label. Both branches return Unit.
 */
package app.mibenix;

import com.google.android.gms.internal.measurement.b5_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class MibenixActionBarContent implements Function2 {
    public final int $r8$classId;
    public final String first;
    public final String second;
    public final Function0 action;

    /**
     * The three-argument constructor selects the EmptyStateCard branch.
     */
    public MibenixActionBarContent(String str, String str2, Function0 function0) {
        this.$r8$classId = 1;
        this.first = str;
        this.second = str2;
        this.action = function0;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Passes fixed changed flags (1 through updateChangedFlags) because this branch
                // never reads obj2.
                int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(1);
                MibenixUi.EventPictureCard(this.first, this.second, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The low two bits of the changed flags and bit 0 go to shouldExecute; when it
                // returns false, skipToGroupEnd keeps what this group emitted last time.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The value b5_2.v returns for R.string.send_a_cheer becomes EmptyStateCard's
                    // third argument.
                    String v = b5_2.v(composerImpl, R.string.send_a_cheer);
                    MibenixUi.EmptyStateCard(this.first, this.second, v, this.action, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects case 0 whatever the int argument is.
     */
    public MibenixActionBarContent(String str, String str2, Function0 function0, int i) {
        this.$r8$classId = 0;
        this.first = str;
        this.second = str2;
        this.action = function0;
    }
}
