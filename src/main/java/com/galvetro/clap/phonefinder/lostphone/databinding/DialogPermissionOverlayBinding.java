/*
 * Holds the overlay permission dialog's root and its cancel and grant buttons for the dialog code
 * to wire up. inflate builds the layout and hands the root to bind. bind finds tvCancel, then
 * tvGrantOverlay, and either returns the holder or throws with the one not found.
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

/**
 * View holder for dialog_permission_overlay, which asks for the draw-overlay permission.
 */
public final class DialogPermissionOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGrantOverlay;

  private DialogPermissionOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGrantOverlay) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGrantOverlay = tvGrantOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and attaching afterwards keeps the returned root the layout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionOverlayBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGrantOverlay;
      TextView tvGrantOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantOverlay == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new DialogPermissionOverlayBinding((LinearLayout) rootView, tvCancel, tvGrantOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing button fails the whole bind; there is no partial holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
