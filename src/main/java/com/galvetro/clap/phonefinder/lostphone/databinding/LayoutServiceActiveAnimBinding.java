/*
 * Binds the service-active animation layout. inflate creates the tree from
 * R.layout.layout_service_active_anim and can add it to a parent. bind then resolves a Lottie
 * animation view, a RelativeLayout and a TextView by id into public final fields. The
 * RelativeLayout root is held privately and returned by getRoot. Lookups run in a fixed order and
 * stop at the first id that is not found.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvetro.clap.phonefinder.lostphone.R;

public final class LayoutServiceActiveAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RelativeLayout relativeAdsViews;

  @NonNull
  public final TextView tvShowDialog;

  private LayoutServiceActiveAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull RelativeLayout relativeAdsViews,
      @NonNull TextView tvShowDialog) {
    this.rootView = rootView;
    this.animation = animation;
    this.relativeAdsViews = relativeAdsViews;
    this.tvShowDialog = tvShowDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceActiveAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceActiveAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment, so a non-null parent's layout parameters are applied
    // without adding the view twice. The addView call below then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_active_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceActiveAnimBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the labeled block early carries the absent
    // view's id to the error below. Views checked earlier are simply discarded.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.relativeAdsViews;
      RelativeLayout relativeAdsViews = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews == null) {
        break missingId;
      }

      id = R.id.tvShowDialog;
      TextView tvShowDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDialog == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new LayoutServiceActiveAnimBinding((RelativeLayout) rootView, animation,
          relativeAdsViews, tvShowDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
