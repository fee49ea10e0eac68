/*
 * Binds the settings screen layout to typed fields. inflate builds the tree from
 * R.layout.layout_settings, optionally attaches it to a parent, and calls bind. bind finds a
 * banner view, two image views, seven LinearLayout rows, a FrameLayout and a TextView by id. It
 * passes them with the LinearLayout root to the private constructor. Callers use the public fields
 * to attach click handlers and text, and use getRoot as the screen's content view. A missing view
 * stops binding with a NullPointerException that names it.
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

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.bannerAds.BannerAdView;
import com.galvetro.clap.phonefinder.lostphone.R;

public final class LayoutSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the project's BannerAdView, found under the id of the same name.
   */
  @NonNull
  public final BannerAdView MybannerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout llFlashSetting;

  @NonNull
  public final LinearLayout llModeSwitching;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llshareApp;

  /**
   * Although named relativeBottom, this field is bound as a FrameLayout, and the lookup below
   * expects that type.
   */
  @NonNull
  public final FrameLayout relativeBottom;

  @NonNull
  public final TextView tvCurLang;

  /**
   * The parameter order matches the order of the lookups in bind and the return statement. Adding
   * a view means extending the fields, this signature and that call together.
   */
  private LayoutSettingsBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView MybannerView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDarkMode,
      @NonNull LinearLayout languageLayout, @NonNull LinearLayout llFlashSetting,
      @NonNull LinearLayout llModeSwitching, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llRateUs, @NonNull LinearLayout llshareApp,
      @NonNull FrameLayout relativeBottom, @NonNull TextView tvCurLang) {
    this.rootView = rootView;
    this.MybannerView = MybannerView;
    this.ivBack = ivBack;
    this.ivDarkMode = ivDarkMode;
    this.languageLayout = languageLayout;
    this.llFlashSetting = llFlashSetting;
    this.llModeSwitching = llModeSwitching;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRateUs = llRateUs;
    this.llshareApp = llshareApp;
    this.relativeBottom = relativeBottom;
    this.tvCurLang = tvCurLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only borrows the parent's layout parameters. Manual
    // attachment below requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven views are looked up in field order. The first null ends the block with id still set
    // to that view's id. Only one missing view is reported per call, even if several are absent.
    missingId: {
      id = R.id.MybannerView;
      BannerAdView MybannerView = ViewBindings.findChildViewById(rootView, id);
      if (MybannerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDarkMode;
      ImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkMode == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.llFlashSetting;
      LinearLayout llFlashSetting = ViewBindings.findChildViewById(rootView, id);
      if (llFlashSetting == null) {
        break missingId;
      }

      id = R.id.llModeSwitching;
      LinearLayout llModeSwitching = ViewBindings.findChildViewById(rootView, id);
      if (llModeSwitching == null) {
        break missingId;
      }

      // The layout id has an underscore where the field name does not, so searching the layout for
      // the field name will not find this view.
      id = R.id.llPrivacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llRateUs;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.llshareApp;
      LinearLayout llshareApp = ViewBindings.findChildViewById(rootView, id);
      if (llshareApp == null) {
        break missingId;
      }

      id = R.id.relativeBottom;
      FrameLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.tvCurLang;
      TextView tvCurLang = ViewBindings.findChildViewById(rootView, id);
      if (tvCurLang == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutSettingsBinding((LinearLayout) rootView, MybannerView, ivBack, ivDarkMode,
          languageLayout, llFlashSetting, llModeSwitching, llPrivacyPolicy, llRateUs, llshareApp,
          relativeBottom, tvCurLang);
    }
    // getResourceName converts the failing id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
