/*
 * Binds the user-manual layout to typed fields. inflate creates the tree from
 * R.layout.layout_user_manual, optionally adds it to a parent, and calls bind. bind resolves two
 * image views, an action-bar LinearLayout and a TextView by id, and wraps them with the
 * LinearLayout root. Callers read the public fields and pass getRoot to whatever hosts the screen.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetro.clap.phonefinder.lostphone.R;

public final class LayoutUserManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClapIcon;

  @NonNull
  public final ImageView ivFinishUM;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final TextView tvClapText;

  private LayoutUserManualBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClapIcon,
      @NonNull ImageView ivFinishUM, @NonNull LinearLayout llActionBar,
      @NonNull TextView tvClapText) {
    this.rootView = rootView;
    this.ivClapIcon = ivClapIcon;
    this.ivFinishUM = ivFinishUM;
    this.llActionBar = llActionBar;
    this.tvClapText = tvClapText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the parent's layout parameters apply to the root. The later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserManualBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each updates id before searching. If ivFinishUM is missing,
    // the block exits with id set to R.id.ivFinishUM, and llActionBar and tvClapText are never
    // searched.
    missingId: {
      id = R.id.ivClapIcon;
      ImageView ivClapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClapIcon == null) {
        break missingId;
      }

      id = R.id.ivFinishUM;
      ImageView ivFinishUM = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishUM == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.tvClapText;
      TextView tvClapText = ViewBindings.findChildViewById(rootView, id);
      if (tvClapText == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutUserManualBinding((LinearLayout) rootView, ivClapIcon, ivFinishUM,
          llActionBar, tvClapText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
