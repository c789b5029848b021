package androidx.lifecycle;

/**
 * R8 name of androidx.lifecycle.MutableLiveData (as the settings view models construct it: empty or with a first
 * value). Written as a subclass so that Java callers can name it.
 */
public class x0_2<T> extends MutableLiveData<T> {
    public x0_2() {
        super();
    }

    public x0_2(T value) {
        super(value);
    }
}
