package com.garnoro.close.utils;

import com.garnoro.close.model.condition.ComparisonOperator;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.ToJson;

/** Reads and writes a condition's operator as its name or symbol (see {@link ComparisonOperator}). */
public final class ComparisonOperatorJsonAdapter {
    @FromJson
    public ComparisonOperator fromJson(String text) {
        ComparisonOperator operator = ComparisonOperator.fromText(text);
        if (operator == null) {
            throw new JsonDataException("Unknown comparison operator: " + text);
        }
        return operator;
    }

    @ToJson
    public String toJson(ComparisonOperator operator) {
        return operator.name();
    }
}
