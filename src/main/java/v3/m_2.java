package v3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.CompositionLocalMapInjectionElement;
import androidx.compose.ui.Modifier;

/**
 * R8 name {@code v3.m_2}: compose-ui's {@code CompositionLocalMapInjectionElement} (the modifier element that hands
 * the composition locals to the layout node); {@code j} is {@code then}.
 */
public final class m_2 {
    private final CompositionLocalMapInjectionElement element;

    public m_2(CompositionLocalMap map) {
        this.element = new CompositionLocalMapInjectionElement(map);
    }

    /** element.then(other) */
    public Modifier j(Modifier other) {
        return element.then(other);
    }
}
