/*
 * Binds the approval request screen to an ApprovalRequestViewModel. Ten LiveData values fill the
 * texts, the four blocks' visibility, two checked states and the grant button's enabled state, and
 * eight shared click listeners route taps back to the view model. Setters and LiveData changes set
 * dirty bits under the object's lock and schedule a rebind. executeBindings then re-reads all ten
 * values together whenever any of them, the settings variable or a full rebind is dirty. Click
 * handling reads mSettings at tap time, so listeners are attached only on a full rebind and keep
 * working across view model changes.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.approval.ApprovalRequestViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import kotlin.Pair;

/**
 * Binding of layout mu07_24_approval_request_fragment: maps the views Mu0724ApprovalRequestFragmentBinding holds (tags binding_1 to binding_34, in the order
 * its constructor takes them) and binds the view model's ten screen values (local field ids 0-9, in the order of
 * {@link #observed}): the car's name (titleText), the confirmation text (detailText), the requester's name and id
 * (nameText, modelText), the four brands' terms blocks (infoLayout, headerLayout, footerLayout, contentLayout, each
 * with its link), the terms agreement (callButton, checkable), the location setting (routeButton, checkable) and the
 * grant button's enabled state (settingsButton); the close button is sendButton. Dirty bits: 0x3ff the values,
 * 0x400 vehicle, 0x800 settings, 0x1000 full rebind.
 */
public final class ApprovalRequestFragmentBinding extends Mu0724ApprovalRequestFragmentBinding implements IndexedClickListener.ClickHandler {

    private long mDirtyFlags = -1L;
    /**
     * One listener for each clickable view, each carrying its 1-based position back to
     * onItemClick.
     */
    private final IndexedClickListener[] clickListeners = new IndexedClickListener[8];

