/*
 * Declares the abstract data binding for the alert settings layout. It holds typed references to
 * the layout's views and the bindable alert code string, and offers static factories that inflate
 * or bind that layout. The concrete subclass supplies the views through the constructor and
 * implements setAlertCode, while getAlertCode only reads mAlertCode back. Every inflate overload
 * ends in inflateInternal with R.layout.layout_alert_setting, and both bind overloads end in the
 * base bind with the same id, so callers receive the concrete subclass through this abstract type.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetro.clap.phonefinder.lostphone.R;

public abstract class LayoutAlertSettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout MybannerView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPreviewBtn;

    @NonNull
    public final LinearLayout llActionBar;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final LinearLayout mainLL;

    @NonNull
    public final FrameLayout relativeBottom;

    @NonNull
    public final SeekBar seekBarForMP;

    @NonNull
    public final SeekBar seekBarForVolume;

    @NonNull
    public final TextView tv15sec;

    @NonNull
    public final TextView tv1min;

    @NonNull
    public final TextView tv2min;

    @NonNull
    public final TextView tv30sec;

    @NonNull
    public final TextView tvApplySettings;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvHeaderText;

    @NonNull
    public final TextView tvPercentage;

    @Bindable
    protected String mAlertCode;

    /**
     * The base class receives the component, root and local field count before any field is set.
     * Each view is then stored once into a final field, so the references stay fixed for the
     * binding's lifetime.
     */
    protected LayoutAlertSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout MybannerView, ImageView ivBack, ImageView ivPreviewBtn,
        LinearLayout llActionBar, LinearLayout llDuration, LinearLayout mainLL,
        FrameLayout relativeBottom, SeekBar seekBarForMP, SeekBar seekBarForVolume, TextView tv15sec,
        TextView tv1min, TextView tv2min, TextView tv30sec, TextView tvApplySettings,
        TextView tvDuration, TextView tvHeaderText, TextView tvPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MybannerView = MybannerView;
        this.ivBack = ivBack;
        this.ivPreviewBtn = ivPreviewBtn;
        this.llActionBar = llActionBar;
        this.llDuration = llDuration;
        this.mainLL = mainLL;
        this.relativeBottom = relativeBottom;
        this.seekBarForMP = seekBarForMP;
        this.seekBarForVolume = seekBarForVolume;
        this.tv15sec = tv15sec;
        this.tv1min = tv1min;
        this.tv2min = tv2min;
        this.tv30sec = tv30sec;
        this.tvApplySettings = tvApplySettings;
        this.tvDuration = tvDuration;
        this.tvHeaderText = tvHeaderText;
        this.tvPercentage = tvPercentage;
    }

    /**
     * The subclass implements this. Callers should use it instead of writing mAlertCode, because
     * only the setter flags the change and asks for the views to be rebound.
     */
    public abstract void setAlertCode(@Nullable String alertCode);

    @Nullable
    public String getAlertCode() {
        return mAlertCode;
    }

    /**
     * Fills in DataBindingUtil's default component. With attachToRoot true the inflated layout is
     * added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static LayoutAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAlertSettingBinding>inflateInternal(inflater, R.layout.layout_alert_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view has no parent layout parameters
     * until it is added somewhere.
     */
    @NonNull
    public static LayoutAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutAlertSettingBinding>inflateInternal(inflater, R.layout.layout_alert_setting, null, false, component);
    }

    /**
     * Wraps a view that was already inflated. The base bind looks up the binding by the
     * layout_alert_setting id and the result is cast to this type, so the view must come from that
     * layout.
     */
    public static LayoutAlertSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAlertSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAlertSettingBinding)bind(component, view, R.layout.layout_alert_setting);
    }
}
