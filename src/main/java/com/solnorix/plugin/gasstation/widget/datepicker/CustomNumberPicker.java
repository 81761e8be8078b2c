package com.solnorix.plugin.gasstation.widget.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * A NumberPicker whose selection divider can be given the app's light grey.
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * NumberPicker has no setter for its divider, so the drawable field is replaced; a platform
     * without that field keeps its own divider.
     */
    public void setNumberPickerDividerColor(NumberPicker picker) {
        try {
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            field.set(picker, new ColorDrawable(Color.parseColor("#E5E5E5")));
            picker.invalidate();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the platform's divider stays
        }
    }
}
