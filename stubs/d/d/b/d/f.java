package d.d.b.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's entry point, under its obfuscated name: a(Context) gives the
 * consent information; a(Context, b_2, a_2) loads a form and hands it to b_2 on the main thread.
 */
public class f {
    /** Form load failed. */
    public interface a_2 {
        void a(e_2 loadError);
    }

    /** Form loaded. */
    public interface b_2 {
        void a(d.d.b.d.b_2 consentForm);
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static void a(Context context, b_2 onLoaded, a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.a(new d.d.b.d.b_2()));
    }
}
