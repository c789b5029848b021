package app.compare;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Every arity does the same thing. It reads the element at the given index, discards it and
 * returns null, so the only effect is the list's bounds check. An index below 0 or at least size()
 * throws IndexOutOfBoundsException. Non-integer numbers are truncated by intValue, so 2.9 reads
 * index 2.
 */
public final class ListGetLambda implements Function1 {
    public final int $arity;
    public final List list;

    public ListGetLambda(List list, int arity) {
        this.$arity = arity;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 3:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 4:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 5:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 6:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 7:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 8:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            case 9:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) obj).intValue();
                    list.get(index);
                    break;
                }
        }
        return null;
    }
}
