package com.joaquimley.faboptions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/**
 * Stand-in for the FabOptions view: a row of the option buttons that the layout puts inside it.
 * A tap on a button reaches the listener given to setOnClickListener, with that button as the
 * view.
 */
public class FabOptions extends LinearLayout {
    public FabOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }

    /** Colours the button buttonId with the colour resource colorRes. */
    public void a(int buttonId, int colorRes) {
        ViewCompat.setBackgroundTintList(findViewById(buttonId),
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }
}
