/*
 * Provides the base type for the see-person-album layout. It holds non-null references to the
 * included toolbar's binding, a RecyclerView, a SmartRefreshLayout and two TextViews. The
 * constructor only stores what a subclass passes from its mapped slots. Static factories bind an
 * existing view or inflate R.layout.fragment_see_person_album, using DataBindingUtil's default
 * component when none is given.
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

public abstract class FragmentSeePersonAlbumBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPayAlbum;

  @NonNull
  public final TextView tvPayAlbumDescription;

  /**
   * The parameters follow alphabetical field order, which a subclass matches when casting its
   * slots.
   */
  public FragmentSeePersonAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvPayAlbum,
      TextView tvPayAlbumDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPayAlbum = tvPayAlbum;
    this.tvPayAlbumDescription = tvPayAlbumDescription;
  }

  /**
   * Expects the root view of fragment_see_person_album.
   */
  public static FragmentSeePersonAlbumBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeePersonAlbumBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSeePersonAlbumBinding)bind(component, view, R.layout.fragment_see_person_album);
  }

  @NonNull
  public static FragmentSeePersonAlbumBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeePersonAlbumBinding fromInflaterAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is attached to root only when attachToRoot is true.
    return fromInflaterAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeePersonAlbumBinding fromInflaterAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentSeePersonAlbumBinding)inflateInternal(inflater, R.layout.fragment_see_person_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSeePersonAlbumBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return (FragmentSeePersonAlbumBinding)inflateInternal(inflater, R.layout.fragment_see_person_album, null, false, component);
  }
}
