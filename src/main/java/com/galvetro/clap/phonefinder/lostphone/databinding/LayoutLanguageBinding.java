/*
 * Declares the typed holder for one language row: an icon, the row container, a radio-style image
 * and a label, plus a LangModel variable and a language string variable whose setters a concrete
 * subclass supplies. The static inflate and bind overloads all pass the layout_language resource
 * to the data binding runtime, which inflates or wraps the view and returns the matching instance.
 * The getters only return the stored fields; view updates follow from the subclass setters.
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
import com.galvetro.clap.phonefinder.lostphone.modelClasses.LangModel;

public abstract class LayoutLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLang;

  @NonNull
  public final LinearLayout llCatItem;

  @NonNull
  public final ImageView rbLang;

  @NonNull
  public final TextView tvLang;

  /**
   * Supplies the row's label and icon; its language code is compared with mLanguageString to
   * decide whether the row shows as selected.
   */
  @Bindable
  protected LangModel mLangModel;

  /**
   * The language to mark as selected; a row is selected only when it equals the model's code.
   */
  @Bindable
  protected String mLanguageString;

  /**
   * The four views arrive already looked up by the subclass, in parameter order; _localFieldCount
   * reserves slots for observed objects.
   */
  protected LayoutLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLang, LinearLayout llCatItem, ImageView rbLang, TextView tvLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLang = ivLang;
    this.llCatItem = llCatItem;
    this.rbLang = rbLang;
    this.tvLang = tvLang;
  }

  /**
   * Implemented by the subclass, which also observes the model so later changes on it refresh the
   * row.
   */
  public abstract void setLangModel(@Nullable LangModel langModel);

  @Nullable
  public LangModel getLangModel() {
    return mLangModel;
  }

  public abstract void setLanguageString(@Nullable String languageString);

  @Nullable
  public String getLanguageString() {
    return mLanguageString;
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLanguageBinding>inflateInternal(inflater, R.layout.layout_language, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned detached and the caller must attach it, as
    // list adapters usually do.
    return ViewDataBinding.<LayoutLanguageBinding>inflateInternal(inflater, R.layout.layout_language, null, false, component);
  }

  @NonNull
  public static LayoutLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_language.
    return (LayoutLanguageBinding)bind(component, view, R.layout.layout_language);
  }
}
