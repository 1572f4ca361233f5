/*
 * Observer callback for the cache-configuration screen, with kind choosing what it updates. Kind 0
 * takes a String and writes the title from the enable_caching string, formatted with that value
 * and the megabytes string. Any other kind takes a Boolean and colours the first button green when
 * the value is false and red when it is true.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.databinding.CacheConfigurationBinding;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CacheConfigObserver extends Lambda implements Function1 {
    public final int kind;
    public final CacheConfigurationBinding binding;
    public final ACacheConfigurationFragment fragment;

    public CacheConfigObserver(CacheConfigurationBinding cacheConfigurationBinding, ACacheConfigurationFragment aCacheConfigurationFragment, int i) {
        super(1);
        this.kind = i;
        this.binding = cacheConfigurationBinding;
        this.fragment = aCacheConfigurationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is cast directly, so for kind 0 the observed data must be a String.
                String it = (String) obj;
                TextView textView = this.binding.titleText;
                ACacheConfigurationFragment aCacheConfigurationFragment = this.fragment;
                textView.setText(aCacheConfigurationFragment.getString(com.belvilin.rigvision.R.string.enable_caching, it, aCacheConfigurationFragment.getString(com.belvilin.rigvision.R.string.megabytes)));
                return Unit.INSTANCE;
            default:
                // Unboxing with booleanValue() throws on null, so the observed Boolean must always
                // be set.
                Boolean b = (Boolean) obj;
                this.binding.firstButton.setBackgroundColor(this.fragment.requireContext().getColor(!b.booleanValue() ? com.belvilin.rigvision.R.color.green : com.belvilin.rigvision.R.color.red));
                return Unit.INSTANCE;
        }
    }
}
