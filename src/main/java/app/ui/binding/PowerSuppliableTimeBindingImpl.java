/*
 * Binds a power-suppliable-time screen by pushing values from a PowerConsumptionViewModel, and
 * brand colors and drawables from a BrandResources object, into the fifteen views passed to the
 * base class plus statusText. It also writes the edited consumption text back into the model.
 * Changes arrive as bits in mDirtyFlags, set by bindLifecycleOwner, bindContentModel,
 * invalidateAll and the four LiveData observers routed through onFieldChange. executeBindings
 * takes and clears those bits and refreshes only the views whose mask matches. Clicks on the
 * footer layout reach onItemClick, which sends a recalculation event to the model.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlin.NoWhenBranchMatchedException;
import logging.AppLogger;
import app.powerconsumption.PowerConsumptionData;
import app.powerconsumption.PowerConsumptionViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.MD17_PowerSuppliableTimeConstants.Companion.CalculateEventType;
import jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.mu17_01_PowerSuppliableTime.MU17_01_PowerSuppliableTimeInfo;
import androidx.lifecycle.MutableLiveData;

public final class PowerSuppliableTimeBindingImpl extends Mu1701PowerSuppliableTimeFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps three layout view ids to binding slots 16 to 18 so mapBindings also collects them; the
     * constructor reads slots 0 to 15, and the array is sized 19 to hold all of them.
     */
    public static final SparseIntArray viewIndexByIdMap = new SparseIntArray();

    static {
        viewIndexByIdMap.put(R.id.power_suppliable_time_layout, 16);
        viewIndexByIdMap.put(R.id.comment2_layout, 17);
        viewIndexByIdMap.put(R.id.power_consumption_setting_layout, 18);
    }

    /**
     * Created in the constructor with this binding as handler and index 1, and attached to
     * footerLayout during the 0x40 setup pass.
     */
    public final IndexedClickListener onRecalculateClickListener;
    /**
     * Held here rather than in the base class; taken from binding slot 15 and recolored whenever
     * the brand bits 0x50 are dirty.
     */
    public final TextView statusText;
    // Writes the edited text back into the view model's power consumption data
    public InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = TextViewBindingAdapter.getTextString(inputField);

            // Each link in the chain may be null: no model bound, no LiveData, or no value yet. In
            // any of those cases the typed text is dropped. The value object is changed in place
            // through raw, without setting a new value on the LiveData.
            PowerConsumptionViewModel contentModel = PowerSuppliableTimeBindingImpl.this.contentModel;
            if (contentModel != null) {
                LiveData<PowerConsumptionData> powerConsumptionLiveData = contentModel.powerConsumption;
                if (powerConsumptionLiveData != null) {
                    PowerConsumptionData powerConsumption = powerConsumptionLiveData.getValue();
                    if (powerConsumption != null) {
                        powerConsumption.raw = input;
                    }
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 powerSuppliableTime, 0x2 errorTextLiveData, 0x4 powerConsumptionErrorText
     * and 0x8 powerConsumption changed; 0x10 brand resources and 0x20 content model rebound; 0x40
     * full refresh. executeBindings adds 0x80 to 0x400 to its local copy only. The initial -1 is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the view tree under root into a 19-slot array, using viewIndexByIdMap
     * for the untagged views, then hands that array to the private constructor.
     */
    public PowerSuppliableTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIndexByIdMap));
    }

    private PowerSuppliableTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parameter order of the base class constructor; each cast
        // fails at runtime if the layout puts a different view type in that slot.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (AppCompatImageView) bindings[5],
                (TextInputEditText) bindings[11],
                (TextView) bindings[9],
                (TextInputLayout) bindings[10],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[12],
                (ScrollView) bindings[0]);

        // Clears the tags that mapBindings used to locate these views, so they hold no layout tag
        // once bound.
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.headImage.setTag(null);

        this.statusText = (TextView) bindings[15];
        this.statusText.setTag(null);

        this.inputField.setTag(null);
        this.inputHint.setTag(null);
        this.inputLayout.setTag(null);
        this.counterText.setTag(null);
        this.bottomLayout.setTag(null);
        this.bottomText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.footerLayout.setTag(null);
        this.scrollView.setTag(null);

        // Registers this binding on the root under R.id.dataBinding, which is where the data
        // binding library looks it up from a view.
        root.setTag(R.id.dataBinding, this);

        this.onRecalculateClickListener = new IndexedClickListener(this, 1);
        // Marks the whole layout dirty (0x40) and schedules the first executeBindings pass; until
        // then no view shows model data.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 3 must stay in step with those calls; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0: {
                return onChangePowerSuppliableTimeLiveData((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeErrorTextLiveData((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangePowerConsumptionErrorTextLiveData((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangePowerConsumption((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePowerSuppliableTimeLiveData(MutableLiveData powerSuppliableTimeLiveData, int fieldId) {
        // fieldId 0 means the whole observed value changed; setting the bit and returning true
        // makes the library schedule a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorTextLiveData(LiveData<Boolean> errorTextLiveData, int fieldId) {
        // Same pattern with bit 0x2, which is read by the 0x72 button-color mask and the 0x62
        // enabled-state mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePowerConsumptionErrorTextLiveData(MutableLiveData powerConsumptionErrorTextLiveData, int fieldId) {
        // Same pattern with bit 0x4, which refreshes only the error shown on inputLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePowerConsumption(MutableLiveData powerConsumptionLiveData, int fieldId) {
        // Same pattern with bit 0x8, which rewrites the text of inputField.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String powerSuppliableTimeHydrogenGetDate = null;
        boolean errorTextLiveDataValue = false;
        androidx.lifecycle.LiveData<java.lang.String> powerConsumptionErrorTextLiveData = null;
        androidx.lifecycle.LiveData<MU17_01_PowerSuppliableTimeInfo> powerSuppliableTimeLiveData = null;
        java.lang.String powerSuppliableTimeApproximation = null;
        java.lang.String powerSuppliableTimeAmount = null;
        java.lang.String powerConsumptionRaw = null;
        // bindLifecycleOwner stores BrandResources in the field named lifecycleOwner; both it and
        // contentModel are read once here so the whole pass sees the same objects.
        BrandResources brandResources = this.lifecycleOwner;
        LiveData<Boolean> errorTextLiveData = null;
        androidx.lifecycle.LiveData<PowerConsumptionData> powerConsumptionLiveData = null;
        int textSecondaryColor = 0;
        int textFillWhiteColor = 0;
        int viewErrorColor = 0;
        PowerConsumptionViewModel contentModel = this.contentModel;
        java.lang.Integer pdThemeConnectedStandByBtnSelector = null;
        java.lang.String powerConsumptionErrorText = null;
        int textPrimaryColor = 0;
        Drawable brandHeadPic = null;
        int appBarLayoutStatusBarColorResId = 0;

        // 0x50 covers a full refresh or a new BrandResources. If none is bound, the colors stay 0
        // and the drawable stays null, and they are still applied below.
        if ((dirtyFlags & 0x50) != 0) {
            if (brandResources != null) {
                textSecondaryColor = brandResources.getTextSecondaryColor();
                textFillWhiteColor = brandResources.getTextPrimaryColor();
                appBarLayoutStatusBarColorResId = brandResources.getTextSecondaryColorRes();
                viewErrorColor = brandResources.getFillWhiteColor();
                int brandState_brandHeadPicSrcResId = R.drawable.power_supply_pic01_toyota;
                // Ordinals 0 and 2 pick the same head picture and 1 picks the other; any further
                // enum constant throws NoWhenBranchMatchedException here until it is given a case.
                switch (BrandResources.brandState.ordinal()) {
                    case 0:
                        brandState_brandHeadPicSrcResId = R.drawable.power_supply_pic01_toyota;
                        break;
                    case 1:
                        brandState_brandHeadPicSrcResId = R.drawable.power_supply_pic01_lexus;
                        break;
                    case 2:
                        brandState_brandHeadPicSrcResId = R.drawable.power_supply_pic01_toyota;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                brandHeadPic = brandResources.getDrawable(brandState_brandHeadPicSrcResId);
                textPrimaryColor = brandResources.getBoxStrokePrimaryColor();
                pdThemeConnectedStandByBtnSelector = brandResources.getRoundGray2SelectorRes();
            }
        }
        // 0x7f is any of the seven input bits. Each inner block pairs one LiveData bit with 0x40
        // and 0x20, so a new content model or a full refresh reloads all four values.
        if ((dirtyFlags & 0x7f) != 0) {

            if ((dirtyFlags & 0x61) != 0) {

                powerSuppliableTimeLiveData = contentModel != null ? contentModel.powerSuppliableTime : null;
                // Re-registers the observer on whatever LiveData the current model holds, or on
                // none when it is null, so its changes route to onFieldChange with id 0; ids 1 to
                // 3 follow below.
                updateLiveDataRegistration(0, powerSuppliableTimeLiveData);
                MU17_01_PowerSuppliableTimeInfo powerSuppliableTimeData = powerSuppliableTimeLiveData != null ? powerSuppliableTimeLiveData.getValue() : null;
                if (powerSuppliableTimeData != null) {
                    powerSuppliableTimeAmount = powerSuppliableTimeData.getAmount();

                    // All three strings are loaded from startText's resources before the choice.
                    // Over and Less pick their own string, and any other Approximate value,
                    // including null, falls through to the plain time string.
                    String powerSuppliableTimeApproximationOver = startText.getResources().getString(R.string.mu17_01_over_time);
                    String powerSuppliableTimeApproximationEven = startText.getResources().getString(R.string.mu17_01_time);
                    String powerSuppliableTimeApproximationLess = startText.getResources().getString(R.string.mu17_01_less_time);

                    powerSuppliableTimeApproximation = powerSuppliableTimeData.getApproximate() == MU17_01_PowerSuppliableTimeInfo.Approximate.Over
                            ? powerSuppliableTimeApproximationOver
                            : powerSuppliableTimeData.getApproximate() == MU17_01_PowerSuppliableTimeInfo.Approximate.Less
                            ? powerSuppliableTimeApproximationLess
                            : powerSuppliableTimeApproximationEven;
                    powerSuppliableTimeHydrogenGetDate = powerSuppliableTimeData.getHydrogenGetDate();
                }
            }
            if ((dirtyFlags & 0x72) != 0) {

                errorTextLiveData = contentModel != null ? contentModel.errorTextLiveData : null;
                updateLiveDataRegistration(1, errorTextLiveData);

                // safeUnbox turns a missing model, LiveData or value into false, which leaves the
                // button in its disabled colors and disabled state.
                errorTextLiveDataValue = ViewDataBinding.safeUnbox(errorTextLiveData != null ? errorTextLiveData.getValue() : null);
                if ((dirtyFlags & 0x72) != 0) {
                    // Marks which branch of the button colors is needed below
                    dirtyFlags |= errorTextLiveDataValue ? 0x100 : 0x80;
                    dirtyFlags |= errorTextLiveDataValue ? 0x0400 : 0x0200;
                }
            }
            if ((dirtyFlags & 0x64) != 0) {

                powerConsumptionErrorTextLiveData = contentModel != null ? contentModel.powerConsumptionErrorText : null;
                updateLiveDataRegistration(2, powerConsumptionErrorTextLiveData);
                if (powerConsumptionErrorTextLiveData != null) {
                    powerConsumptionErrorText = powerConsumptionErrorTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x68) != 0) {

                powerConsumptionLiveData = contentModel != null ? contentModel.powerConsumption : null;
                updateLiveDataRegistration(3, powerConsumptionLiveData);
                PowerConsumptionData powerConsumptionData = powerConsumptionLiveData != null ? powerConsumptionLiveData.getValue() : null;

                if (powerConsumptionData != null) {
                    powerConsumptionRaw = powerConsumptionData.raw;
                }
            }
        }

        // Worked case: with 0x2 dirty and the value false, bits 0x80 and 0x200 were added, so
        // 0x280 is non-zero and the disabled color is fetched. With true, 0x100 and 0x400 are
        // added instead, 0x280 is zero and the color stays 0 because white is used. Without
        // BrandResources it is 0 either way.
        int buttonTextDisableColor = (dirtyFlags & 0x280) != 0 && brandResources != null ? brandResources.getButtonTextDisableColor() : 0;
        int buttonIconColor = 0;
        int buttonTextColor = 0;
        // 0x72 includes 0x10 because the disabled color comes from BrandResources, so a brand
        // change repaints the button as well.
        if ((dirtyFlags & 0x72) != 0) {
            // The enabled button is drawn in white, the disabled one in the brand's disabled color
            buttonIconColor = errorTextLiveDataValue ? ViewDataBinding.getColorFromResource(this.avatarView, R.color.always_fill_white) : buttonTextDisableColor;
            buttonTextColor = errorTextLiveDataValue ? ViewDataBinding.getColorFromResource(this.titleText, R.color.always_fill_white) : buttonTextDisableColor;
        }
        if ((dirtyFlags & 0x72) != 0) {
            // Image tint lists exist only from API 21, so on older devices the icon keeps its
            // untinted look while the title still changes color.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.avatarView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonIconColor));
            }
            this.titleText.setTextColor(buttonTextColor);
        }
        // A null info value or a missing model leaves these three strings null, and they are
        // passed on as such.
        if ((dirtyFlags & 0x61) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, powerSuppliableTimeHydrogenGetDate);
            TextViewBindingAdapter.setText(this.startText, powerSuppliableTimeApproximation);
            TextViewBindingAdapter.setText(this.endText, powerSuppliableTimeAmount);
        }
        // Each call takes the value of the getter chosen above, whatever the local variable is
        // called. For example, viewErrorColor holds getFillWhiteColor and becomes the background
        // of the input box, the bottom layout and the scroll view.
        if ((dirtyFlags & 0x50) != 0) {
            this.subtitleText.setTextColor(textSecondaryColor);
            this.labelText.setTextColor(textSecondaryColor);
            this.headImage.setImageDrawable(brandHeadPic);

            this.statusText.setTextColor(textFillWhiteColor);
            this.inputField.setTextColor(textFillWhiteColor);
            this.inputHint.setTextColor(textFillWhiteColor);

            // setBoxStrokeColor receives the value of getTextSecondaryColorRes, and the footer's
            // setBackgroundRes receives getRoundGray2SelectorRes, which stays null when no
            // BrandResources is bound.
            RecyclerBindingAdapters.setBoxStrokeColor(this.inputLayout, appBarLayoutStatusBarColorResId);
            this.inputLayout.setBoxBackgroundColor(viewErrorColor);
            RecyclerBindingAdapters.setHintTextColor(this.inputLayout, textPrimaryColor);
            this.counterText.setTextColor(textFillWhiteColor);

            BackgroundColorUtil.setBackgroundColor(viewErrorColor, this.bottomLayout);
            this.bottomText.setTextColor(textFillWhiteColor);
            this.startText.setTextColor(textFillWhiteColor);
            this.endText.setTextColor(textFillWhiteColor);

            RecyclerBindingAdapters.setBackgroundRes(this.footerLayout, pdThemeConnectedStandByBtnSelector);
            BackgroundColorBinder.applyBackgroundColor(viewErrorColor, this.scrollView);
        }
        // 0x40 alone runs this one-time wiring on each full refresh, not on ordinary value
        // changes. The text watcher reports each edit to inputTextListener, which writes it back
        // into the model.
        if ((dirtyFlags & 0x40) != 0) {
            this.inputField.setMaxLines(1);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputTextListener);
            this.footerLayout.setOnClickListener(this.onRecalculateClickListener);
        }
        if ((dirtyFlags & 0x68) != 0) {
            // Pushes raw into the field whenever powerConsumption signals a change; together with
            // inputTextListener this forms the two-way binding.
            TextViewBindingAdapter.setText(this.inputField, powerConsumptionRaw);
        }
        if ((dirtyFlags & 0x64) != 0) {
            // A null message clears the error shown by the TextInputLayout.
            this.inputLayout.setError(powerConsumptionErrorText);
        }
        if ((dirtyFlags & 0x62) != 0) {
            // Enabled only while errorTextLiveData holds true; a missing value counts as false.
            this.footerLayout.setEnabled(errorTextLiveDataValue);
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        // Does nothing when no model is bound. Position and view are not consulted, since only one
        // click target uses this handler.
        PowerConsumptionViewModel contentModel = this.contentModel;
        if (contentModel != null) {
            AppLogger.INSTANCE.log("17-01 onClick (recalculation button)");
            contentModel.calculateEvent.send(CalculateEventType.OnClickRecalculateBtn);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit not yet consumed by executeBindings counts as a pending rebind.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindLifecycleOwner(BrandResources brandResources) {
        // Stored before the bit is set so the next executeBindings reads the new object; 19 is the
        // same BR id that setVariable routes here.
        this.lifecycleOwner = brandResources;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void bindContentModel(PowerConsumptionViewModel contentModel) {
        // Setting 0x20 reloads all four LiveData values and re-registers their observers against
        // the new model, replacing those held for the old one.
        this.contentModel = contentModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 0x40; that is enough because
        // every input mask in executeBindings includes 0x40.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids other than 19 and 30 return false, telling the caller this layout has no such
        // variable.
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindContentModel((PowerConsumptionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
