/*
 * Renders one language row from a LangModel and the current language string. setLangModel also
 * observes the model in slot 0, so a change it reports with field id 0 sets bit 0x1 just as a new
 * model does; setLanguageString sets 0x2 and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits, recomputes the selected state (card tint and radio image) when any bit is set,
 * and refreshes the label and icon only on the model bit or a full invalidation.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.galvetro.clap.phonefinder.lostphone.R;
import com.galvetro.clap.phonefinder.lostphone.modelClasses.LangModel;

public class LayoutLanguageBindingImpl extends LayoutLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout carries a binding, so all four are found by tag in
     * slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that setLangModel registers the
        // model in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLang.setTag(null);
        this.llCatItem.setTag(null);
        this.rbLang.setTag(null);
        this.tvLang.setTag(null);
        setRootTag(root);
        // Ensures the first pass draws label, icon and selection even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setLangModel((com.galvetro.clap.phonefinder.lostphone.modelClasses.LangModel) variable);
        }
        else if (6 == variableId) {
            setLanguageString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangModel(@Nullable LangModel langModel) {
        // Swaps the object observed in slot 0 for this model before storing it, so change reports
        // from the new model reach onFieldChange.
        updateRegistration(0, langModel);
        this.mLangModel = langModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLanguageString(@Nullable String languageString) {
        this.mLanguageString = languageString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLangModel((com.galvetro.clap.phonefinder.lostphone.modelClasses.LangModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangModel(LangModel langModel, int fieldId) {
        // Only a change reported with field id 0 marks the row dirty; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, false and 0, and those defaults are written out when the
        // model is null.
        java.lang.String langModelLangCode = null;
        boolean langModelLangCodeLanguageString = false;
        android.graphics.drawable.Drawable rbLangDrawable = null;
        int llCatItemAndroidColorColor = 0;
        com.galvetro.clap.phonefinder.lostphone.modelClasses.LangModel langModel = mLangModel;
        java.lang.String languageString = mLanguageString;
        android.graphics.drawable.Drawable drawable1 = null;
        java.lang.String langModelLangTxt = null;

        // 0x7 covers every bit, so the selection state is recomputed after any change.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null model leaves the code null, which makes the row unselected below.
            if (langModel != null) {
                // read langModel.langCode
                langModelLangCode = langModel.getLangCode();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    // read langModel.langCode != null ? langModel.langCode.equals(languageString) : false
                    langModelLangCodeLanguageString = (langModelLangCode) != (null) ? (langModelLangCode.equals((languageString))) : (false);
                if((dirtyFlags & 0x7L) != 0) {
                    if(langModelLangCodeLanguageString) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                    // selected ? @color/lang_selected_card : @color/lang_card_color
                    llCatItemAndroidColorColor = getColorFromResource(llCatItem, langModelLangCodeLanguageString ? R.color.lang_selected_card : R.color.lang_card_color);
                    // selected ? @drawable/ic_lang_selected_radio : @drawable/ic_lang_unselected_radio
                    rbLangDrawable = AppCompatResources.getDrawable(rbLang.getContext(), langModelLangCodeLanguageString ? R.drawable.ic_lang_selected_radio : R.drawable.ic_lang_unselected_radio);
            }
        }
        // 0x5 is 0x4 and 0x1: a setLanguageString call alone (0x2) skips the label and icon, since
        // neither depends on the language string.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both stay null, so the label and icon are cleared rather than
                // left from an earlier model.
                if (langModel != null) {
                    // read langModel.langTxt
                    langModelLangTxt = langModel.getLangTxt();
                    // read langModel.langImages
                    drawable1 = langModel.getLangImages();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLang, drawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLang, langModelLangTxt);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Background tint lists need API 21, so on older devices only the radio image reflects
            // the selection.
            if (getBuildSdkInt() >= 21) {
                this.llCatItem.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(llCatItemAndroidColorColor));
            }
            ImageViewBindingAdapter.setImageDrawable(this.rbLang, rbLangDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
