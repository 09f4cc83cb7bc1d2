// Stand-in for Android-PickerView (com.bigkoo.pickerview) builder.OptionsPickerBuilder, under the callers' (obfuscated) setter names.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    /** setSubmitText */
    public OptionsPickerBuilder B(String text) {
        options.textContentConfirm = text;
        return this;
    }

    /** setCancelText */
    public OptionsPickerBuilder j(String text) {
        options.textContentCancel = text;
        return this;
    }

    /** setCancelColor */
    public OptionsPickerBuilder A(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** setSubmitColor */
    public OptionsPickerBuilder i(int color) {
        options.textColorConfirm = color;
        return this;
    }

    /** setBgColor */
    public OptionsPickerBuilder F(int color) {
        options.bgColorWheel = color;
        return this;
    }

    /** setSelectOptions: the item selected when the picker opens. */
    public OptionsPickerBuilder w(int option1) {
        options.option1 = option1;
        return this;
    }

    /** setLineSpacingMultiplier */
    public OptionsPickerBuilder s(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Space around the wheel, dp. */
    public OptionsPickerBuilder p(int dp) {
        options.spacingDp = dp;
        return this;
    }

    /** setTextColorCenter */
    public OptionsPickerBuilder C(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** setTextColorOut */
    public OptionsPickerBuilder D(int color) {
        options.textColorOut = color;
        return this;
    }

    /** build */
    public OptionsPickerView b() {
        return new OptionsPickerView(options);
    }
}
