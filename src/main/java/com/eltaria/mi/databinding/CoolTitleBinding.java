/*
 * Declares the data-binding type for the cool_title layout. It holds the six views that have ids,
 * plus three bindable variables: a View, a HomeFragment click proxy and a HomePageViewModel. Their
 * setters are abstract and are defined by the generated implementation, and the getters only
 * return the stored fields. The static inflate and bind overloads route through ViewDataBinding
 * with the cool_title layout id, and the shorter overloads supply DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.home.HomeFragment;
import com.eltaria.mi.viewmodel.state.HomePageViewModel;
import com.ixnonix.common.widget.RoundLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CoolTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView messageChange;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RoundLinearLayout rllOnline;

  /**
   * These fields are public, but assigning them directly skips the implementation's setters, so no
   * dirty bit is set and no rebind is requested.
   */
  @Bindable
  public View mView;

  @Bindable
  public HomeFragment.HomeClickProxy mClickProxy;

  @Bindable
  public HomePageViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the implementation's bindings array. This
   * constructor stores them and passes the observable field count to ViewDataBinding.
   */
  public CoolTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFiltrate, ImageView ivRank, MagicIndicator magicIndicator,
      TextView messageChange, RelativeLayout rlTop, RoundLinearLayout rllOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFiltrate = ivFiltrate;
    this.ivRank = ivRank;
    this.magicIndicator = magicIndicator;
    this.messageChange = messageChange;
    this.rlTop = rlTop;
    this.rllOnline = rllOnline;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClickProxy(@Nullable HomeFragment.HomeClickProxy clickProxy);

  @Nullable
  public HomeFragment.HomeClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoolTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; the deprecated overload then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal attaches to root only when attachToRoot is true and returns the binding for
    // the new view.
    return ViewDataBinding.<CoolTitleBinding>inflateInternal(inflater, R.layout.cool_title, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CoolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CoolTitleBinding>inflateInternal(inflater, R.layout.cool_title, null, false, bindingComponent);
  }

  public static CoolTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoolTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind yields the binding for view as a cool_title layout; the cast assumes
    // that binding is this type.
    return (CoolTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cool_title);
  }
}
