/*
 * Holds the exit dialog's root, its ad container and its exit button, so the dialog code reads
 * them as fields. inflate builds the tree and passes it to bind. bind checks relativeAdsViews,
 * then tvExit, and throws with the first one absent.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetro.clap.phonefinder.lostphone.R;

/**
 * View holder for dialog_exit: the exit button and the native ad area.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeAdsViews;

  @NonNull
  public final TextView tvExit;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeAdsViews,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.relativeAdsViews = relativeAdsViews;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root. The root is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Holds the id under check, so the exception after a break names the missing view.
    int id;
    missingId: {
      id = R.id.relativeAdsViews;
      RelativeLayout relativeAdsViews = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the dialog layout's root has to stay that type.
      return new DialogExitBinding((LinearLayout) rootView, relativeAdsViews, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here; there is never a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
