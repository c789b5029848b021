/*
 * A yes/no operand; resolve boxes it as a Boolean for Condition.
 */
package com.garnoro.close.model.condition;

/** A yes/no operand. */
public final class BooleanConditionValue extends ConditionValue {
    public boolean value;

    @Override
    public Object resolve() {
        return value;
    }
}
