/*
 * Declares the abstract binding for mu07_24_approval_request_fragment. It holds thirty-four views
 * as public final fields: twenty AppCompatTextViews, five MaterialButtons, five ConstraintLayouts,
 * two ShapeableImageViews, an ImageView and a divider View. Two variable fields go with them,
 * mVehicle of type BrandResources and mSettings of type ApprovalRequestViewModel. The constructor
 * stores each view a subclass passes in parameter order and reserves ten observable-field slots.
 * The abstract setVehicle and setSettings leave storing and rebinding to that subclass, and the
 * getters read the fields back. inflate creates the layout without a parent through
 * inflateInternal and the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.approval.ApprovalRequestViewModel;
import app.di.BrandResources;

public abstract class Mu0724ApprovalRequestFragmentBinding extends ViewDataBinding {

    /**
     * Blank final assigned in the static block further down; Java allows that block anywhere in
     * the class because it runs once during class initialization.
     */
    public static final int DEFAULT_FLAGS;


    /**
     * Fields use fully qualified type names rather than imports; each type matches its constructor
     * parameter one to one.
     */
    public final com.google.android.material.button.MaterialButton sendButton;

    public final com.google.android.material.button.MaterialButton callButton;

    public final com.google.android.material.button.MaterialButton routeButton;

    public final android.widget.ImageView vehicleImage;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final android.view.View divider;

    public final androidx.appcompat.widget.AppCompatTextView detailText;

    public final com.google.android.material.button.MaterialButton settingsButton;

    public final com.google.android.material.imageview.ShapeableImageView profileImage;

    public final com.google.android.material.button.MaterialButton mapButton;

    public final com.google.android.material.imageview.ShapeableImageView logoImage;

    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public final androidx.appcompat.widget.AppCompatTextView modelText;

    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView priceText;

    public final androidx.appcompat.widget.AppCompatTextView mileageText;

    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;

    public final androidx.appcompat.widget.AppCompatTextView dateText;

    public final androidx.appcompat.widget.AppCompatTextView timeText;

    public final androidx.appcompat.widget.AppCompatTextView noteText;

    public final androidx.appcompat.widget.AppCompatTextView codeText;

    public final androidx.appcompat.widget.AppCompatTextView tagText;

    public final androidx.appcompat.widget.AppCompatTextView linkText;

    public final androidx.appcompat.widget.AppCompatTextView helpText;

    public final androidx.appcompat.widget.AppCompatTextView planText;

    public final androidx.appcompat.widget.AppCompatTextView extraText;

    public final androidx.appcompat.widget.AppCompatTextView shareText;

    public final androidx.appcompat.widget.AppCompatTextView hintText;

    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public final androidx.appcompat.widget.AppCompatTextView unitText;

    public final androidx.appcompat.widget.AppCompatTextView suffixText;


    /**
     * Variable fields are public and mutable and stay null until a subclass setter or a direct
     * assignment stores a value; a direct write requests no rebind.
     */
    public BrandResources mVehicle;
    public ApprovalRequestViewModel mSettings;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Twenty text views, five buttons and five layouts share types, so a subclass that passes them
     * out of order compiles yet wires the wrong views; the parameter order here is the contract.
     */
    public Mu0724ApprovalRequestFragmentBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton sendButton, com.google.android.material.button.MaterialButton callButton, com.google.android.material.button.MaterialButton routeButton, android.widget.ImageView vehicleImage, androidx.appcompat.widget.AppCompatTextView titleText, android.view.View divider, androidx.appcompat.widget.AppCompatTextView detailText, com.google.android.material.button.MaterialButton settingsButton, com.google.android.material.imageview.ShapeableImageView profileImage, com.google.android.material.button.MaterialButton mapButton, com.google.android.material.imageview.ShapeableImageView logoImage, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView modelText, androidx.constraintlayout.widget.ConstraintLayout infoLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView mileageText, androidx.constraintlayout.widget.ConstraintLayout statusLayout, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView timeText, androidx.appcompat.widget.AppCompatTextView noteText, androidx.appcompat.widget.AppCompatTextView codeText, androidx.appcompat.widget.AppCompatTextView tagText, androidx.appcompat.widget.AppCompatTextView linkText, androidx.appcompat.widget.AppCompatTextView helpText, androidx.appcompat.widget.AppCompatTextView planText, androidx.appcompat.widget.AppCompatTextView extraText, androidx.appcompat.widget.AppCompatTextView shareText, androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatTextView valueText, androidx.appcompat.widget.AppCompatTextView unitText, androidx.appcompat.widget.AppCompatTextView suffixText) {
        // Ten observable-field slots, numbered 0 to 9, are reserved for the subclass's field
        // tracking.
        super(_bindingComponent, _root, 10);
        // Assignments follow parameter order and keep each reference as given, with no null check,
        // so a missing view surfaces only when the field is used.
        this.sendButton = sendButton;
        this.callButton = callButton;
        this.routeButton = routeButton;
        this.vehicleImage = vehicleImage;
        this.titleText = titleText;
        this.divider = divider;
        this.detailText = detailText;
        this.settingsButton = settingsButton;
        this.profileImage = profileImage;
        this.mapButton = mapButton;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.modelText = modelText;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.mileageText = mileageText;
        this.statusLayout = statusLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.tagText = tagText;
        this.linkText = linkText;
        this.helpText = helpText;
        this.planText = planText;
        this.extraText = extraText;
        this.shareText = shareText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.suffixText = suffixText;
    }

    /**
     * Abstract, so whether setting the vehicle refreshes any view depends wholly on the subclass.
     */
    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setSettings(ApprovalRequestViewModel settings);

    /**
     * Plain reads of the public fields; they report what was last stored, not what the views
     * currently show.
     */
    public ApprovalRequestViewModel getSettings() {
        return mSettings;
    }

    public BrandResources getVehicle() {
        return mVehicle;
    }

    /** Inflates mu07_24_approval_request_fragment and binds it through the app's binding mapper. */
    public static Mu0724ApprovalRequestFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false return a detached root with no parent layout
        // params, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<Mu0724ApprovalRequestFragmentBinding>inflateInternal(inflater, R.layout.mu07_24_approval_request_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
