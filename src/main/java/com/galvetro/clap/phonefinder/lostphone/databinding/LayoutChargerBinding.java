/*
 * Holds view references for the charger screen layout, built from an inflated layout_charger or
 * from an existing view. The views include a NativeAdView from the app's GooleAds package. Every
 * factory ends in bind, which requires nine children under a ConstraintLayout root and fails on
 * the first missing one with a NullPointerException carrying its resource name. Lookups run in
 * field order, so the reported id is the earliest absent view in that order. The object holds no
 * state beyond the final view fields and the root returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.nativeAds.NativeAdView;
import com.galvetro.clap.phonefinder.lostphone.R;

public final class LayoutChargerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView MyAdNativeAds;

  @NonNull
  public final TextView btnStartChargingState;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final LinearLayout llAbLayout;

  @NonNull
  public final RelativeLayout relativeAdsViews;

  @NonNull
  public final TextView tvChargingStatus;

  @NonNull
  public final TextView tvMainHeader;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Private, and reached only through bind after all nine lookups succeed.
   */
  private LayoutChargerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdView MyAdNativeAds, @NonNull TextView btnStartChargingState,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivBattery, @NonNull LinearLayout llAbLayout,
      @NonNull RelativeLayout relativeAdsViews, @NonNull TextView tvChargingStatus,
      @NonNull TextView tvMainHeader, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.MyAdNativeAds = MyAdNativeAds;
    this.btnStartChargingState = btnStartChargingState;
    this.ivBackIcon = ivBackIcon;
    this.ivBattery = ivBattery;
    this.llAbLayout = llAbLayout;
    this.relativeAdsViews = relativeAdsViews;
    this.tvChargingStatus = tvChargingStatus;
    this.tvMainHeader = tvMainHeader;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The root is added by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out of this block, so the code after it
    // reports that id.
    missingId: {
      // The ad view is checked first, so if it and the text views are all absent, the error names
      // MyAdNativeAds.
      id = R.id.MyAdNativeAds;
      NativeAdView MyAdNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds == null) {
        break missingId;
      }

      id = R.id.btnStartChargingState;
      TextView btnStartChargingState = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChargingState == null) {
        break missingId;
      }

      // Field names do not always equal the id: ivBackIcon is looked up as iv_back_icon, so the id
      // written here is the one that must match the layout.
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ll_ab_layout;
      LinearLayout llAbLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAbLayout == null) {
        break missingId;
      }

      id = R.id.relativeAdsViews;
      RelativeLayout relativeAdsViews = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews == null) {
        break missingId;
      }

      id = R.id.tvChargingStatus;
      TextView tvChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStatus == null) {
        break missingId;
      }

      id = R.id.tv_main_header;
      TextView tvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeader == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the view given to bind
      // has a different root type.
      return new LayoutChargerBinding((ConstraintLayout) rootView, MyAdNativeAds,
          btnStartChargingState, ivBackIcon, ivBattery, llAbLayout, relativeAdsViews,
          tvChargingStatus, tvMainHeader, tvPercentage);
    }
    // Reached only by a break. getResourceName gives a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
