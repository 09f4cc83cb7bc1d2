/*
 * Abstract binding for the fragment_find layout that exposes its create image, MagicIndicator,
 * background view and ViewPager2 as final fields. The static inflate and bind methods are the
 * entry points. The shorter overloads pass the default DataBindingComponent, and the longer ones
 * hand the layout id to ViewDataBinding, which builds the concrete subclass and fills the fields
 * through this constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreate, MagicIndicator magicIndicator, View view, ViewPager2 viewPager) {
    // _localFieldCount sizes the observer slots kept by the base class; the concrete class passes
    // 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names follow the layout ids (ivCreate, view) while the fields use other names,
    // so callers read createImage and viewBackground.
    this.createImage = ivCreate;
    this.magicIndicator = magicIndicator;
    this.viewBackground = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_find and returns its binding. When attachToRoot
    // is false, root only supplies layout params.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast is needed because the base bind returns the
    // general ViewDataBinding type.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
