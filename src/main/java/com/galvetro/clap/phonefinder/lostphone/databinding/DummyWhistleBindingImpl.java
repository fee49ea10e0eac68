/*
 * Keeps a sound card's background tint, image and name in step with its item and alertCode. A
 * setter stores its value, sets its dirty bit and asks for a rebind. executeBindings later copies
 * and clears the bits and updates only the views those bits affect. All flag reads and writes
 * happen under this object's lock.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvetro.clap.phonefinder.lostphone.R;
import com.galvetro.clap.phonefinder.lostphone.modelClasses.CardItem;

/**
 * Dirty bits: 0x1 is item, 0x2 is alertCode and 0x4 is full invalidation. The card, its image and
 * its name are slots 0 to 2, all found by tag.
 */
public class DummyWhistleBindingImpl extends DummyWhistleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DummyWhistleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views into bindings[0] to bindings[2].
        // The null include and id tables mean no views are found another way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DummyWhistleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass draws every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 is inside both masks used by
                // executeBindings and so already covers item and alertCode.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 maps to item and id 1 to alertCode. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (4 == variableId) {
            setItem((com.galvetro.clap.phonefinder.lostphone.modelClasses.CardItem) variable);
        }
        else if (1 == variableId) {
            setAlertCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CardItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Calling setItem and then setAlertCode before the next pass leaves flags at 0x3, so one
        // pass updates everything.
        super.requestRebind();
    }
    @Override
    public void setAlertCode(@Nullable String alertCode) {
        this.mAlertCode = alertCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changing a CardItem in place does not redraw; call
        // setItem again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // new bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvetro.clap.phonefinder.lostphone.modelClasses.CardItem item = mItem;
        java.lang.String alertCode = mAlertCode;
        java.lang.String itemSongCode = null;
        boolean itemSongCodeAlertCode = false;
        int mboundView0AndroidColorColor = 0;
        android.graphics.drawable.Drawable itemImageRes = null;
        java.lang.String itemText = null;

        // 0x7 means item, alertCode or full invalidation, because the mark depends on both.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or a null songCode leaves the card unmarked. A null alertCode with a
            // non-null songCode also gives false from equals.
            if (item != null) {
                // read item.songCode
                itemSongCode = item.getSongCode();
            }
            // read item.songCode != null ? item.songCode.equals(alertCode) : false
            itemSongCodeAlertCode = (itemSongCode) != (null) ? (itemSongCode.equals((alertCode))) : (false);
            // marked ? @color/hover : @color/sound_card_bg
            mboundView0AndroidColorColor = getColorFromResource(mboundView0, itemSongCodeAlertCode ? R.color.hover : R.color.sound_card_bg);
        }
        // 0x5 means item or full invalidation; the image and name do not depend on alertCode.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.imageRes
                itemImageRes = item.getImageRes();
                // read item.text
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item both calls get null, which clears the image and name left from a
            // previous item.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText);
        }
        // Example: if only alertCode changed, flags are 0x2. That passes this mask but not 0x5, so
        // only the tint is redone.
        if ((dirtyFlags & 0x7L) != 0) {
            // Below API 21 the tint is skipped and the layout's own background stays.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView0AndroidColorColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
