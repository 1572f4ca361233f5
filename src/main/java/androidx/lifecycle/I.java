package androidx.lifecycle;

/**
 * LiveData under its shrunk name, with the shrunk members the app calls. It stands above K_2
 * (MutableLiveData) and so is itself a MutableLiveData: the app's live data are all built as K_2.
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
