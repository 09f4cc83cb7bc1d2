/*
 * Gives typed access to the check box and two text views of the dialog_album_photo layout, and
 * offers static entry points that either inflate that layout or bind an existing tree of it. Every
 * entry point ends in the base class's bind or inflateInternal with R.layout.dialog_album_photo.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views and hands them to the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class DialogAlbumPhotoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView submitText;

    /**
     * Stores views that a subclass has already located, and passes _localFieldCount to the base
     * class unchanged. The fields are final, so each one refers to the same view for the life of
     * the binding.
     */
    public DialogAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckBox checkBox, TextView contentText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentText = contentText;
        this.submitText = submitText;
    }

    /**
     * Wraps a view tree that was already inflated from dialog_album_photo, using the default
     * binding component.
     */
    public static DialogAlbumPhotoBinding bindAlbumPhotoView(@NonNull View view) {
        return bindAlbumPhotoWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlbumPhotoBinding bindAlbumPhotoWithComponent(@NonNull View view,
                                                                      @Nullable Object bindingComponent) {
        return (DialogAlbumPhotoBinding)bind(bindingComponent, view, R.layout.dialog_album_photo);
    }

    /**
     * Inflates a new tree with no parent, so the root is not added to any ViewGroup and gets no
     * layout params from a parent.
     */
    @NonNull
    public static DialogAlbumPhotoBinding inflateAlbumPhoto(@NonNull LayoutInflater inflater) {
        return inflateAlbumPhotoDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot true, the inflated tree is added to root. With
     * attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static DialogAlbumPhotoBinding inflateAlbumPhotoAttached(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAlbumPhotoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlbumPhotoBinding inflateAlbumPhotoWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAlbumPhotoBinding)inflateInternal(inflater, R.layout.dialog_album_photo, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogAlbumPhotoBinding inflateAlbumPhotoDetached(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object bindingComponent) {
        // Same as the attached form with root null and attachToRoot false.
        return (DialogAlbumPhotoBinding)inflateInternal(inflater, R.layout.dialog_album_photo, null, false, bindingComponent);
    }
}
