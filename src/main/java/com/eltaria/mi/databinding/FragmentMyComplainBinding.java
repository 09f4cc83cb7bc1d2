/*
 * Abstract binding type for the fragment_my_complain layout: it holds final references to the
 * included toolbar binding, the complain button, the list and its refresh container, each set once
 * in the constructor. Its static inflate and bind overloads load or attach that layout and cast
 * the result to this type; the overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyComplainBinding extends ViewDataBinding {

    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final TextView complainButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Parameter order (toolbar, list, button, refresh layout) differs from the field order above,
     * so a subclass must pass views in this order.
     */
    public FragmentMyComplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeToolbarBinding includeToolbar
        , RecyclerView recyclerView
        , TextView complainButton
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
        this.complainButton = complainButton;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentMyComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the tree is inflated detached and the caller adds the
        // root to a container itself.
        return (FragmentMyComplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_complain, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMyComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; either way the returned
        // binding refers to the same new views.
        return (FragmentMyComplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_complain, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyComplainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from fragment_my_complain instead of inflating a new
        // one; the cast assumes that layout.
        return (FragmentMyComplainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_complain);
    }
}
