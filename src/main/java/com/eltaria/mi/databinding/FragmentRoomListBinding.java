/*
 * Provides the base type for the room-list layout. It exposes no view fields and only passes the
 * binding component, root and observed-field count on to ViewDataBinding. The static factories
 * either bind an existing view or inflate R.layout.fragment_room_list and cast the result to this
 * type. Where no component is given, they use DataBindingUtil's default component.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class FragmentRoomListBinding extends ViewDataBinding {
  public FragmentRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view passed in is expected to be the root of fragment_room_list.
   */
  public static FragmentRoomListBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomListBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRoomListBinding)bind(component, view, R.layout.fragment_room_list);
  }

  @NonNull
  public static FragmentRoomListBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomListBinding fromInflaterAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is attached to root only when attachToRoot is true.
    return fromInflaterAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomListBinding fromInflaterAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentRoomListBinding)inflateInternal(inflater, R.layout.fragment_room_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomListBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view itself.
    return (FragmentRoomListBinding)inflateInternal(inflater, R.layout.fragment_room_list, null, false, component);
  }
}
