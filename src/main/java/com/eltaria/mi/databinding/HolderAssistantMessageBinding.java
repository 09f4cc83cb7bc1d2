/*
 * Binds the holder_assistant_message layout, a ConstraintLayout root, to its recyclerView and
 * tvProblem children. inflate builds the view tree and passes its root to bind, which looks up
 * both views by id and throws a NullPointerException naming the first one that is absent.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class HolderAssistantMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProblem;

  /**
   * Stores the views as given; bind, the only shown caller, passes only views it has already
   * found.
   */
  public HolderAssistantMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAssistantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAssistantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added manually below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_assistant_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAssistantMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked before tvProblem, so if both are missing the message names
      // recyclerView's id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      return new HolderAssistantMessageBinding((ConstraintLayout) rootView, recyclerView,
          tvProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
