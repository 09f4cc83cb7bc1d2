// Stand-in for Android-PickerView (com.bigkoo.pickerview) view.OptionsPickerView: one wheel of options, picked index to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel("");
        setPicker(Collections.emptyList());
    }

    /** Sets the options shown; each item shows as its text. */
    public void setPicker(List<?> items) {
        String[] shown;
        if (items == null || items.isEmpty()) {
            shown = new String[]{""};
        } else {
            shown = new String[items.size()];
            // Every item shows as String.valueOf(item); the library shows getPickerViewText() for
            // items that implement its IPickerViewData.
            for (int i = 0; i < shown.length; i++) shown[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(0, Math.min(shown.length - 1, options.option1)));
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
