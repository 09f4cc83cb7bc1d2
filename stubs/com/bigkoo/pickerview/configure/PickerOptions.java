// Stand-in for Android-PickerView (com.bigkoo.pickerview) configure.PickerOptions: the settings a builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String textContentConfirm = "OK";
    public String textContentCancel = "Cancel";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    /** Title and button text size, sp. */
    public int textSizeSubmitCancel = 17;
    /** Wheel text size, sp. */
    public int textSizeContent = 18;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    /** Horizontal space around each wheel, dp. */
    public int spacingDp = 0;
    public boolean cancelable = true;
    public boolean cyclic = false;
    /** True: a unit label stands once beside each wheel; false: every item carries its label. */
    public boolean isCenterLabel = true;

    // Time picker
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};

    // Options picker
    public int option1;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
