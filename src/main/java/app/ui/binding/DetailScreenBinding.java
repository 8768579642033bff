/*
 * Binds a detail screen's views to a view model's name, mail and checkbox LiveData and to brand
 * colors and icons from a view-state object. Setters and LiveData callbacks OR bits into
 * dirtyFlags (0x1 mail, 0x2 checkbox, 0x4 name, 0x8 view model, 0x10 view state, 0x20 full
 * refresh), then ask for a rebind. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose masks they hit. Clicks come back through onItemClick, which
 * either toggles the checkbox LiveData or calls the view model's unregister action.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.landarix.LandaRixViewModel;

import jp.co.ralmetro.hmi.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class DetailScreenBinding extends LayoutBindingBase implements IndexedClickListener.ClickHandler {

	/**
	 * Maps the scroll view's id to slot 10 of the 11-slot array that mapBindings fills; the
	 * constructor reads every slot from 0 to 10.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.scrollView, 10);
	}

	public final IndexedClickListener backClickListener;
	public final IndexedClickListener nextClickListener;
	public final ConstraintLayout rootLayout;
	/**
	 * Starts fully dirty, but the constructor's invalidateAll replaces it with 0x20 before any
	 * bind runs.
	 */
	public long dirtyFlags = -1L;

	public DetailScreenBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
	}

	private DetailScreenBinding(DataBindingComponent component, View root, Object[] rawBindings) {
		super(component, root,
			(androidx.appcompat.widget.AppCompatTextView) rawBindings[5] /* titleText */,
			(com.google.android.material.button.MaterialButton) rawBindings[9] /* primaryButton */,
			(android.widget.ImageView) rawBindings[7] /* iconImage */,
			(android.widget.TextView) rawBindings[8] /* nextLabel */,
			(ConstraintLayout) rawBindings[6] /* subtitleText */,
			(ConstraintLayout) rawBindings[1] /* bodyLayout */,
                (androidx.appcompat.widget.AppCompatTextView) rawBindings[2] /* footerText */,
                (androidx.appcompat.widget.AppCompatTextView) rawBindings[4] /* mailText */,
                (androidx.appcompat.widget.AppCompatTextView) rawBindings[3]/* nameText */
		);
		ScrollView scrollView = (ScrollView) rawBindings[10];

		// Clears the layout tags that mapBindings used to find these views, so the views hold no
		// binding tags.
		this.titleText.setTag(null);
		this.primaryButton.setTag(null);
		this.iconImage.setTag(null);
		this.nextLabel.setTag(null);
		this.subtitleText.setTag(null);
		rootLayout = (ConstraintLayout)rawBindings[0];
		this.rootLayout.setTag(null);
		this.bodyLayout.setTag(null);
		this.footerText.setTag(null);
		this.mailText.setTag(null);
		this.nameText.setTag(null);
		// Tags the root with this binding so the binding can be looked up from the view.
		root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
		// listeners
		backClickListener = new IndexedClickListener(this, 2);
		nextClickListener = new IndexedClickListener(this, 1);
		// Sets the full-refresh bit so the first executeBindings fills every view and attaches the
		// click listeners.
		invalidateAll();
	}

	@Override
	public final void onItemClick(int handlerIndex, View view) {
        switch(handlerIndex){
            case 1:
                LandaRixViewModel viewModel = this.viewModel;
                boolean vmNotNull = (viewModel != null);
                if (vmNotNull) {
                    // A null value is left alone, so a checkbox with no value yet cannot be
                    // toggled.
                    Boolean value = viewModel.getCheckBoxChecked().getValue();

                    if (value != null) {
                        // postValue delivers asynchronously, so the checkbox bit is set through
                        // onFieldChange later, not during this click.
                        viewModel.getCheckBoxChecked().postValue(!value);
                    }
                }
            break;
            case 2:
                LandaRixViewModel viewModel2 = this.viewModel;
                boolean vmNotNull2 = (viewModel2 != null);

                if (vmNotNull2) {
                    // Nothing happens if no view model has been set.
                    viewModel2.onClickUnregister();
                }
            break;
        }
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// field id 0 means all properties changed
		switch (localFieldId) {
			case 0: {
				MutableLiveData variable = (MutableLiveData)object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			}
			case 1 : {
				MutableLiveData variable = (MutableLiveData)object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x2L;
					}
					return true;
				}
				return false;
			}
			case 2: {
				MutableLiveData variable = (MutableLiveData)object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			}

		}
		// Unknown ids are ignored and no rebind is requested.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock, so changes made during the bind set new
		// bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0; // clear dirty flags
		}

		LandaRixViewModel viewModel = this.viewModel;
		BrandResources viewState = this.viewState;

		Drawable icon = null;
		Drawable uncheckedIcon = null;
		Drawable checkedIcon = null;
		int textSecondaryColor = 0;
		ColorStateList buttonTextColors = null;
		int textPrimaryColor = 0;
		int fillWhiteColor = 0;
		int fillUltraLightGrayColor = 0;
		String emailValue = null;
		boolean isChecked = false;
		boolean buttonEnabled = false;
		ColorStateList buttonBackgroundColors = null;
		String nameValue = null;

		// 0x3f covers all input bits. For example, a new view model (0x8) hits 0x29, 0x3a and 0x2c
		// and re-registers all three LiveData, while only a checkbox change (0x2) hits just 0x3a.
		if ((0x3fL & dirtyFlags) != 0L) {
			if ((0x29L & dirtyFlags) != 0L) {
				LiveData<String> email = (viewModel != null) ? viewModel.getUserMail() : null;
				// Re-registering moves the observer to the current view model's LiveData, or drops
				// it when the LiveData is null.
				updateLiveDataRegistration(0, email);
				if (email != null) {
					emailValue = email.getValue();
				}
			}

			if ((0x3aL & dirtyFlags) != 0L) {
				LiveData<Boolean> checked = (viewModel != null) ? viewModel.getCheckBoxChecked() : null;
				updateLiveDataRegistration(1, checked);
				Boolean valueObj = (checked != null) ? checked.getValue() : null;

				// The button is enabled only when the checkbox value is true; a null value unboxes
				// to false.
				buttonEnabled = (dirtyFlags & 0x2aL) != 0L && ViewDataBinding.safeUnbox(valueObj);

				isChecked = ViewDataBinding.safeUnbox(valueObj);

				if ((dirtyFlags & 0x3aL) != 0L) {
					// Adds a local branch bit, 0x80 for checked or 0x40 for unchecked, so only the
					// matching icon is fetched below.
					dirtyFlags |= isChecked ? 0x80L : 0x40L;
				}
			}

			if ((0x2cL & dirtyFlags) != 0L) {
				LiveData<String> userName = (viewModel != null) ? viewModel.getUserName() : null;
				updateLiveDataRegistration(2, userName);
				if (userName != null) {
					nameValue = userName.getValue();
				}
			}
		}

		// Without a view state the colors stay 0 and null, and those defaults are still applied to
		// the views below.
		if ((0x30L & dirtyFlags) != 0L && viewState != null) {
			textSecondaryColor = viewState.getTextSecondaryColor();
			buttonBackgroundColors = viewState.getPrimaryButtonBackgroundColors();
			fillWhiteColor = viewState.getFillWhiteColor();
			textPrimaryColor = viewState.getTextPrimaryColor();
			fillUltraLightGrayColor = viewState.getFillUltraLightGrayColor();
			buttonTextColors = viewState.getPrimaryButtonTextColors();
		}

		if ((dirtyFlags & 0xc0L) != 0L) {
			if ((dirtyFlags & 0x40L) != 0L && viewState != null) {
				uncheckedIcon = viewState.getCheckboxUnselectedIcon();
			}
			if ((dirtyFlags & 0x80L) != 0L && viewState != null) {
				checkedIcon = viewState.getCheckboxSelectedIcon();
			}
		}

		if ((dirtyFlags & 0x3aL) != 0L) {
			// If the view state is null, both icons are null and the image is cleared.
			icon = isChecked ? checkedIcon : uncheckedIcon;
		}

		// Only a full refresh sets the title text and click listeners, because they do not depend
		// on either variable.
		if ((dirtyFlags & 0x20L) != 0L) {
			String bodyText = titleText.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.app_title)
      + titleText.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.mu12_03_body_text);
	TextViewBindingAdapter.setText(this.titleText, bodyText);

            primaryButton.setOnClickListener(backClickListener);
			subtitleText.setOnClickListener(nextClickListener);
		}
		if ((0x30L & dirtyFlags) != 0L) {
			titleText.setTextColor(textPrimaryColor);
			primaryButton.setTextColor(buttonTextColors);
			nextLabel.setTextColor(textPrimaryColor);
			BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, rootLayout);
			BackgroundColorBinder.applyBackgroundColor(fillUltraLightGrayColor, bodyLayout);
			this.footerText.setTextColor(textSecondaryColor);
			this.mailText.setTextColor(textSecondaryColor);
			this.nameText.setTextColor(textPrimaryColor);

			// setBackgroundTintList exists only from API 21 on.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.primaryButton.setBackgroundTintList(buttonBackgroundColors);
			}
		}
		if ((dirtyFlags & 0x2aL) != 0L) {
			this.primaryButton.setEnabled(buttonEnabled);
		}
		if ((dirtyFlags & 0x3aL) != 0L) {
			this.iconImage.setImageDrawable(icon);
		}
		if ((dirtyFlags & 0x29L) != 0L) {
			TextViewBindingAdapter.setText(this.mailText, emailValue);
		}
		if ((dirtyFlags & 0x2cL) != 0L) {
			TextViewBindingAdapter.setText(this.nameText, nameValue);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Pending means some dirty bit is set that executeBindings has not yet cleared.
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void setViewState(BrandResources viewState) {
		this.viewState = viewState;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		// The id 19 passed here matches the case in setVariable that routes to this setter.
		notifyPropertyChanged(19);
		requestRebind();
	}

	@Override
	public final void setItemModel(LandaRixViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		// The id 30 passed here matches the case in setVariable that routes to this setter.
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces all bits rather than OR-ing them, but 0x20 falls inside every mask in
			// executeBindings, so every view is refreshed.
			this.dirtyFlags = 0x20L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewState((BrandResources) variable);
                break;
            case 30:
                setItemModel((LandaRixViewModel) variable);
                break;
            default:
                // Unknown ids leave state untouched and return false.
                variableSet = false;
        }
        return variableSet;
    }
}
