/*
 * Binds the circle_click layout. inflate builds the view tree from that resource, and bind locates
 * the progress bar, the image and the two text views by id under its FrameLayout root. bind stops
 * at the first absent view with a NullPointerException naming that id. The returned binding gives
 * direct typed references, so callers avoid repeated lookups.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CircleProgressBar;

public final class CircleClickBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CircleProgressBar circleProgressbar;
    @NonNull
    public final ImageView liveGift;
    @NonNull
    public final TextView tvLianchengcount;
    @NonNull
    public final TextView tvSpecies;

    public CircleClickBinding(@NonNull FrameLayout rootView, @NonNull CircleProgressBar circleProgressbar,
            @NonNull ImageView liveGift, @NonNull TextView tvLianchengcount, @NonNull TextView tvSpecies) {
        this.rootView = rootView;
        this.circleProgressbar = circleProgressbar;
        this.liveGift = liveGift;
        this.tvLianchengcount = tvLianchengcount;
        this.tvSpecies = tvSpecies;
    }

    @NonNull
    public static CircleClickBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and the first null breaks out, so only the earliest missing
        // id is reported even when several are absent. id always holds the id of the last lookup
        // tried.
        missingId: {
            id = R.id.circleProgressbar;
            CircleProgressBar circleProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressbar == null) {
                break missingId;
            }

            id = R.id.live_gift;
            ImageView liveGift = ViewBindings.findChildViewById(rootView, id);
            if (liveGift == null) {
                break missingId;
            }

            id = R.id.tv_lianchengcount;
            TextView tvLianchengcount = ViewBindings.findChildViewById(rootView, id);
            if (tvLianchengcount == null) {
                break missingId;
            }

            id = R.id.tv_species;
            TextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecies == null) {
                break missingId;
            }

            // This is reached only when all four lookups returned views. Casting rootView requires
            // the layout's top view to be a FrameLayout.
            return new CircleClickBinding((FrameLayout) rootView, circleProgressbar, liveGift,
                    tvLianchengcount, tvSpecies);
        }
        // Converts the failing id to its resource name for the message; for example, a missing
        // live_gift yields a name ending in id/live_gift.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CircleClickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attach stays false here. Attachment, if
        // requested, happens through addView, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.circle_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleClickBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
