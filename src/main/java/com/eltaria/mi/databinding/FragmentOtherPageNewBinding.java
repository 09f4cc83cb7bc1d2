/*
 * Abstract binding type for the fragment_other_page_new layout: it holds final references to a
 * center layout, close, more and say-hi image views, a video row, a list, message and video
 * buttons and a spacer view, plus three bindable variables for the user, a view model and a click
 * handler typed by OtherPersonPageCallNewFragment. The setters are abstract and the getters return
 * the stored fields. Static inflate and bind overloads load or attach the layout and cast it, with
 * the overloads lacking a component argument forwarding DataBindingUtil's default component.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.eltaria.mi.data.model.UserInfo;
import com.eltaria.mi.module.mine.OtherPersonPageCallNewFragment;
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel;
import com.eltaria.mi.widget.DrawableVerticalButton;

public abstract class FragmentOtherPageNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout centerLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final LinearLayout videoLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView sayHiButton;
    @NonNull
    public final DrawableVerticalButton sendMessageButton;
    @NonNull
    public final DrawableVerticalButton videoButton;
    @NonNull
    public final View spacerView;
    /**
     * The bindable fields stay null until their setters are called.
     */
    @Bindable
    public UserInfo mUserInfo;
    @Bindable
    public OtherPersonViewModel mViewModel;
    @Bindable
    public OtherPersonPageCallNewFragment.OtherPageClick mPageClick;

    /**
     * Parameter names follow the layout ids and map to renamed fields, for example clCenter to
     * centerLayout, tvSayHi to sayHiButton and view to spacerView; subclasses must pass views in
     * this order.
     */
    public FragmentOtherPageNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCenter
        , ImageView ivClose
        , ImageView ivMore
        , LinearLayout llVideo
        , RecyclerView recyclerView
        , ImageView tvSayHi
        , DrawableVerticalButton tvSendMessage
        , DrawableVerticalButton tvVideo
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLayout = clCenter;
        this.closeButton = ivClose;
        this.moreButton = ivMore;
        this.videoLayout = llVideo;
        this.recyclerView = recyclerView;
        this.sayHiButton = tvSayHi;
        this.sendMessageButton = tvSendMessage;
        this.videoButton = tvVideo;
        this.spacerView = view;
    }
    /**
     * The subclass decides whether storing a user marks the binding for a rebind; getUserInfo
     * returns whatever was last stored.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }
    public abstract void setViewModel(@Nullable OtherPersonViewModel viewModel);
    /**
     * The handler type is OtherPersonPageCallNewFragment.OtherPageClick, not the one
     * FragmentOtherPageBinding takes, so a handler for one page cannot be set on the other.
     */
    public abstract void setPageClick(@Nullable OtherPersonPageCallNewFragment.OtherPageClick pageClick);

    @Nullable
    public OtherPersonViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OtherPersonPageCallNewFragment.OtherPageClick getPageClick() {
        // Returns null until a handler has been set.
        return mPageClick;
    }

    @NonNull
    public static FragmentOtherPageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent null and attach false: the root is created detached and the caller must add it to
        // a container.
        return (FragmentOtherPageNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_page_new, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOtherPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the tree to root; the returned binding covers the same views in
        // both cases.
        return (FragmentOtherPageNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_page_new, root, attachToRoot, bindingComponent);
    }

    public static FragmentOtherPageNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherPageNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to existing views instead of inflating; the cast assumes the view came from
        // fragment_other_page_new.
        return (FragmentOtherPageNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_other_page_new);
    }
}
