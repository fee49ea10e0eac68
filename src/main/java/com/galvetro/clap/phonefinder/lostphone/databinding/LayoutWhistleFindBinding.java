/*
 * Binds the whistle-find screen layout. inflate builds the tree from R.layout.layout_whistle_find
 * and calls bind. bind looks up seven views by id: a RelativeLayout, three image views, a
 * RecyclerView, a Lottie animation view and a TextView. It keeps them with the LinearLayout root
 * in public final fields. Callers use the RecyclerView to show a list and the other views to
 * reflect and toggle state. Binding stops at the first missing view and reports it by name.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvetro.clap.phonefinder.lostphone.R;

public final class LayoutWhistleFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final ImageView ivClapFindState;

  @NonNull
  public final ImageView ivFinishWhistle;

  @NonNull
  public final ImageView ivUserManual;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvWhistleSounds;

  @NonNull
  public final LottieAnimationView tapActiveAnim;

  @NonNull
  public final TextView tvClapActiveState;

  /**
   * Parameter order mirrors the lookup order in bind and the constructor call there. A new view
   * needs a field, a parameter and a lookup added in matching positions.
   */
  private LayoutWhistleFindBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLayout, @NonNull ImageView ivClapFindState,
      @NonNull ImageView ivFinishWhistle, @NonNull ImageView ivUserManual,
      @NonNull RecyclerView rvWhistleSounds, @NonNull LottieAnimationView tapActiveAnim,
      @NonNull TextView tvClapActiveState) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.ivClapFindState = ivClapFindState;
    this.ivFinishWhistle = ivFinishWhistle;
    this.ivUserManual = ivUserManual;
    this.rvWhistleSounds = rvWhistleSounds;
    this.tapActiveAnim = tapActiveAnim;
    this.tvClapActiveState = tvClapActiveState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhistleFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhistleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // parameters. addView below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_whistle_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhistleFindBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the seven lookups, so a break carries the first missing view's id
    // to the error path. Views after it are not searched.
    missingId: {
      // Three layout ids are in snake case while their fields are camel case: btn_layout,
      // iv_clap_find_state and tv_clap_active_state. Searching the layout by field name will not
      // find those ids.
      id = R.id.btn_layout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.iv_clap_find_state;
      ImageView ivClapFindState = ViewBindings.findChildViewById(rootView, id);
      if (ivClapFindState == null) {
        break missingId;
      }

      id = R.id.ivFinishWhistle;
      ImageView ivFinishWhistle = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishWhistle == null) {
        break missingId;
      }

      id = R.id.ivUserManual;
      ImageView ivUserManual = ViewBindings.findChildViewById(rootView, id);
      if (ivUserManual == null) {
        break missingId;
      }

      id = R.id.rvWhistleSounds;
      RecyclerView rvWhistleSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvWhistleSounds == null) {
        break missingId;
      }

      id = R.id.tapActiveAnim;
      LottieAnimationView tapActiveAnim = ViewBindings.findChildViewById(rootView, id);
      if (tapActiveAnim == null) {
        break missingId;
      }

      id = R.id.tv_clap_active_state;
      TextView tvClapActiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvClapActiveState == null) {
        break missingId;
      }

      // All seven views were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutWhistleFindBinding((LinearLayout) rootView, btnLayout, ivClapFindState,
          ivFinishWhistle, ivUserManual, rvWhistleSounds, tapActiveAnim, tvClapActiveState);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
