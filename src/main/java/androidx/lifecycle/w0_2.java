package androidx.lifecycle;

/**
 * R8 name of androidx.lifecycle.LiveData as a read-only view over another LiveData (what
 * sessionprocessor.d_2.e builds): a MediatorLiveData that follows its source.
 */
public class w0_2<T> extends MediatorLiveData<T> {
}
