/*
 * Declares the two values a sound card binds to, an item and the chosen alert code; the getters
 * read back what the setters stored. DummyWhistleBindingImpl implements the setters, which mark
 * what changed and trigger a redraw. inflate creates that implementation for the dummy_whistle
 * layout.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetro.clap.phonefinder.lostphone.R;
import com.galvetro.clap.phonefinder.lostphone.modelClasses.CardItem;

/**
 * Binding for one dummy_whistle card of the sound grid: the sound's image and name, marked when
 * its songCode equals the chosen alert code.
 */
public abstract class DummyWhistleBinding extends ViewDataBinding {
  @Bindable
  protected CardItem mItem;

  @Bindable
  protected String mAlertCode;

  protected DummyWhistleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by DummyWhistleBindingImpl, which sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setAlertCode(@Nullable String alertCode);

  @Nullable
  public String getAlertCode() {
    return mAlertCode;
  }

  @NonNull
  public static DummyWhistleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and goes through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyWhistleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DummyWhistleBinding>inflateInternal(inflater, R.layout.dummy_whistle, root, attachToRoot, component);
  }
}
