/*
 * Binds the view_custom_info_edit_text layout, whose root is a RelativeLayout, to typed fields for
 * eight child views: an EditText, two ImageViews, a plain View named line, a Switch and three
 * TextViews. inflate builds the tree and bind resolves each ID in order. If an ID is absent, bind
 * throws a NullPointerException naming the first one missing, so every field of a bound instance
 * is non-null.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

/**
 * A view binding for {@link android.view.View} of resource layout {@code view_custom_info_edit_text.xml}.
 */
public final class ViewCustomInfoEditTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etInfo;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivMandatory;

    /**
     * line is typed only as View, so any view class that carries the line ID satisfies bind.
     */
    @NonNull
    public final View line;

    /**
     * The element with ID switch_button must be android.widget.Switch or a subclass; any other
     * type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Switch switchButton;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvUnit;

    /**
     * Fields are assigned exactly as passed; the constructor itself does no lookups or checks.
     */
    public ViewCustomInfoEditTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
            @NonNull ImageView ivArrow, @NonNull ImageView ivMandatory, @NonNull View line, @NonNull Switch switchButton,
            @NonNull TextView tvContent, @NonNull TextView tvInfo, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etInfo = etInfo;
        this.ivArrow = ivArrow;
        this.ivMandatory = ivMandatory;
        this.line = line;
        this.switchButton = switchButton;
        this.tvContent = tvContent;
        this.tvInfo = tvInfo;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomInfoEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are not applied until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomInfoEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies LayoutParams, and the addView below
        // does the attaching when it is requested.
        View root = inflater.inflate(R.layout.view_custom_info_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomInfoEditTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id on the ID that was not
            // found; for example, with tv_content absent, et_info through switch_button pass and
            // the message names tv_content.
            id = R.id.et_info;
            EditText etInfo = ViewBindings.findChildViewById(rootView, id);
            if (etInfo == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_mandatory;
            ImageView ivMandatory = ViewBindings.findChildViewById(rootView, id);
            if (ivMandatory == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.switch_button;
            Switch switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout, which matches
            // the type getRoot returns.
            return new ViewCustomInfoEditTextBinding((RelativeLayout) rootView, etInfo, ivArrow,
                    ivMandatory, line, switchButton, tvContent, tvInfo, tvUnit);
        }
        // The numeric id becomes a readable package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
