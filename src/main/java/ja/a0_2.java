package ja;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/**
 * R8 name {@code ja.a0_2}: androidx's {@link NavDirections} as the generated Safe Args actions implement it, with its
 * two members under R8's names: {@code a()} = getArguments, {@code b()} = getActionId.
 */
public interface a0_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
