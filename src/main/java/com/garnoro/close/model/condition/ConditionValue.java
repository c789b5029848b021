package com.garnoro.close.model.condition;

/**
 * One side of a message {@link Condition}: a string, boolean or integer value, or a nested
 * condition ({@link ConditionProxy}). The JSON field "type" tells which (STRING, BOOL, INT,
 * CONDITION). Declared nowhere in the sources; written from ConditionTemplateService and the
 * condition check of ChatMessageRepository.
 */
public abstract class ConditionValue {
    /** The value to compare: a String, Boolean or Long. */
    public abstract Object resolve();
}
