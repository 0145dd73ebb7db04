package d.d.b.d;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's consent form, under its obfuscated name. It shows no screen:
 * showing it records that consent was obtained, then reports the dismissal on the main thread.
 */
public class b_2 {
    /** Form dismissed. */
    public interface a_2 {
        void a(e_2 formError);
    }

    public void a(Activity activity, a_2 onDismissed) {
        activity.getSharedPreferences(c_2.STORE, Context.MODE_PRIVATE).edit().putBoolean(c_2.STORE, true).apply();
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.a(null));
    }
}
