/*
 * Binds the view_gift_demand layout, whose root is a ConstraintLayout, to a RecyclerView and two
 * TextViews. inflate builds the tree and bind resolves the three IDs in order. bind returns a
 * binding only when all three exist and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

/**
 * A view binding for {@link android.view.View} of resource layout {@code view_gift_demand.xml}.
 */
public final class ViewGiftDemandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rtvGift is held as a plain TextView, so the layout element may be any TextView subclass, but
     * only TextView members are reachable through this field without a cast.
     */
    @NonNull
    public final TextView rtvGift;

    @NonNull
    public final TextView tvDemand;

    public ViewGiftDemandBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView rtvGift, @NonNull TextView tvDemand) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rtvGift = rtvGift;
        this.tvDemand = tvDemand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only supplies LayoutParams, adds the root to
     * parent only when attachToParent is true, and binds it either way.
     */
    @NonNull
    public static ViewGiftDemandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gift_demand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftDemandBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id constants are shared across the module's layouts, so this is the same
            // recyclerView ID that the gift-count binding uses, looked up here in a different
            // tree.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Example: if rtv_gift is missing, recyclerView passes, id becomes R.id.rtv_gift and
            // the break skips the tv_demand check, so the message names rtv_gift.
            id = R.id.rtv_gift;
            TextView rtvGift = ViewBindings.findChildViewById(rootView, id);
            if (rtvGift == null) {
                break missingId;
            }

            id = R.id.tv_demand;
            TextView tvDemand = ViewBindings.findChildViewById(rootView, id);
            if (tvDemand == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; the cast needs a ConstraintLayout root.
            return new ViewGiftDemandBinding((ConstraintLayout) rootView, recyclerView, rtvGift,
                    tvDemand);
        }
        // Turns the failing numeric ID into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
