/*
 * Implements the clap find binding. A five-slot bindings array is filled from the root; four slots
 * go to the parent's view fields, and the root LinearLayout is kept privately. A dirty-flag word
 * guarded by synchronized(this) records what changed. setSelectedAlert and invalidateAll set bits
 * and request a rebind, and executeBindings clears them and passes the selected alert to
 * BindingAdapters.loadImage for imageViewSound.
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

public class LayoutClapFindBindingImpl extends LayoutClapFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slots 0 and 1 are the root and imageViewSound, whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.ivUserManual, 3);
        sViewsWithIds.put(R.id.rvSounds, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so pending bindings are reported until invalidateAll replaces the
     * word with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutClapFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutClapFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.imageViewSound.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings so the image is bound even if no alert is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, and the object is cast to String. Any other id returns
        // false without touching state.
        if (8 == variableId) {
            setSelectedAlert((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAlert(@Nullable String SelectedAlert) {
        this.mSelectedAlert = SelectedAlert;
        synchronized(this) {
            // Bit 0x1 flags selectedAlert. The OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter call made during binding
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jSelectedAlert = mSelectedAlert;

        // The 0x3 mask covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the image is loaded even while selectedAlert is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.loadImage(this.imageViewSound, jSelectedAlert);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
