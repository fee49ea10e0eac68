/*
 * Holds the stop-service dialog's root and its cancel and turn-off buttons. inflate builds the
 * layout and hands it to bind. bind finds tvCancel, then tvOffService, and returns the holder only
 * when both exist; otherwise it throws with the first missing id's resource name.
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
 * View holder for layout_alert_dialog, which offers to stop the other detection service.
 */
public final class LayoutAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOffService;

  private LayoutAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOffService) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOffService = tvOffService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the holder's root is this layout root. It is added to parent only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error after a break names the view that failed.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOffService;
      TextView tvOffService = ViewBindings.findChildViewById(rootView, id);
      if (tvOffService == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this holder to the layout's root type.
      return new LayoutAlertDialogBinding((LinearLayout) rootView, tvCancel, tvOffService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, for example one ending in
    // id/tvOffService.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
