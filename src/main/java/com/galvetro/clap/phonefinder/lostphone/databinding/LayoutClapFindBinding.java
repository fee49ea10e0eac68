/*
 * Declares the abstract data binding for the clap find layout: four view references plus the
 * bindable selected alert string, with static inflate and bind factories for layout_clap_find. The
 * concrete subclass passes the views in through the constructor and implements setSelectedAlert so
 * a change is flagged and rebound. getSelectedAlert only returns the stored field. The
 * non-deprecated factories fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take it explicitly.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvetro.clap.phonefinder.lostphone.R;

public abstract class LayoutClapFindBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewSound;

    @NonNull
    public final ImageView ivUserManual;

    @NonNull
    public final RecyclerView rvSounds;

    @NonNull
    public final ImageView tvBack;

    /**
     * Null until setSelectedAlert is called, and written only by the subclass setter.
     */
    @Bindable
    protected String mSelectedAlert;

    protected LayoutClapFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewSound, ImageView ivUserManual, RecyclerView rvSounds, ImageView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewSound = imageViewSound;
        this.ivUserManual = ivUserManual;
        this.rvSounds = rvSounds;
        this.tvBack = tvBack;
    }

    /**
     * Use this instead of writing the field, since only the setter schedules the views to refresh.
     */
    public abstract void setSelectedAlert(@Nullable String selectedAlert);

    @Nullable
    public String getSelectedAlert() {
        return mSelectedAlert;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static LayoutClapFindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutClapFindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutClapFindBinding>inflateInternal(inflater, R.layout.layout_clap_find, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutClapFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutClapFindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutClapFindBinding>inflateInternal(inflater, R.layout.layout_clap_find, null, false, component);
    }

    /**
     * The view must come from layout_clap_find. The base bind looks up the binding by that layout
     * id, and the result is cast to this type.
     */
    public static LayoutClapFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutClapFindBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutClapFindBinding)bind(component, view, R.layout.layout_clap_find);
    }
}
