/*
 * Declares the data-binding form of the include_share_image layout, with final fields for an
 * ImageView, a RelativeLayout and a TextView. The class is abstract and carries only the fields
 * and static entry points. The inflate overloads route through ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads route through ViewDataBinding.bind. The shorter
 * overloads supply DataBindingUtil's default component.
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

public abstract class IncludeShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShareQrcode;

  @NonNull
  public final RelativeLayout rlShareBg;

  @NonNull
  public final TextView tvYuanfenhao;

  /**
   * The views arrive already resolved, and _localFieldCount tells ViewDataBinding how many
   * observable local fields to track.
   */
  public IncludeShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareQrcode, RelativeLayout rlShareBg, TextView tvYuanfenhao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareQrcode = ivShareQrcode;
    this.rlShareBg = rlShareBg;
    this.tvYuanfenhao = tvYuanfenhao;
  }

  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type so no cast is needed. inflateInternal
    // inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<IncludeShareImageBinding>inflateInternal(inflater, R.layout.include_share_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<IncludeShareImageBinding>inflateInternal(inflater, R.layout.include_share_image, null, false, component);
  }

  public static IncludeShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for include_share_image; the cast
    // expects that binding to be of this class.
    return (IncludeShareImageBinding)bind(component, view, R.layout.include_share_image);
  }
}
