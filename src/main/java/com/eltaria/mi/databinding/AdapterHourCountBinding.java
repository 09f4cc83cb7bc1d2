/*
 * Binds a layout whose root is itself a single TextView, so the binding holds that one view under
 * two fields; both inflate overloads create the view and pass it to bind, which wraps an existing
 * view.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltaria.mi.R;

public final class AdapterHourCountBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView viewBg;

  public AdapterHourCountBinding(@NonNull TextView rootView, @NonNull TextView viewBg) {
    this.rootView = rootView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHourCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHourCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params, and attaching is left
    // to the next step. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_hour_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHourCountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is the view, so viewBg and rootView are the same object, and a
    // root of another type fails here with ClassCastException.
    TextView viewBg = (TextView) rootView;

    return new AdapterHourCountBinding((TextView) rootView, viewBg);
  }
}
