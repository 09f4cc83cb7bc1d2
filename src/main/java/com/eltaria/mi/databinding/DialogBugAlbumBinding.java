/*
 * Holds the custom DrawableVerticalButton and three text views of the dialog_bug_album layout,
 * with static entry points to inflate the layout or bind an already inflated tree. Every entry
 * point ends in the base class's bind or inflateInternal with R.layout.dialog_bug_album. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). A subclass locates the views
 * and supplies them through the constructor.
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
import com.eltaria.mi.widget.DrawableVerticalButton;

public abstract class DialogBugAlbumBinding extends ViewDataBinding {
    /**
     * Typed as the project's DrawableVerticalButton, so the view with this id must be that class,
     * or the subclass's cast fails.
     */
    @NonNull
    public final DrawableVerticalButton accountButton;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView socialTypeText;

    /**
     * Keeps the views a subclass passes in, in final fields, and forwards _localFieldCount to the
     * base class.
     */
    public DialogBugAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    DrawableVerticalButton accountButton, TextView leftText, TextView rightText,
                                    TextView socialTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountButton = accountButton;
        this.leftText = leftText;
        this.rightText = rightText;
        this.socialTypeText = socialTypeText;
    }

    /**
     * Binds an existing dialog_bug_album tree with the default component.
     */
    public static DialogBugAlbumBinding bindBugAlbumView(@NonNull View view) {
        return bindBugAlbumWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBugAlbumBinding bindBugAlbumWithComponent(@NonNull View view,
                                                                  @Nullable Object bindingComponent) {
        return (DialogBugAlbumBinding)bind(bindingComponent, view, R.layout.dialog_bug_album);
    }

    /**
     * Inflates with no parent, so the tree stands alone and no parent layout params are applied.
     */
    @NonNull
    public static DialogBugAlbumBinding inflateBugAlbum(@NonNull LayoutInflater inflater) {
        return inflateBugAlbumDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot true adds the tree to root. With attachToRoot false, root
     * only provides layout params.
     */
    @NonNull
    public static DialogBugAlbumBinding inflateBugAlbumAttached(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBugAlbumWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBugAlbumBinding inflateBugAlbumWithComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogBugAlbumBinding)inflateInternal(inflater, R.layout.dialog_bug_album, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogBugAlbumBinding inflateBugAlbumDetached(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // Same as the WithComponent form with root null and attachToRoot false.
        return (DialogBugAlbumBinding)inflateInternal(inflater, R.layout.dialog_bug_album, null, false, bindingComponent);
    }
}
