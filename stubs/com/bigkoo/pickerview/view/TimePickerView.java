// Stand-in for Android-PickerView (com.bigkoo.pickerview) view.TimePickerView: year..second wheels bounded by the range, picked Date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows each time field on a platform NumberPicker, where the library draws its own WheelView
 * wheels, and has no lunar-calendar mode, which the library's picker offers.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] NATURAL_MIN = {0, 1, 1, 0, 0, 0};
    private static final int[] NATURAL_MAX = {0, 12, 31, 23, 59, 59};

    /** Year, month (1-12), day, hour, minute, second. */
    private final int[] values;
    private final int[] start;
    private final int[] end;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        start = fields(startDate);
        end = fields(endDate);
        values = fields(options.date != null ? options.date : Calendar.getInstance());

        for (int i = 0; i < wheels.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : "";
            NumberPicker wheel = addWheel(label);
            final int level = i;
            final String suffix = options.isCenterLabel || label == null ? "" : label;
            wheel.setFormatter(value -> (level >= 3 ? String.format(Locale.ROOT, "%02d", value) : String.valueOf(value)) + suffix);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[level] = newVal;
                refresh();
            });
            wheels[i] = wheel;
        }
        refresh();
    }

    /** Recomputes each wheel's bounds from the fields above it and the range, clamping the selection. */
    private void refresh() {
        for (int i = 0; i < values.length; i++) {
            int min = i == 0 ? start[0] : NATURAL_MIN[i];
            int max = i == 0 ? end[0] : (i == 2 ? daysInMonth(values[0], values[1]) : NATURAL_MAX[i]);
            if (i > 0 && samePrefix(start, i)) min = Math.max(min, start[i]);
            if (i > 0 && samePrefix(end, i)) max = Math.min(max, end[i]);
            if (max < min) max = min;
            values[i] = Math.max(min, Math.min(max, values[i]));
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(values[i]);
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    private boolean samePrefix(int[] bound, int level) {
        for (int j = 0; j < level; j++) {
            if (values[j] != bound[j]) return false;
        }
        return true;
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
