/*
 * Binds one MaterialButton inside a ConstraintLayout root to a BrandResources theme and a
 * ZalteNorViewModel. The setters and the LiveData callbacks only OR bits into dirtyFlags under the
 * object lock and request a rebind. executeBindings later takes those bits and reads only the
 * inputs whose bits are set. It then writes only the view properties that depend on them. The
 * button's text comes from additionalLoadButtonOwnerText, with a string-resource fallback; its
 * enabled state comes from addButtonVisibility, its visibility from carStatusIcon and its colors
 * from the theme. A click launches a ViewModelTask in the view model's scope.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.zaltenor.ZalteNorViewModel;
import app.zaltenor.ViewModelTask;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Binds one action button: its text, colors, enabled state and visibility come from a theme and a
 * ZalteNorViewModel. dirtyFlags bits: 0x1, 0x2 and 0x4 mean LiveData fields 0 to 2 changed; 0x10
 * means the theme was set; 0x20 means the detail model was set; 0x40 means full rebind. Bits 0x80
 * to 0x400 only record branch results inside executeBindings.
 */
@SuppressWarnings("unchecked")
public final class OwnerLoadButtonBinding extends ButtonBinding implements IndexedClickListener.ClickHandler {

    /**
     * Read and written only inside synchronized(this). The -1 start is replaced with 0x40 by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout layoutRoot;
    
    public final IndexedClickListener clickHandler;

    public OwnerLoadButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 2 tagged views of the layout into an array; the private
        // constructor takes index 0 as the root layout and index 1 as the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private OwnerLoadButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate the views.
        this.actionButton.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which lets
        // DataBindingUtil.getBinding find it from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickHandler = new IndexedClickListener(this, 1);
        // Makes the first pass a full bind, because 0x40 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 already selects every branch the other
                // bits would select.
                dirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so it sees bits set on another
        // thread.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0
        // carStatusIcon, 1 additionalLoadButtonOwnerText, 2 addButtonVisibility. Returning false
        // tells ViewDataBinding that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModelCarStatusIcon((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailModelAdditionalLoadButtonOwnerText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDetailModelAddButtonVisibility((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailModelCarStatusIcon(LiveData<Boolean> DetailModelCarStatusIcon, int fieldId) {
        // fieldId 0 is the whole-value id a LiveData observer reports; other ids are ignored here
        // and in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelAdditionalLoadButtonOwnerText(MutableLiveData DetailModelAdditionalLoadButtonOwnerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelAddButtonVisibility(LiveData<Boolean> DetailModelAddButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(BrandLiveDataHolder ItemModel) {
    }
    @Override
    public void setDetailModel(ZalteNorViewModel DetailModel) {
        // Stored before the bit is set, so the next executeBindings reads this model.
        this.detailModel = DetailModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // 30 is the id that setVariable routes here.
        notifyPropertyChanged(30);
        // 0x20 alone matches masks 0x67, 0x61, 0x62 and 0x64, so all three LiveData are read again
        // from the new model and registered again. The theme mask 0x50 is not matched.
        super.requestRebind();
    }
    @Override
    public void setThemeModel(BrandResources ThemeModel) {
        // Stored before flagging, as in setDetailModel; id 21 matches the setVariable case.
        this.themeModel = ThemeModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        // Example: after only this call dirtyFlags is 0x10. 0x10 & 0x50 is nonzero, so the colors
        // are rebound; 0x10 & 0x67 is 0, so no LiveData is touched.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // detailModel
        ZalteNorViewModel detailModel = this.detailModel;
        // detailModel != null
        boolean detailModelJavaLangObjectNull = false;

        detailModelJavaLangObjectNull = (detailModel) != (null);
        // A click with no detail model does nothing. Otherwise the task runs on the IO dispatcher
        // inside the view model's own scope.
        if (detailModelJavaLangObjectNull) {
            // start ViewModelTask for the detail model
            BuildersKt.launch(ViewModelKt.getViewModelScope(detailModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewModelTask(detailModel, null));
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and a new rebind request, so it is not wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one model pair for the whole pass, even if a setter runs meanwhile.
        BrandResources themeModel = this.themeModel;
        ZalteNorViewModel detailModel = this.detailModel;
        // Defaults apply when a model or LiveData is null: color 0, null color lists, false flags
        // and null text.
        int CyreBexStateViewModelFillsModelGetFillWhiteColor = 0;
        ColorStateList ThemeModelSecondaryButtonText = null;
        ColorStateList ThemeModelSecondaryButtonBg = null;
        int ThemeModelStrokePrimary = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> DetailModelCarStatusIcon = null;
        java.lang.Boolean detailModelCarStatusIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailModelCarStatusIcon2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailModelAddButtonVisibility1 = null;
        java.lang.Boolean detailModelAddButtonVisibility2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailModelAddButtonVisibility3 = false;
        androidx.lifecycle.LiveData<java.lang.String> detailModelAdditionalLoadButtonOwnerText1 = null;
        boolean detailModelAdditionalLoadButtonOwnerTextJavaLangObjectNull = false;
        java.lang.String detailModelAdditionalLoadButtonOwnerText2 = null;


        if ((dirtyFlags & 0x50L) != 0) {

                // With a null theme the defaults above are still applied in the 0x50 block below.
                if (themeModel != null) {
                    ThemeModelSecondaryButtonText = themeModel.getSecondaryButtonTextColors();
                    CyreBexStateViewModelFillsModelGetFillWhiteColor = themeModel.getFillWhiteColor();
                    ThemeModelStrokePrimary = themeModel.getStrokePrimaryColor();
                    ThemeModelSecondaryButtonBg = themeModel.getSecondaryButtonBackgroundColors();
                }
        }
        // The union of the detail-model bit 0x20, the full-rebind bit 0x40 and the three LiveData
        // bits 0x7.
        if ((dirtyFlags & 0x67L) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (detailModel != null) {
                            // read detailModel.carStatusIcon
                            DetailModelCarStatusIcon = detailModel.getCarStatusIcon();
                        }
                        // Observes this LiveData under id 0. Passing a different object or null
                        // drops the observer on the one registered before. This happens before
                        // getValue, so later changes come back through onFieldChange.
                        updateLiveDataRegistration(0, DetailModelCarStatusIcon);


                        if (DetailModelCarStatusIcon != null) {
                            // read detailModel.carStatusIcon.getValue()
                            detailModelCarStatusIcon = DetailModelCarStatusIcon.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(detailModel.carStatusIcon.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDetailModelCarStatusIcon2 = ViewDataBinding.safeUnbox(detailModelCarStatusIcon);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDetailModelCarStatusIcon2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // Example: if the text LiveData changes to "ABC", field 1 sets 0x2. This block
                // then reads "ABC", isEmpty is false and the button shows "ABC". A null or ""
                // value selects the string resource instead.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (detailModel != null) {
                            // read detailModel.additionalLoadButtonOwnerText
                            detailModelAdditionalLoadButtonOwnerText1 = detailModel.getAdditionalLoadButtonOwnerText();
                        }
                        // Registered under id 1, matching case 1 in onFieldChange.
                        updateLiveDataRegistration(1, detailModelAdditionalLoadButtonOwnerText1);


                        if (detailModelAdditionalLoadButtonOwnerText1 != null) {
                            // read detailModel.additionalLoadButtonOwnerText.getValue()
                            detailModelAdditionalLoadButtonOwnerText2 = ((java.lang.String) detailModelAdditionalLoadButtonOwnerText1.getValue());
                        }


                        // read TextUtils.isEmpty(detailModel.additionalLoadButtonOwnerText.getValue())
                        detailModelAdditionalLoadButtonOwnerTextJavaLangObjectNull = TextUtils.isEmpty(detailModelAdditionalLoadButtonOwnerText2);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(detailModelAdditionalLoadButtonOwnerTextJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                // safeUnbox turns a null Boolean into false, so a missing model or value leaves
                // the button disabled.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (detailModel != null) {
                            // read detailModel.addButtonVisibility
                            detailModelAddButtonVisibility1 = detailModel.getAddButtonVisibility();
                        }
                        updateLiveDataRegistration(2, detailModelAddButtonVisibility1);


                        if (detailModelAddButtonVisibility1 != null) {
                            // read detailModel.addButtonVisibility.getValue()
                            detailModelAddButtonVisibility2 = detailModelAddButtonVisibility1.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(detailModel.addButtonVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDetailModelAddButtonVisibility3 = ViewDataBinding.safeUnbox(detailModelAddButtonVisibility2);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {

            // Only the text is rewritten when just field 1 or the model changed.
            TextViewBindingAdapter.setText(this.actionButton, detailModelAdditionalLoadButtonOwnerTextJavaLangObjectNull ? getRoot().getContext().getString(jp.co.melneren.mytoyotaplus.R.string.mu00_08_owner_additional_load_button) : detailModelAdditionalLoadButtonOwnerText2);
        }
        // Runs on a theme change or a full rebind; the layout background uses the theme's white
        // fill color.
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionButton.setTextColor(ThemeModelSecondaryButtonText);
            this.actionButton.setStrokeColor(ColorStateList.valueOf(ThemeModelStrokePrimary));
            BackgroundColorBinder.applyBackgroundColor(CyreBexStateViewModelFillsModelGetFillWhiteColor, this.layoutRoot);
            // setBackgroundTintList exists on View only from API 21, so older builds skip the
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(ThemeModelSecondaryButtonBg);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Enabled state follows addButtonVisibility, not visibility.
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDetailModelAddButtonVisibility3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null or false carStatusIcon value gives GONE, so the button takes no space.
            this.actionButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDetailModelCarStatusIcon2 ? View.VISIBLE : View.GONE);
        }
        // The listener instance is final, so attaching it once per full rebind is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setDetailModel((ZalteNorViewModel) variable);
                break;
            case 21:
                setThemeModel((BrandResources) variable);
                break;
            // Ids this layout does not declare return false; casts happen per case, so a
            // wrong-typed variable for 30 or 21 throws ClassCastException.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
