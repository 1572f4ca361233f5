package androidx.lifecycle;

/** MutableLiveData under its shrunk name, with the shrunk members the app calls. */
public class K_2<T> extends I<T> {
    public K_2() {
        super();
    }

    public K_2(T value) {
        super(value);
    }

    /** setValue */
    public void j(T value) {
        setValue(value);
    }

    /** postValue */
    public void k(T value) {
        postValue(value);
    }
}
