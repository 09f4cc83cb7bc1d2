/*
 * Holds typed references to the views of the fragment_share_make layout, including a pager with
 * its indicator and a scrolling text view, and offers static ways to create the binding. The
 * constructor stores each view it receives after passing the root and observed-field count to
 * ViewDataBinding. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_share_make, and the bind pair attaches to a view that already exists.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.VerticalScrollTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentShareMakeBinding extends ViewDataBinding {
  @NonNull
  public final Button btShare;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlRedBag;

  @NonNull
  public final VerticalScrollTextView scrollLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Two parameters are renamed on storage: image1 becomes shareImage and text1 becomes titleText.
   * The subclass fills them from the image1 and text1 slots, so the field names differ from the
   * layout ids.
   */
  public FragmentShareMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btShare, ImageView image1, IncludeToolbarBinding includeToolbar,
      MagicIndicator magicIndicator, RelativeLayout rlCenter, RelativeLayout rlRedBag,
      VerticalScrollTextView scrollLayout, TextView text1, TextView tvPrice,
      TextView tvShareCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.shareImage = image1;
    this.includeToolbar = includeToolbar;
    this.magicIndicator = magicIndicator;
    this.rlCenter = rlCenter;
    this.rlRedBag = rlRedBag;
    this.scrollLayout = scrollLayout;
    this.titleText = text1;
    this.tvPrice = tvPrice;
    this.tvShareCount = tvShareCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentShareMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates through the two-argument form, which uses a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with attachToRoot true the new root view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_make, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_make, null, false, component);
  }

  public static FragmentShareMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_share_make.
    return (FragmentShareMakeBinding)bind(component, view, R.layout.fragment_share_make);
  }
}
