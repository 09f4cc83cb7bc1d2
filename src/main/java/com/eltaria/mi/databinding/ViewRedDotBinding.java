/*
 * Binds the view_red_dot layout by finding the chatMsgCount TextView under a LinearLayout root.
 * The inflate overloads inflate the layout and then call bind, which returns the binding or throws
 * if the child is absent.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

/**
 * A view binding for the view_red_dot.xml layout file.
 */
public final class ViewRedDotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatMsgCount;

  public ViewRedDotBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMsgCount) {
    this.rootView = rootView;
    this.chatMsgCount = chatMsgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedDotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.chatMsgCount;
      TextView chatMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgCount == null) {
        break missingId;
      }

      return new ViewRedDotBinding((LinearLayout) rootView, chatMsgCount);
    }
    // The exception message uses the resource name, such as package:id/chatMsgCount, rather than
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation and before bind. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
