/*
 * Keeps per-variable dirty bits for the flash screen and turns its four strings into text colours
 * for the three buttons. Each setter stores its value, sets one bit (0x1 disco, 0x2 flash value,
 * 0x4 simple, 0x8 SOS), notifies property listeners and requests a rebind; invalidateAll sets 0x10
 * to force everything. executeBindings later takes and clears the bits under the object lock,
 * recomputes only the colours whose inputs changed and writes them to the buttons. setVariable
 * sets the same four values by numeric id.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvetro.clap.phonefinder.lostphone.R;

public class LayoutFlashBindingImpl extends LayoutFlashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists the id-bearing views that have no binding expressions, mapped to fixed slots 4 to
        // 7 of the bindings array; the bound views in slots 0 to 3 are located by their layout
        // tags instead.
        sViewsWithIds.put(R.id.llActionBar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivTorch, 6);
        sViewsWithIds.put(R.id.llBtns, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFlashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of eight slots, which the
        // private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFlashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, so only the setters
        // can mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags the runtime used to find these views, so the views carry no stale tag
        // once bound.
        this.btnDisco.setTag(null);
        this.btnFlash.setTag(null);
        this.btnSOS.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to colour all three buttons even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four setter bits, yet every mask checked in
                // executeBindings includes it, so this value alone makes all three colours
                // recompute.
                mDirtyFlags = 0x10L;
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
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id sets
        // nothing and returns false, and a non-String value fails the cast with a
        // ClassCastException.
        if (2 == variableId) {
            setDISCOTorch((String) variable);
        }
        else if (3 == variableId) {
            setFlashValue((String) variable);
        }
        else if (9 == variableId) {
            setSimpleTorch((String) variable);
        }
        else if (7 == variableId) {
            setSOSTorch((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDISCOTorch(@Nullable String DISCOTorch) {
        this.mDISCOTorch = DISCOTorch;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so bits from several setter calls before the
            // next pass accumulate rather than overwrite each other.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request, so they see the new value through the
        // getter even though the views are not yet updated.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFlashValue(@Nullable String FlashValue) {
        this.mFlashValue = FlashValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSimpleTorch(@Nullable String simpleTorch) {
        this.mSimpleTorch = simpleTorch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSOSTorch(@Nullable String SOSTorch) {
        this.mSOSTorch = SOSTorch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered for this layout, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setter that runs during this pass
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dISCOTorch = mDISCOTorch;
        java.lang.String flashValue = mFlashValue;
        java.lang.String simpleTorch = mSimpleTorch;
        java.lang.String sOSTorch = mSOSTorch;
        int btnDiscoColor = 0;
        boolean flashValue2 = false;
        boolean flashValue1 = false;
        int btnFlashColor = 0;
        int btnSOSColor = 0;
        boolean flashValueValueSOSTorch = false;

        // 0x1f covers all five bits, so the colour computations are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10, 0x2 and 0x1: the disco colour depends only on the flash value and the
            // disco string. For example, a lone setSOSTorch call leaves 0x8, and 0x8 & 0x13 is 0,
            // so this block is skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read flashValue.equals(DISCOTorch)
                    if (flashValue != null) {
                        // A null flash value leaves the flag false, so the button stays white; a
                        // non-null flash value compared with a null disco string also yields
                        // false.
                        flashValue1 = flashValue.equals(dISCOTorch);
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(flashValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read flashValue.equals(DISCOTorch) ? @color/hover : @color/white
                    btnDiscoColor = getColorFromResource(btnDisco, flashValue1 ? R.color.hover : R.color.white);
            }
            // 0x16 is 0x10, 0x4 and 0x2, so the flash button colour reacts to the flash value or
            // the simple torch string.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read flashValue.equals(simpleTorch)
                    if (flashValue != null) {
                        flashValue2 = flashValue.equals(simpleTorch);
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(flashValue2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read flashValue.equals(simpleTorch) ? @color/hover : @color/white
                    btnFlashColor = getColorFromResource(btnFlash, flashValue2 ? R.color.hover : R.color.white);
            }
            // 0x1a is 0x10, 0x8 and 0x2. For example, flash value "x" and SOS string "x" give true
            // and the hover colour.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read flashValue.equals(SOSTorch)
                    if (flashValue != null) {
                        flashValueValueSOSTorch = flashValue.equals(sOSTorch);
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(flashValueValueSOSTorch) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read flashValue.equals(SOSTorch) ? @color/hover : @color/white
                    btnSOSColor = getColorFromResource(btnSOS, flashValueValueSOSTorch ? R.color.hover : R.color.white);
            }
        }
        // Writing only under the same mask keeps untouched buttons at their previous colour
        // instead of the local default of 0.
        if ((dirtyFlags & 0x13L) != 0) {
            this.btnDisco.setTextColor(btnDiscoColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.btnFlash.setTextColor(btnFlashColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnSOS.setTextColor(btnSOSColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
