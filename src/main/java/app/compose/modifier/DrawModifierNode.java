/*
 * Marker interface that adds no members to modifier.p_2.
 */
package app.compose.modifier;

import modifier.p_2;

public interface DrawModifierNode extends p_2 {
}
