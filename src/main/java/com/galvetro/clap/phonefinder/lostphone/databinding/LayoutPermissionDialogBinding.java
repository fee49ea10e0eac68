/*
 * Wraps the permission dialog layout in a typed view holder. Either inflate builds the tree from
 * R.layout.layout_permission_dialog and passes it to bind. bind finds three required child views
 * by id and keeps them in public final fields beside the LinearLayout root. Callers then use the
 * done container and both text views directly, and reach the whole tree through getRoot.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetro.clap.phonefinder.lostphone.R;

public final class LayoutPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogDone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGrantPermission;

  /**
   * The constructor is private, so every instance comes from bind after all three views have been
   * found, and no field is ever null.
   */
  private LayoutPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogDone, @NonNull TextView tvCancel,
      @NonNull TextView tvGrantPermission) {
    this.rootView = rootView;
    this.llDialogDone = llDialogDone;
    this.tvCancel = tvCancel;
    this.tvGrantPermission = tvGrantPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // The view is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. On a miss, the break leaves id naming the first
    // absent view, so a missing tvCancel yields a message ending in id/tvCancel.
    missingId: {
      id = R.id.llDialogDone;
      LinearLayout llDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDone == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGrantPermission;
      TextView tvGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantPermission == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPermissionDialogBinding((LinearLayout) rootView, llDialogDone, tvCancel,
          tvGrantPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
