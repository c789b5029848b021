package com.garnoro.close.model.condition;

/** A nested condition as an operand; it counts as its result. */
public final class ConditionProxy extends ConditionValue {
    public Condition value;

    @Override
    public Object resolve() {
        return value != null && value.isTrue();
    }
}
