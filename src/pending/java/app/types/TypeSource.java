/*
 * Interface that combines k0_2 and CheckboxNode and adds a type method returning n0_2.
 */
package app.types;

import app.ui.compose3.CheckboxNode;

import kotlin.reflect.jvm.internal.impl.types.k0_2;
import kotlin.reflect.jvm.internal.impl.types.n0_2;

public interface TypeSource extends k0_2, CheckboxNode {

    public n0_2 type();
}
