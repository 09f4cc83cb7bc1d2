// Stand-in for Android-PickerView (com.bigkoo.pickerview) builder.TimePickerBuilder, under the callers' (obfuscated) setter names.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** Which wheels show: year, month, day, hour, minute, second (setType). */
    public TimePickerBuilder J(boolean[] type) {
        options.type = type;
        return this;
    }

    /** setCancelText */
    public TimePickerBuilder j(String text) {
        options.textContentCancel = text;
        return this;
    }

    /** setCancelColor */
    public TimePickerBuilder z(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** setSubmitColor */
    public TimePickerBuilder i(int color) {
        options.textColorConfirm = color;
        return this;
    }

    /** setSubmitText */
    public TimePickerBuilder A(String text) {
        options.textContentConfirm = text;
        return this;
    }

    /** setContentTextSize (sp) */
    public TimePickerBuilder k(int sp) {
        options.textSizeContent = sp;
        return this;
    }

    /** setTitleSize (sp) */
    public TimePickerBuilder H(int sp) {
        options.textSizeSubmitCancel = sp;
        return this;
    }

    /** setOutSideCancelable */
    public TimePickerBuilder v(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /** isCenterLabel */
    public TimePickerBuilder e(boolean centerLabel) {
        options.isCenterLabel = centerLabel;
        return this;
    }

    /** setDividerColor */
    public TimePickerBuilder n(int color) {
        options.dividerColor = color;
        return this;
    }

    /** setTextColorCenter */
    public TimePickerBuilder G(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** setBgColor */
    public TimePickerBuilder F(int color) {
        options.bgColorWheel = color;
        return this;
    }

    /** setTitleBgColor */
    public TimePickerBuilder h(int color) {
        options.bgColorTitle = color;
        return this;
    }

    /** setLineSpacingMultiplier */
    public TimePickerBuilder t(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Space around each wheel, dp. */
    public TimePickerBuilder q(int dp) {
        options.spacingDp = dp;
        return this;
    }

    /** setDate: the time selected when the picker opens. */
    public TimePickerBuilder l(Calendar date) {
        options.date = date;
        return this;
    }

    /** setRangDate */
    public TimePickerBuilder x(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** setLabel */
    public TimePickerBuilder r(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** isCyclic */
    public TimePickerBuilder d(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** build */
    public TimePickerView b() {
        return new TimePickerView(options);
    }
}
