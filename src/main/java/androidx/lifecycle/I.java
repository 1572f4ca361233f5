package androidx.lifecycle;

/**
 * LiveData under its shrunk name, with the shrunk members the app calls. It extends
 * MutableLiveData so that K_2 (MutableLiveData under its shrunk name) can be one.
 */
public class I<T> extends MutableLiveData<T> {
    public I() {
        super();
    }

    public I(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
