/*
 * Gives typed access to four text views and three plain divider views of the dialog_common_bottom
 * layout. Static methods either inflate the layout or bind a tree that is already inflated. Each
 * path calls the base class's bind or inflateInternal with R.layout.dialog_common_bottom, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass locates the
 * seven views and passes them to the constructor in the declared order.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class DialogCommonBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView cecalText;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final TextView topText;

    /**
     * Typed only as View, so nothing beyond View methods is available on the three line fields
     * without a cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final View lineThreeView;

    @NonNull
    public final View lineTwoView;

    /**
     * Stores the views the subclass found, in final fields, and hands _localFieldCount to the base
     * class.
     */
    public DialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView bottomText, TextView cecalText, TextView centerText,
                                        TextView topText, View lineView, View lineThreeView, View lineTwoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.cecalText = cecalText;
        this.centerText = centerText;
        this.topText = topText;
        this.lineView = lineView;
        this.lineThreeView = lineThreeView;
        this.lineTwoView = lineTwoView;
    }

    /**
     * Binds an existing dialog_common_bottom tree with the default component.
     */
    public static DialogCommonBottomBinding bindCommonBottomView(@NonNull View view) {
        return bindCommonBottomWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBottomBinding bindCommonBottomWithComponent(@NonNull View view,
                                                                          @Nullable Object bindingComponent) {
        return (DialogCommonBottomBinding)bind(bindingComponent, view, R.layout.dialog_common_bottom);
    }

    /**
     * Inflates without a parent, so the tree is not attached and takes no layout params from a
     * parent.
     */
    @NonNull
    public static DialogCommonBottomBinding inflateCommonBottom(@NonNull LayoutInflater inflater) {
        return inflateCommonBottomDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If root is non-null and attachToRoot is true, the tree is added to root. If attachToRoot is
     * false, root only contributes layout params.
     */
    @NonNull
    public static DialogCommonBottomBinding inflateCommonBottomAttached(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateCommonBottomWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonBottomBinding inflateCommonBottomWithComponent(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCommonBottomBinding)inflateInternal(inflater, R.layout.dialog_common_bottom, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCommonBottomBinding inflateCommonBottomDetached(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object bindingComponent) {
        // Behaves like the WithComponent overload with root null and attachToRoot false.
        return (DialogCommonBottomBinding)inflateInternal(inflater, R.layout.dialog_common_bottom, null, false, bindingComponent);
    }
}
