/*
 * A plain LinearLayout under its own name, with only the constructor used for XML inflation and no
 * behaviour of its own.
 */
package com.belbevo.utils.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FloatingActionMenu extends LinearLayout {

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
