/*
 * A subclass of the design library's FloatingActionButton that adds nothing beyond the constructor
 * used in inflation.
 */
package com.belbevo.utils.fab;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends android.support.design.widget.FloatingActionButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
