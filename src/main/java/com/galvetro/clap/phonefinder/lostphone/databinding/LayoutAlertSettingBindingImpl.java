/*
 * Implements the alert settings binding. The constructor resolves 19 view slots, passes sixteen
 * id-mapped views plus the header text to the abstract parent, and keeps the root and a Lottie
 * animation view privately. Its state is one dirty-flag word guarded by synchronized(this).
 * setAlertCode and invalidateAll set bits and request a rebind, and executeBindings later clears
 * the word and passes the current alert code to the animation view and the header text through
 * BindingAdapters. No observable fields are tracked, so only setter calls and invalidation cause
 * rebinds.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvetro.clap.phonefinder.lostphone.R;
import com.galvetro.clap.phonefinder.lostphone.activity.BindingAdapters;

public class LayoutAlertSettingBindingImpl extends LayoutAlertSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLL, 3);
        sViewsWithIds.put(R.id.llActionBar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.llDuration, 6);
        sViewsWithIds.put(R.id.ivPreviewBtn, 7);
        sViewsWithIds.put(R.id.seekBarForMP, 8);
        sViewsWithIds.put(R.id.tvDuration, 9);
        sViewsWithIds.put(R.id.seekBarForVolume, 10);
        sViewsWithIds.put(R.id.tvPercentage, 11);
        sViewsWithIds.put(R.id.tv15sec, 12);
        sViewsWithIds.put(R.id.tv30sec, 13);
        sViewsWithIds.put(R.id.tv1min, 14);
        sViewsWithIds.put(R.id.tv2min, 15);
        sViewsWithIds.put(R.id.tvApplySettings, 16);
        sViewsWithIds.put(R.id.relativeBottom, 17);
        sViewsWithIds.put(R.id.MybannerView, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutAlertSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index from 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutAlertSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never tracking anything. Arguments follow
        // the parent constructor's order, not the slot numbers: slot 18 goes first as
        // MybannerView, and slot 1 becomes tvHeaderText.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeaderText.setTag(null);
        // The three setTag(null) calls above clear the markers used during view lookup. setRootTag
        // then tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings, so the views are bound even if setAlertCode is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is not tied to a variable, but it lies inside
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. The value is cast to String, so another type throws
        // ClassCastException; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setAlertCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertCode(@Nullable String AlertCode) {
        this.mAlertCode = AlertCode;
        synchronized(this) {
            // Bit 0x1 marks the alert code dirty. The OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // The field is written before notifying and rebinding, so listeners and the next
        // executeBindings see the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter call made during the
            // view updates sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the value used is at least as new as the latest
        // flagged change. A null value is passed on to the adapters unchanged.
        java.lang.String jAlertCode = mAlertCode;

        // Either bit triggers the update. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so both views are bound; after setAlertCode alone, 0x1 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.loadAnimation(this.mboundView2, jAlertCode);
                BindingAdapters.setAlertSoundName(this.tvHeaderText, jAlertCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): alertCode
        flag 1 (0x2L): null
    flag mapping end*/
}
