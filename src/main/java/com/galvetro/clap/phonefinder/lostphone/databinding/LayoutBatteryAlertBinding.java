/*
 * Holds view references for the battery alert layout, built from an inflated layout_battery_alert
 * or from an existing view. Both inflate paths funnel into bind, which looks up six required
 * children under a LinearLayout root in a fixed order and stops at the first absent one. The
 * binding keeps the root for getRoot and exposes the children as final public fields. It holds no
 * other state.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetro.clap.phonefinder.lostphone.R;

public final class LayoutBatteryAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView batteryAlertBtn;

  @NonNull
  public final SeekBar batteryAlertLevel;

  @NonNull
  public final ImageView batteryAnnouncerBtn;

  @NonNull
  public final ImageView ivBackBatteryScreen;

  @NonNull
  public final RelativeLayout relativeAdsViews;

  @NonNull
  public final TextView tvBatteryPercentage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutBatteryAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView batteryAlertBtn, @NonNull SeekBar batteryAlertLevel,
      @NonNull ImageView batteryAnnouncerBtn, @NonNull ImageView ivBackBatteryScreen,
      @NonNull RelativeLayout relativeAdsViews, @NonNull TextView tvBatteryPercentage) {
    this.rootView = rootView;
    this.batteryAlertBtn = batteryAlertBtn;
    this.batteryAlertLevel = batteryAlertLevel;
    this.batteryAnnouncerBtn = batteryAnnouncerBtn;
    this.ivBackBatteryScreen = ivBackBatteryScreen;
    this.relativeAdsViews = relativeAdsViews;
    this.tvBatteryPercentage = tvBatteryPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation rather than by the inflater, so the
    // returned root is always the layout's own root. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_battery_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the first missing view.
    // For example, if batteryAlertLevel is absent, batteryAnnouncerBtn and the later ids are never
    // searched.
    missingId: {
      id = R.id.batteryAlertBtn;
      ImageView batteryAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryAlertBtn == null) {
        break missingId;
      }

      id = R.id.batteryAlertLevel;
      SeekBar batteryAlertLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryAlertLevel == null) {
        break missingId;
      }

      id = R.id.batteryAnnouncerBtn;
      ImageView batteryAnnouncerBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryAnnouncerBtn == null) {
        break missingId;
      }

      id = R.id.ivBackBatteryScreen;
      ImageView ivBackBatteryScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBatteryScreen == null) {
        break missingId;
      }

      id = R.id.relativeAdsViews;
      RelativeLayout relativeAdsViews = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercentage;
      TextView tvBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type throws ClassCastException here
      // even though every child was found.
      return new LayoutBatteryAlertBinding((LinearLayout) rootView, batteryAlertBtn,
          batteryAlertLevel, batteryAnnouncerBtn, ivBackBatteryScreen, relativeAdsViews,
          tvBatteryPercentage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
