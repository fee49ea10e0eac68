/*
 * Binds the start-service layout, whose root is a FrameLayout. inflate builds the tree from
 * R.layout.layout_start_service and forwards it to bind. bind finds two Lottie animation views, a
 * LinearLayout and a TextView by id and stores them in public final fields. Binding succeeds only
 * if all four are present, otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvetro.clap.phonefinder.lostphone.R;

public final class LayoutStartServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * congoAnim and congoAnim2 are separate views with separate ids, so each can be started or
   * hidden independently.
   */
  @NonNull
  public final LottieAnimationView congoAnim;

  @NonNull
  public final LottieAnimationView congoAnim2;

  @NonNull
  public final LinearLayout llDialogDone;

  @NonNull
  public final TextView tvSuggestion;

  private LayoutStartServiceBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView congoAnim, @NonNull LottieAnimationView congoAnim2,
      @NonNull LinearLayout llDialogDone, @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.congoAnim = congoAnim;
    this.congoAnim2 = congoAnim2;
    this.llDialogDone = llDialogDone;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so a non-null parent only contributes layout parameters. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_start_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartServiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view just searched. A break therefore reports exactly the view
    // that failed, for example id/congoAnim2 if only the second animation is absent.
    missingId: {
      id = R.id.congoAnim;
      LottieAnimationView congoAnim = ViewBindings.findChildViewById(rootView, id);
      if (congoAnim == null) {
        break missingId;
      }

      id = R.id.congoAnim2;
      LottieAnimationView congoAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (congoAnim2 == null) {
        break missingId;
      }

      id = R.id.llDialogDone;
      LinearLayout llDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDone == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutStartServiceBinding((FrameLayout) rootView, congoAnim, congoAnim2,
          llDialogDone, tvSuggestion);
    }
    // The numeric id is turned back into its resource name so the error identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
