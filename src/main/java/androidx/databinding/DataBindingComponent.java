package androidx.databinding;

/**
 * The component interface the data-binding compiler writes into the app, with one getter per
 * class of instance binding adapters. The app's binding adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
