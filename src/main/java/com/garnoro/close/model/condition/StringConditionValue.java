package com.garnoro.close.model.condition;

/** A text operand; it may hold templates that are rendered before the check. */
public final class StringConditionValue extends ConditionValue {
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Object resolve() {
        return value;
    }
}
