/*
 * Exposes the root RelativeLayout, two images and three text views of the dialog_bag layout, and
 * gives static ways to inflate that layout or bind an existing tree of it. Every path ends in the
 * base class's bind or inflateInternal with R.layout.dialog_bag. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(). Unlike some sibling bindings, the root view itself is one
 * of the public fields (dialogChargeLayout).
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class DialogBagBinding extends ViewDataBinding {
    /**
     * Outermost view of the layout. It is the same view as the binding root, not a child of it.
     */
    @NonNull
    public final RelativeLayout dialogChargeLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView openButton;

    /**
     * Takes views that a subclass has already found and keeps them in final fields.
     * _localFieldCount goes straight to the base class.
     */
    public DialogBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout dialogChargeLayout, ImageView closeButton, ImageView coverImage,
                               TextView contentText, TextView nameText, TextView openButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogChargeLayout = dialogChargeLayout;
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.contentText = contentText;
        this.nameText = nameText;
        this.openButton = openButton;
    }

    /**
     * Binds a tree that was already inflated from dialog_bag, using the default component.
     */
    public static DialogBagBinding bindBagView(@NonNull View view) {
        return bindBagWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBagBinding bindBagWithComponent(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        return (DialogBagBinding)bind(bindingComponent, view, R.layout.dialog_bag);
    }

    /**
     * Creates a tree with no parent: nothing is attached, and no parent layout params are applied.
     */
    @NonNull
    public static DialogBagBinding inflateBag(@NonNull LayoutInflater inflater) {
        return inflateBagDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null and attachToRoot is true, the new tree is added to root. When
     * attachToRoot is false, root only lends its layout params.
     */
    @NonNull
    public static DialogBagBinding inflateBagAttached(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBagWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBagBinding inflateBagWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogBagBinding)inflateInternal(inflater, R.layout.dialog_bag, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogBagBinding inflateBagDetached(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Equivalent to the WithComponent form with root null and attachToRoot false.
        return (DialogBagBinding)inflateInternal(inflater, R.layout.dialog_bag, null, false, bindingComponent);
    }
}
