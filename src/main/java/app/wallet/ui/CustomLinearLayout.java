/*
 * LinearLayout subclass with no added behavior, built through the two-argument constructor used
 * for XML inflation.
 */
package app.wallet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
