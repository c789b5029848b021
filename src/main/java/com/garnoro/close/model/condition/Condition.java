package com.garnoro.close.model.condition;

/**
 * The condition under which a chat message is shown (the message's condition JSON): two operands
 * and an operator. Equality compares the values (numbers by value, text as text); the ordering
 * operators compare numbers, or text that reads as a number, else the text; AND and OR combine
 * the operands as yes/no values (a text operand counts as "true"). A missing operand or operator
 * makes the condition false. Declared nowhere in the sources; written from its callers.
 */
public final class Condition {
    public ConditionValue left;
    public ConditionValue right;
    public ComparisonOperator operator;

    public boolean isTrue() {
        if (left == null || right == null || operator == null) {
            return false;
        }
        Object a = left.resolve();
        Object b = right.resolve();
        switch (operator) {
            case AND:
                return truth(a) && truth(b);
            case OR:
                return truth(a) || truth(b);
            case EQUALS:
                return compare(a, b) == 0;
            case NOT_EQUALS:
                return compare(a, b) != 0;
            case GREATER_THAN:
                return compare(a, b) > 0;
            case GREATER_THAN_OR_EQUALS:
                return compare(a, b) >= 0;
            case LESS_THAN:
                return compare(a, b) < 0;
            default:
                return compare(a, b) <= 0;
        }
    }

    private static boolean truth(Object value) {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Long) return (Long) value != 0L;
        return value != null && "true".equalsIgnoreCase(value.toString());
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        Double x = number(a);
        Double y = number(b);
        if (x != null && y != null) {
            return Double.compare(x, y);
        }
        return a.toString().compareTo(b.toString());
    }

    private static Double number(Object value) {
        if (value instanceof Long) return ((Long) value).doubleValue();
        if (value instanceof Boolean) return null;
        try {
            return Double.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
