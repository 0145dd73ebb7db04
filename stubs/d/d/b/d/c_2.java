package d.d.b.d;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's consent information, under its obfuscated name: an update
 * request succeeds on the main thread, and a form is then available. Consent is required until a
 * form has been shown; the app's preferences keep that answer.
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

    /** Consent status while no form has obtained consent. */
    public static final int REQUIRED = 2;
    /** Consent status once a form has obtained consent. */
    public static final int OBTAINED = 3;

    static final String STORE = "consent";
    private final SharedPreferences store;
    private boolean updated;

    c_2(Context context) {
        store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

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

    /** The consent status, REQUIRED or OBTAINED. */
    public int b() {
        return store.getBoolean(STORE, false) ? OBTAINED : REQUIRED;
    }
}
