/*
 * Holds typed references to the language screen's views, so the activity reads them as fields
 * instead of looking them up. inflate builds the view tree and hands it to bind. bind finds each
 * required child by id, in field order, and either returns a filled holder or throws with the
 * first id it could not find.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.nativeAds.NativeAdView;
import com.galvetro.clap.phonefinder.lostphone.R;

/**
 * View holder for activity_language: the language list, back and done, and the native ad area.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackLang;

  @NonNull
  public final ImageView ivSetLang;

  @NonNull
  public final NativeAdView MyAdNativeAds;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final RelativeLayout relativeAdsViews;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackLang,
      @NonNull ImageView ivSetLang, @NonNull NativeAdView MyAdNativeAds,
      @NonNull RecyclerView recyclerLanguage, @NonNull RelativeLayout relativeAdsViews) {
    this.rootView = rootView;
    this.ivBackLang = ivBackLang;
    this.ivSetLang = ivSetLang;
    this.MyAdNativeAds = MyAdNativeAds;
    this.recyclerLanguage = recyclerLanguage;
    this.relativeAdsViews = relativeAdsViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so the returned root is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes false with
    // no parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the missing view in the
    // error below.
    int id;
    missingId: {
      id = R.id.ivBackLang;
      ImageView ivBackLang = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLang == null) {
        break missingId;
      }

      id = R.id.ivSetLang;
      ImageView ivSetLang = ViewBindings.findChildViewById(rootView, id);
      if (ivSetLang == null) {
        break missingId;
      }

      id = R.id.MyAdNativeAds;
      NativeAdView MyAdNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds == null) {
        break missingId;
      }

      id = R.id.recyclerLanguage;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.relativeAdsViews;
      RelativeLayout relativeAdsViews = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; calling bind on another view type fails
      // this cast.
      return new ActivityLanguageBinding((LinearLayout) rootView, ivBackLang, ivSetLang, MyAdNativeAds,
          recyclerLanguage, relativeAdsViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // One missing view fails the whole bind. For example, a layout without ivSetLang throws with
    // that id even if the other four views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
