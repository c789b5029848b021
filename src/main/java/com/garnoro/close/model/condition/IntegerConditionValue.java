/*
 * Whole-number operand, boxed to Long so Condition compares it numerically.
 */
package com.garnoro.close.model.condition;

/** A whole-number operand. */
public final class IntegerConditionValue extends ConditionValue {
    public long value;

    @Override
    public Object resolve() {
        return value;
    }
}
