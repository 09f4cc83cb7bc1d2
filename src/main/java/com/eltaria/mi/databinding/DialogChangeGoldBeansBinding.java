/*
 * Exposes the button, dismiss image and two text views of the dialog_change_gold_beans layout, and
 * offers static methods that inflate it or bind an already inflated tree. Each method ends in the
 * base class's bind or inflateInternal with R.layout.dialog_change_gold_beans. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). A subclass finds
 * the views and passes them to the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class DialogChangeGoldBeansBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView dismissImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Keeps the supplied views in final fields and forwards _localFieldCount to the base class
     * without change.
     */
    public DialogChangeGoldBeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button submitButton, ImageView dismissImage, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dismissImage = dismissImage;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * Binds a tree already inflated from dialog_change_gold_beans, using the default component.
     */
    public static DialogChangeGoldBeansBinding bindGoldBeansView(@NonNull View view) {
        return bindGoldBeansWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChangeGoldBeansBinding bindGoldBeansWithComponent(@NonNull View view,
                                                                          @Nullable Object bindingComponent) {
        return (DialogChangeGoldBeansBinding)bind(bindingComponent, view, R.layout.dialog_change_gold_beans);
    }

    /**
     * Inflates with a null parent and no attach, so the result is a standalone tree without parent
     * layout params.
     */
    @NonNull
    public static DialogChangeGoldBeansBinding inflateGoldBeans(@NonNull LayoutInflater inflater) {
        return inflateGoldBeansDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root, attachToRoot true adds the tree to root, and false makes root supply
     * only layout params.
     */
    @NonNull
    public static DialogChangeGoldBeansBinding inflateGoldBeansAttached(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateGoldBeansWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChangeGoldBeansBinding inflateGoldBeansWithComponent(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogChangeGoldBeansBinding)inflateInternal(inflater, R.layout.dialog_change_gold_beans, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogChangeGoldBeansBinding inflateGoldBeansDetached(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object bindingComponent) {
        // Matches the WithComponent overload called with root null and attachToRoot false.
        return (DialogChangeGoldBeansBinding)inflateInternal(inflater, R.layout.dialog_change_gold_beans, null, false, bindingComponent);
    }
}
