/*
 * Holds typed references to the home screen's views: the clap state image, text and animation, the
 * drawer icon, the tiles, and the banner with its frame. inflate builds the tree and passes it to
 * bind. bind looks up ten required children in field order and returns them together or throws for
 * the first one absent, so callers never get a half-filled holder.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.bannerAds.BannerAdView;
import com.galvetro.clap.phonefinder.lostphone.R;

/**
 * View holder for content_main, the home screen: the clap toggle, the tiles that open the other
 * screens, and the banner area.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClapFindState;

  @NonNull
  public final ImageView ivDrawerIcon;

  /**
   * Declared as TextView, like llChargerConnection and llClapSounds. If the view with this id is
   * not a TextView, the typed assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TextView llBatteryAlert;

  @NonNull
  public final TextView llChargerConnection;

  @NonNull
  public final TextView llClapSounds;

  @NonNull
  public final BannerAdView MybannerView;

  @NonNull
  public final FrameLayout relativeBottom;

  @NonNull
  public final LottieAnimationView tapActiveAnim;

  @NonNull
  public final TextView tvClapActiveState;

  @NonNull
  public final TextView whistleFindLayout;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClapFindState,
      @NonNull ImageView ivDrawerIcon, @NonNull TextView llBatteryAlert,
      @NonNull TextView llChargerConnection, @NonNull TextView llClapSounds,
      @NonNull BannerAdView MybannerView, @NonNull FrameLayout relativeBottom,
      @NonNull LottieAnimationView tapActiveAnim, @NonNull TextView tvClapActiveState,
      @NonNull TextView whistleFindLayout) {
    this.rootView = rootView;
    this.ivClapFindState = ivClapFindState;
    this.ivDrawerIcon = ivDrawerIcon;
    this.llBatteryAlert = llBatteryAlert;
    this.llChargerConnection = llChargerConnection;
    this.llClapSounds = llClapSounds;
    this.MybannerView = MybannerView;
    this.relativeBottom = relativeBottom;
    this.tapActiveAnim = tapActiveAnim;
    this.tvClapActiveState = tvClapActiveState;
    this.whistleFindLayout = whistleFindLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when asked, so the holder's root is the layout root
    // rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a check breaks out, the error names exactly
    // the view that was missing.
    int id;
    missingId: {
      // Lookups use the layout's snake_case ids, such as iv_clap_find_state, while the fields are
      // camelCase. Renaming an id in the layout breaks the matching reference here.
      id = R.id.iv_clap_find_state;
      ImageView ivClapFindState = ViewBindings.findChildViewById(rootView, id);
      if (ivClapFindState == null) {
        break missingId;
      }

      id = R.id.iv_drawer_icon;
      ImageView ivDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerIcon == null) {
        break missingId;
      }

      id = R.id.llBatteryAlert;
      TextView llBatteryAlert = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryAlert == null) {
        break missingId;
      }

      id = R.id.llChargerConnection;
      TextView llChargerConnection = ViewBindings.findChildViewById(rootView, id);
      if (llChargerConnection == null) {
        break missingId;
      }

      id = R.id.llClapSounds;
      TextView llClapSounds = ViewBindings.findChildViewById(rootView, id);
      if (llClapSounds == null) {
        break missingId;
      }

      id = R.id.MybannerView;
      BannerAdView MybannerView = ViewBindings.findChildViewById(rootView, id);
      if (MybannerView == null) {
        break missingId;
      }

      id = R.id.relativeBottom;
      FrameLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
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

      id = R.id.whistleFindLayout;
      TextView whistleFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (whistleFindLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to stay a LinearLayout; changing the root type makes
      // this throw ClassCastException.
      return new ContentMainBinding((LinearLayout) rootView, ivClapFindState, ivDrawerIcon,
          llBatteryAlert, llChargerConnection, llClapSounds, MybannerView, relativeBottom,
          tapActiveAnim, tvClapActiveState, whistleFindLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a NullPointerException with the full resource name, for example one ending in
    // id/tapActiveAnim when that animation view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
