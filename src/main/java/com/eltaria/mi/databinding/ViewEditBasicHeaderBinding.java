/*
 * Binds the view_edit_basic_header layout, whose root is a LinearLayout, to ten typed child views:
 * three ImageViews, a LinearLayout, two RelativeLayouts, a RangeSeekBar, two TextViews and a
 * Chronometer. Callers get an instance from inflate, which creates the tree first, or from bind on
 * a tree that already exists. bind checks each ID in turn and returns a binding only when all ten
 * are found. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;
import com.jaygoo.widget.RangeSeekBar;

/**
 * A view binding for {@link android.view.View} of resource layout {@code view_edit_basic_header.xml}.
 */
public final class ViewEditBasicHeaderBinding implements ViewBinding {
    /**
     * The root view given to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAnewRecord;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final ImageView mineHeadimg;

    @NonNull
    public final RelativeLayout rlHeaderGroup;

    @NonNull
    public final RelativeLayout rlVoiceGroup;

    /**
     * The element with ID seekbar must be the RangeSeekBar class from com.jaygoo.widget or a
     * subclass; a framework SeekBar there makes bind throw ClassCastException.
     */
    @NonNull
    public final RangeSeekBar seekbar;

    @NonNull
    public final TextView tvRecordHint;

    @NonNull
    public final TextView tvRecordSignature;

    /**
     * tvTime is a Chronometer even though its name starts with tv, so the element with ID tv_time
     * must be a Chronometer for bind to succeed.
     */
    @NonNull
    public final Chronometer tvTime;

    /**
     * Assigns the fields in the order bind passes its lookups; no argument is checked here.
     */
    public ViewEditBasicHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnewRecord,
            @NonNull ImageView ivRecord, @NonNull LinearLayout llRight, @NonNull ImageView mineHeadimg,
            @NonNull RelativeLayout rlHeaderGroup, @NonNull RelativeLayout rlVoiceGroup, @NonNull RangeSeekBar seekbar,
            @NonNull TextView tvRecordHint, @NonNull TextView tvRecordSignature, @NonNull Chronometer tvTime) {
        this.rootView = rootView;
        this.ivAnewRecord = ivAnewRecord;
        this.ivRecord = ivRecord;
        this.llRight = llRight;
        this.mineHeadimg = mineHeadimg;
        this.rlHeaderGroup = rlHeaderGroup;
        this.rlVoiceGroup = rlVoiceGroup;
        this.seekbar = seekbar;
        this.tvRecordHint = tvRecordHint;
        this.tvRecordSignature = tvRecordSignature;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEditBasicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes have no LayoutParams to go into until
        // the caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditBasicHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent shape the LayoutParams while leaving the
        // decision to attach to the flag below.
        View root = inflater.inflate(R.layout.view_edit_basic_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditBasicHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if rl_voice_group is missing, the five lookups before it succeed, id is
            // left at R.id.rl_voice_group and the exception names it, while seekbar and the later
            // IDs are never checked.
            id = R.id.iv_anew_record;
            ImageView ivAnewRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivAnewRecord == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.mine_headimg;
            ImageView mineHeadimg = ViewBindings.findChildViewById(rootView, id);
            if (mineHeadimg == null) {
                break missingId;
            }

            id = R.id.rl_header_group;
            RelativeLayout rlHeaderGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlHeaderGroup == null) {
                break missingId;
            }

            id = R.id.rl_voice_group;
            RelativeLayout rlVoiceGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlVoiceGroup == null) {
                break missingId;
            }

            id = R.id.seekbar;
            RangeSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_record_hint;
            TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordHint == null) {
                break missingId;
            }

            id = R.id.tv_record_signature;
            TextView tvRecordSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordSignature == null) {
                break missingId;
            }

            id = R.id.tv_time;
            Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all ten lookups return a view; the cast needs a LinearLayout root.
            return new ViewEditBasicHeaderBinding((LinearLayout) rootView, ivAnewRecord, ivRecord,
                    llRight, mineHeadimg, rlHeaderGroup, rlVoiceGroup, seekbar, tvRecordHint,
                    tvRecordSignature, tvTime);
        }
        // Resolves the failing numeric ID to its package:id/entry name, so the error says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
