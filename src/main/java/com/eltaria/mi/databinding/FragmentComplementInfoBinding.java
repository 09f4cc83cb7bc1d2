/*
 * Holds the views of the fragment_complement_info layout that code uses (a save button, nickname
 * and promotion-code fields, a header image and two text views) plus two bindable variables: a
 * click handler and a ComplementInfoViewModel. The static inflate and bind methods either inflate
 * that layout or wrap an already inflated view, and cast the library's result to this type. The
 * implementing subclass handles setting the variables: it stores them in mProxyClick and
 * mViewModel and schedules the views to refresh. The getters only read those fields.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.start.ComplementInfoFragment;
import com.eltaria.mi.viewmodel.state.ComplementInfoViewModel;

public abstract class FragmentComplementInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveInfo;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPromotionCode;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * The subclass's click callback reads this field at click time. A later setProxyClick therefore
   * changes which handler receives the next save click, without waiting for a rebind.
   */
  @Bindable
  public ComplementInfoFragment.ProxyClick mProxyClick;

  /**
   * Source of the nickname and promotion-code fields. While it is null, the bound text is set to
   * null and typed edits are not stored anywhere.
   */
  @Bindable
  public ComplementInfoViewModel mViewModel;

  /**
   * The subclass passes in views taken from its mapped view array. _localFieldCount is the number
   * of observable fields it watches, which is two for this layout.
   */
  public FragmentComplementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveInfo, EditText etNickname, EditText etPromotionCode,
      ImageView ivHeader, TextView tvMan, TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveInfo = btnSaveInfo;
    this.etNickname = etNickname;
    this.etPromotionCode = etPromotionCode;
    this.ivHeader = ivHeader;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  public abstract void setProxyClick(@Nullable ComplementInfoFragment.ProxyClick proxyClick);

  @Nullable
  public ComplementInfoFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setViewModel(@Nullable ComplementInfoViewModel viewModel);

  @Nullable
  public ComplementInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null if none was set for the app.
   */
  @NonNull
  public static FragmentComplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because the library picks the binding class from the layout id.
    return (FragmentComplementInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complement_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentComplementInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complement_info, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view, which must be the root of fragment_complement_info.
   */
  public static FragmentComplementInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplementInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentComplementInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_complement_info);
  }
}
