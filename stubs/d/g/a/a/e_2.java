package d.g.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the alert-dialog library's dialog, under its obfuscated name: an icon, a title, a
 * message and two buttons on a coloured background. Each button calls its listener with the
 * dialog, then dismisses it. The views carry the framework ids icon, title, message, button1
 * (positive) and button2 (negative).
 */
public class e_2 extends Dialog {
    private final LinearLayout root;
    private final b_2 builder;

    private e_2(b_2 builder) {
        super(builder.activity);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(builder.activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        root.setBackgroundColor(color(builder.backgroundColor));
        ImageView icon = new ImageView(builder.activity);
        icon.setId(android.R.id.icon);
        icon.setImageResource(builder.icon);
        icon.setVisibility(builder.iconVisibility);
        root.addView(icon);
        text(new TextView(builder.activity), android.R.id.title, builder.title);
        text(new TextView(builder.activity), android.R.id.message, builder.message);
        button(android.R.id.button1, builder.positiveText, builder.positiveColor, builder.positiveListener);
        button(android.R.id.button2, builder.negativeText, builder.negativeColor, builder.negativeListener);
        setContentView(root);
        setCancelable(builder.cancelable);
    }

    /** Shows the dialog. */
    public void a() {
        show();
        if (builder.animation == d_2.POP) {
            Animation pop = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pop.setDuration(200);
            root.startAnimation(pop);
        }
    }

    private int color(int colorRes) {
        return colorRes == 0 ? 0 : ContextCompat.getColor(getContext(), colorRes);
    }

    private TextView text(TextView view, int id, String text) {
        view.setId(id);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        root.addView(view);
        return view;
    }

    private void button(int id, String text, int colorRes, c_2 listener) {
        TextView button = text(new Button(builder.activity), id, text);
        button.setBackgroundColor(color(colorRes));
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.a(this);
            }
            dismiss();
        });
    }

    /** Builds the dialog. */
    public static class b_2 {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private int backgroundColor;
        private int positiveColor;
        private int negativeColor;
        private d_2 animation;
        private boolean cancelable;
        private int icon;
        private int iconVisibility;
        private c_2 positiveListener;
        private c_2 negativeListener;

        private b_2(Activity activity) {
            this.activity = activity;
        }

        public static b_2 a(Activity activity) {
            return new b_2(activity);
        }

        public void d(String title) {
            this.title = title;
        }

        public void a(String message) {
            this.message = message;
        }

        public void c(String positiveText) {
            this.positiveText = positiveText;
        }

        public void b(String negativeText) {
            this.negativeText = negativeText;
        }

        public void b(int backgroundColorRes) {
            backgroundColor = backgroundColorRes;
        }

        public void f(int positiveColorRes) {
            positiveColor = positiveColorRes;
        }

        public void d(int negativeColorRes) {
            negativeColor = negativeColorRes;
        }

        public void a(d_2 animation) {
            this.animation = animation;
        }

        public void a(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void a(int iconRes, int visibility) {
            icon = iconRes;
            iconVisibility = visibility;
        }

        public void b(c_2 listener) {
            positiveListener = listener;
        }

        public void a(c_2 listener) {
            negativeListener = listener;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
