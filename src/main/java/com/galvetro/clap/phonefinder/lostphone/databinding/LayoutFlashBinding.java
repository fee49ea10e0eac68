/*
 * Declares the typed holder for the flash screen layout: it keeps the three text buttons, two
 * images and two containers found in that layout, plus four nullable string variables whose
 * setters a concrete subclass must supply. Every static inflate and bind overload ends in the data
 * binding runtime with the layout_flash resource, either inflating it or wrapping an existing
 * view, and returns the instance the runtime builds for that layout. The getters only return
 * stored fields; views change later, when a subclass setter marks state dirty and the runtime runs
 * its bindings.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetro.clap.phonefinder.lostphone.R;

public abstract class LayoutFlashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDisco;

  @NonNull
  public final TextView btnFlash;

  @NonNull
  public final TextView btnSOS;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Compared with mFlashValue to decide whether the disco button is drawn in the highlight colour.
   */
  @Bindable
  protected String mDISCOTorch;

  /**
   * The reference value: whichever of the other three strings equals it gets the highlight colour,
   * so more than one button can be highlighted when several strings match.
   */
  @Bindable
  protected String mFlashValue;

  @Bindable
  protected String mSOSTorch;

  @Bindable
  protected String mSimpleTorch;

  /**
   * The view arguments are children already looked up by the subclass, in this parameter order;
   * _localFieldCount is how many observable objects the runtime tracks for this binding.
   */
  protected LayoutFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDisco, TextView btnFlash, TextView btnSOS, ImageView ivBack, ImageView ivTorch,
      LinearLayout llActionBar, LinearLayout llBtns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisco = btnDisco;
    this.btnFlash = btnFlash;
    this.btnSOS = btnSOS;
    this.ivBack = ivBack;
    this.ivTorch = ivTorch;
    this.llActionBar = llActionBar;
    this.llBtns = llBtns;
  }

  /**
   * Abstract so the concrete class can store the value, mark it dirty and schedule a rebind; the
   * getter below only reads the field.
   */
  public abstract void setDISCOTorch(@Nullable String DISCOTorch);

  @Nullable
  public String getDISCOTorch() {
    return mDISCOTorch;
  }

  public abstract void setFlashValue(@Nullable String FlashValue);

  @Nullable
  public String getFlashValue() {
    return mFlashValue;
  }

  public abstract void setSOSTorch(@Nullable String SOSTorch);

  @Nullable
  public String getSOSTorch() {
    return mSOSTorch;
  }

  public abstract void setSimpleTorch(@Nullable String simpleTorch);

  @Nullable
  public String getSimpleTorch() {
    return mSimpleTorch;
  }

  @NonNull
  public static LayoutFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is used only for layout parameters and the returned view
    // stays detached.
    return ViewDataBinding.<LayoutFlashBinding>inflateInternal(inflater, R.layout.layout_flash, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the caller must add
    // binding.getRoot() somewhere.
    return ViewDataBinding.<LayoutFlashBinding>inflateInternal(inflater, R.layout.layout_flash, null, false, component);
  }

  @NonNull
  public static LayoutFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from layout_flash.
    return (LayoutFlashBinding)bind(component, view, R.layout.layout_flash);
  }
}
