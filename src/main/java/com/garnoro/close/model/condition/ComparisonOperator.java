package com.garnoro.close.model.condition;

/** How a {@link Condition} compares its two sides; JSON carries the name or the symbol. */
public enum ComparisonOperator {
    EQUALS("=="),
    NOT_EQUALS("!="),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUALS(">="),
    LESS_THAN("<"),
    LESS_THAN_OR_EQUALS("<="),
    AND("&&"),
    OR("||");

    public final String symbol;

    ComparisonOperator(String symbol) {
        this.symbol = symbol;
    }

    /** The operator of a name or symbol; null for an unknown one. */
    public static ComparisonOperator fromText(String text) {
        for (ComparisonOperator operator : values()) {
            if (operator.name().equalsIgnoreCase(text) || operator.symbol.equals(text)) {
                return operator;
            }
        }
        return null;
    }
}
