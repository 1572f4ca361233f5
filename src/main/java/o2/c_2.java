/*
 * Rollbar notifier provider for the given context, adding nothing to the library class.
 */
package o2;

import android.content.Context;

import com.rollbar.android.provider.NotifierProvider;

/** com.rollbar.android.provider.NotifierProvider under its shrunk name. */
public class c_2 extends NotifierProvider {
    public c_2(Context context) {
        super(context);
    }
}