    public ApprovalRequestFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 35 covers the root at index 0 plus the 34 tagged views handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, null));
    }

    private ApprovalRequestFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[1], (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.ImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.view.View) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.imageview.ShapeableImageView) bindings[9], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.imageview.ShapeableImageView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[30], (androidx.appcompat.widget.AppCompatTextView) bindings[31], (androidx.appcompat.widget.AppCompatTextView) bindings[32], (androidx.appcompat.widget.AppCompatTextView) bindings[33], (androidx.appcompat.widget.AppCompatTextView) bindings[34]);
        ((View) bindings[0]).setTag(null);
        // Drops the tags that mapBindings matched each view by, now that every view is held in a
        // field.
        this.sendButton.setTag(null);
        this.callButton.setTag(null);
        this.routeButton.setTag(null);
        this.vehicleImage.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.detailText.setTag(null);
        this.settingsButton.setTag(null);
        this.profileImage.setTag(null);
        this.mapButton.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.modelText.setTag(null);
        this.infoLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.priceText.setTag(null);
        this.mileageText.setTag(null);
        this.statusLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        this.codeText.setTag(null);
        this.tagText.setTag(null);
        this.linkText.setTag(null);
        this.helpText.setTag(null);
        this.planText.setTag(null);
        this.extraText.setTag(null);
        this.shareText.setTag(null);
        this.hintText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.suffixText.setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        for (int i = 0; i < clickListeners.length; i++) {
            // Positions start at 1, so the listener at index 0 reports position 1 and the one at
            // index 7 reports 8.
            clickListeners[i] = new IndexedClickListener(this, i + 1);
        }
        invalidateAll();
    }

    /** The view model's values this binding shows, in the order of their local field ids. */
    private static LiveData<?>[] observed(ApprovalRequestViewModel vm) {
        // The array index is the local field id, which executeBindings uses for registration and
        // onFieldChange uses as the dirty bit; reordering this array would misroute both.
        return new LiveData<?>[]{vm.getCarName(), vm.getUrlPair(), vm.getConfirmAuthority(), vm.getToyotaRulesVisible(),
                vm.getLexusOwnersCardRulesVisible(), vm.getGLinkLiteRulesVisible(), vm.getOemRulesVisible(),
                vm.getCheckBoxStatus(), vm.getButtonEnabledState(), vm.getLocationServiceFlag()};
    }

    /** 1 close, 2 the terms agreement, 3 the location setting, 4 grant, 5-8 the terms links of the four blocks. */
    @Override
    public void onItemClick(int position, View view) {
        // Read at tap time; with no view model set, every tap is ignored.
        ApprovalRequestViewModel vm = mSettings;
        if (vm == null) {
            return;
        }
        switch (position) {
            case 1:
                vm.getCloseEvent().setValue(Boolean.TRUE);
                break;
            case 2:
                toggle(vm.getCheckBoxStatus());
                break;
            case 3:
                toggle(vm.getLocationServiceFlag());
                break;
            case 4:
                vm.getShowDialogEvent().setValue(Boolean.TRUE);
                break;
            case 5:
                vm.onClickTerms(UseCaseExternalSite.RulesParam.RULES_T_CONNECT);
                break;
            case 6:
                vm.onClickTerms(UseCaseExternalSite.RulesParam.RULES_G_LINK);
                break;
            case 7:
                vm.onClickTerms(UseCaseExternalSite.RulesParam.RULES_G_LINK);
                break;
            // Position 8, and any position not listed above, opens the OEM terms.
            default:
                vm.onClickTerms(UseCaseExternalSite.RulesParam.RULES_OEM);
                break;
        }
    }

    private static void toggle(MutableLiveData<Boolean> flag) {
        // A null value counts as false, so the first toggle sets true, and a TRUE value becomes
        // false.
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
    }

    private static int visibleWhen(Object flag) {
        // Both null and FALSE hide the block.
        return Boolean.TRUE.equals(flag) ? View.VISIBLE : View.GONE;
    }

    @Override
    public void setVehicle(BrandResources value) {
        this.mVehicle = value;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Announced under the same id that setVariable maps to setVehicle.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSettings(ApprovalRequestViewModel value) {
        this.mSettings = value;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // The 0x800 bit makes the next pass re-read all ten values from the new model.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                return true;
            case 30:
                setSettings((ApprovalRequestViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 9 belong to no registered value and are ignored.
        if (localFieldId < 0 || localFieldId > 9) {
            return false;
        }
        synchronized (this) {
            // Each value owns one bit. For example, a change to checkBoxStatus at field 7 sets 1
            // << 7 = 0x80.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApprovalRequestViewModel vm = mSettings;
        // Stays all null when no view model is set, so the update below clears the texts, hides
        // all four blocks, unchecks both controls and disables grant.
        Object[] values = new Object[10];
        // 0x1bff covers the ten value bits, settings (0x800) and full rebind (0x1000), but not
        // vehicle (0x400). For example, flags of 0x400 alone give 0x400 & 0x1bff = 0, so nothing
        // is re-read.
        if ((dirtyFlags & 0x1bffL) != 0 && vm != null) {
            LiveData<?>[] data = observed(vm);
            for (int i = 0; i < data.length; i++) {
                // Registering by index routes each value's later changes to onFieldChange with the
                // same id.
                updateLiveDataRegistration(i, data[i]);
                values[i] = data[i].getValue();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The array order matches the listener positions: sendButton gets 1, settingsButton 4,
            // linkText 5 and extraText 8.
            View[] clickable = {sendButton, callButton, routeButton, settingsButton, linkText, helpText, planText, extraText};
            for (int i = 0; i < clickable.length; i++) {
                clickable[i].setOnClickListener(clickListeners[i]);
            }
        }
        if ((dirtyFlags & 0x1bffL) != 0) {
            @SuppressWarnings("unchecked")
            Pair<String, String> requester = (Pair<String, String>) values[1];
            titleText.setText((CharSequence) values[0]);
            detailText.setText((CharSequence) values[2]);
            nameText.setText(requester != null ? requester.getSecond() : null);
            modelText.setText(requester != null ? requester.getFirst() : null);
            infoLayout.setVisibility(visibleWhen(values[3]));
            headerLayout.setVisibility(visibleWhen(values[4]));
            footerLayout.setVisibility(visibleWhen(values[5]));
            contentLayout.setVisibility(visibleWhen(values[6]));
            // Only Boolean.TRUE checks or enables; null or FALSE unchecks or disables.
            callButton.setChecked(Boolean.TRUE.equals(values[7]));
            settingsButton.setEnabled(Boolean.TRUE.equals(values[8]));
            routeButton.setChecked(Boolean.TRUE.equals(values[9]));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter, value change or invalidateAll until the next executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x1000 alone passes both tests in executeBindings, so a
            // full pass re-attaches the listeners and re-reads all ten values.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
}
