package d.d.b.d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's consent information, under its obfuscated name: an update
 * request succeeds on the main thread, and a form is then available.
 */
public class c_2 {
    /** Update failed. */
    public interface a_2 {
        void a(e_2 formError);
    }

    /** Update succeeded. */
    public interface b_2 {
        void a();
    }

    private boolean updated;

    public void a(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            onSuccess.a();
        });
    }

    /** Whether a consent form is available. */
    public boolean a() {
        return updated;
    }
}
