/*
 * Declares typed references for the user album layout, including a nested toolbar binding, two
 * RecyclerViews and three TextViews, plus static inflate and bind helpers. The overloads without a
 * component fill in the default one and route to inflateInternal or bind with
 * R.layout.fragment_user_album; the subclass supplies each view to the constructor by position.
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

public abstract class FragmentUserAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView choosePicture;

  /**
   * A nested binding for the included toolbar layout, not a view; its own fields give access to
   * the toolbar views.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView ruleRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView takePicture;

  @NonNull
  public final TextView publicVideo;

  /**
   * Two parameters are stored under other names: rvRule goes to ruleRecyclerView and tvPublicVideo
   * to publicVideo.
   */
  public FragmentUserAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choosePicture, IncludeToolbarBinding includeToolbar, RecyclerView recyclerView,
      RecyclerView rvRule, SmartRefreshLayout swipeRefresh, TextView takePicture,
      TextView tvPublicVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePicture = choosePicture;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.ruleRecyclerView = rvRule;
    this.swipeRefresh = swipeRefresh;
    this.takePicture = takePicture;
    this.publicVideo = tvPublicVideo;
  }

  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_album and returns it as this type; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentUserAlbumBinding>inflateInternal(inflater, R.layout.fragment_user_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the caller to attach the returned root view.
    return ViewDataBinding.<FragmentUserAlbumBinding>inflateInternal(inflater, R.layout.fragment_user_album, null, false, component);
  }

  public static FragmentUserAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_user_album.
    return (FragmentUserAlbumBinding)bind(component, view, R.layout.fragment_user_album);
  }
}
