/*
 * Abstract binding type for the fragment_other_page layout: it keeps final references to the app
 * bar, collapsing toolbar, tab indicator, pager, header binding and action buttons, plus three
 * bindable variables for the user shown, a view model and a click handler. Subclasses implement
 * the three setters; the getters here only return the stored fields. The static inflate and bind
 * overloads load or attach the layout and cast the result, and those without a component argument
 * forward DataBindingUtil's default component.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;
import com.eltaria.mi.data.model.UserInfo;
import com.eltaria.mi.module.mine.OtherPersonPageFragment;
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel;
import com.eltaria.mi.widget.DrawableVerticalButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOtherPageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView backCloseButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView centerTitle;
    @NonNull
    public final DrawableVerticalButton sendMessageButton;
    @NonNull
    public final DrawableVerticalButton videoButton;
    @NonNull
    public final View spacerView;
    @NonNull
    public final LayoutNewOtherHeadViewBinding headViewBinding;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * These variables start null; a subclass reads them when applying bindings and, in
     * FragmentOtherPageBindingImpl, again when a button is clicked.
     */
    @Bindable
    public UserInfo mUserInfo;
    @Bindable
    public OtherPersonViewModel mViewModel;
    @Bindable
    public OtherPersonPageFragment.OtherPageClick mPageClick;

    /**
     * Parameter names follow the layout ids while the fields use other names, for example
     * ivBackClose lands in backCloseButton and viewHead in headViewBinding; subclasses must pass
     * views in this exact order.
     */
    public FragmentOtherPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , CollapsingToolbarLayout collapsingToolbarLayout
        , ImageView ivBackClose
        , ImageView ivMore
        , MagicIndicator magicIndicator
        , Toolbar toolbar
        , TextView tvCenterTitle
        , DrawableVerticalButton tvSendMessage
        , DrawableVerticalButton tvVideo
        , View view
        , LayoutNewOtherHeadViewBinding viewHead
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appbarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.backCloseButton = ivBackClose;
        this.moreButton = ivMore;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.centerTitle = tvCenterTitle;
        this.sendMessageButton = tvSendMessage;
        this.videoButton = tvVideo;
        this.spacerView = view;
        this.headViewBinding = viewHead;
        this.viewPager = viewPager;
    }
    /**
     * Abstract so the subclass chooses whether storing the value also marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
    @Nullable
    public UserInfo getUserInfo() {
        // Returns the last stored user, or null before any set.
        return mUserInfo;
    }
    public abstract void setViewModel(@Nullable OtherPersonViewModel viewModel);
    public abstract void setPageClick(@Nullable OtherPersonPageFragment.OtherPageClick pageClick);

    @Nullable
    public OtherPersonViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OtherPersonPageFragment.OtherPageClick getPageClick() {
        // Null until a handler is set, in which case clicks handled by
        // FragmentOtherPageBindingImpl do nothing.
        return mPageClick;
    }

    @NonNull
    public static FragmentOtherPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach; the caller adds the returned root to a container
        // itself.
        return (FragmentOtherPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_page, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOtherPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; either way the returned binding
        // covers the same views.
        return (FragmentOtherPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_page, root, attachToRoot, bindingComponent);
    }

    public static FragmentOtherPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view tree already inflated from fragment_other_page; the cast assumes that
        // layout.
        return (FragmentOtherPageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_other_page);
    }
}
