/*
 * Concrete binding for the pre-login message screen. It maps eight views, copies four LiveData
 * values from MessageBeforeLoginViewModel into text and visibility, and routes two clicks back to
 * the model. A LiveData change reaches onFieldChange and sets one dirty bit, setViewModel sets the
 * model bit and invalidateAll sets the full-rebind bit. requestRebind later runs executeBindings,
 * which takes and clears mDirtyFlags under the lock and refreshes only the views tied to the set
 * bits.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.listener2.IndexedClickListener;
import app.login.message.MessageBeforeLoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the pre-login message screen. Dirty bits are 0x1 body, 0x2 title, 0x4 referenceTitle, 0x8
 * referenceLink, 0x10 mViewModel and 0x20 full rebind. 0x40 and 0x80 only record the
 * link-visibility branch.
 */
public final class Mu2201MessageBeforeLoginFragmentBindingImpl extends LabelButtonBinding implements IndexedClickListener.ClickHandler {

    /**
     * Index 1 is attached to subtitleText and opens the reference URL; index 2 is attached to
     * actionButton and posts the analytics event.
     */
    public final IndexedClickListener firstClickCallback;
    public final IndexedClickListener secondClickCallback;
    /**
     * Views that have ids but no binding expressions are placed in slots 5 to 7 of the bindings
     * array, so mapBindings can find them by id.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Every write happens inside synchronized(this), so setters, field changes and executeBindings
     * never lose each other's bits.
     */
    public long mDirtyFlags;

    static {
        sViewIdMap.put(R.id.appbar, 5);
        sViewIdMap.put(R.id.toolbar, 6);
        sViewIdMap.put(R.id.bottom_navigation, 7);
    }

    public Mu2201MessageBeforeLoginFragmentBindingImpl(DataBindingComponent component, View root) {
        // Eight is the size of the bindings array: slot 0 is the root, slots 1 to 4 are tagged
        // views and slots 5 to 7 come from sViewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewIdMap));
    }

    private Mu2201MessageBeforeLoginFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The same-typed views in slots 1 to 4 must be passed in the superclass constructor's
        // order; a swap still compiles but binds values to the wrong view.
        super(component, root,
                (AppCompatTextView) bindings[2],
                (MaterialButton) bindings[4],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 0x20.
        mDirtyFlags = -1L;

        AppBarLayout appbar = (AppBarLayout) bindings[5];
        BottomNavigationView bottomNav = (BottomNavigationView) bindings[7];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[6];

        // The layout tags only served mapBindings to locate these views, and they are cleared once
        // the views are held.
        titleText.setTag(null);
        actionButton.setTag(null);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        subtitleText.setTag(null);
        bodyText.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // These indices are the viewId values that onItemClick switches on.
        firstClickCallback = new IndexedClickListener(this, 1);
        secondClickCallback = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during the bind sets a new
        // bit for the next pass instead of being wiped.
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MessageBeforeLoginViewModel model = mViewModel;

        int refLinkVisible = 0;
        String bodyText = null;
        String noteText = null;
        String referenceText = null;
        LiveData<String> bodyLd = null;

        // 0x3f covers bits 0x1 to 0x20, so values are read only when some field or a full rebind
        // is pending.
        if ((0x3f & flags) != 0) {
            // 0x31 is the body bit 0x1 plus the model bit 0x10 plus the full-rebind bit 0x20; the
            // branches for 0x32, 0x34 and 0x38 follow the same pattern for their own bit.
            if ((flags & 0x31) != 0) {
                bodyLd = null;
                if (model != null) {
                    bodyLd = model.body;
                }
                // Moves slot 0 onto the current model's body, or drops it when there is no model,
                // so later body changes call onFieldChange with id 0.
                updateLiveDataRegistration(0, bodyLd);
                if (bodyLd != null) {
                    bodyText = bodyLd.getValue();
                }
            }
            if ((flags & 0x32) != 0) {
                LiveData<String> param = null;
                if (model != null) {
                    param = model.title;
                }
                updateLiveDataRegistration(1, param);
                if (param != null) {
                    noteText = param.getValue();
                }
            }
            if ((flags & 0x34) != 0) {
                LiveData<String> param = null;
                if (model != null) {
                    param = model.referenceTitle;
                }
                updateLiveDataRegistration(2, param);
                if (param != null) {
                    referenceText = param.getValue();
                }
            }
            if ((flags & 0x38) != 0) {
                LiveData<Boolean> ld = null;
                if (model != null) {
                    ld = model.showReferenceLinks;
                }
                updateLiveDataRegistration(3, ld);
                // safeUnbox turns a missing LiveData or a null value into false, so the link
                // starts hidden.
                boolean hasRef = ViewDataBinding.safeUnbox(ld != null ? ld.getValue() : null);
                if ((flags & 0x38) != 0) {
                    flags |= hasRef ? 0x80 : 0x40;
                }
                // Example: true gives VISIBLE; false or null gives GONE.
                refLinkVisible = hasRef ? View.VISIBLE : View.GONE;
            }
        }

        if ((flags & 0x31) != 0) {
            // The model's body string goes into titleText, and its title goes into bodyText
            // further down.
            TextViewBindingAdapter.setText(titleText, bodyText);
        }
        // Listeners are set only on a full rebind, because the callbacks are final and never
        // change.
        if ((flags & 0x20) != 0) {
            actionButton.setOnClickListener(secondClickCallback);
            subtitleText.setOnClickListener(firstClickCallback);
        }
        if ((flags & 0x34) != 0) {
            TextViewBindingAdapter.setText(subtitleText, referenceText);
        }
        if ((flags & 0x38) != 0) {
            // subtitleText both shows the reference title and is the view that showReferenceLinks
            // hides.
            subtitleText.setVisibility(refLinkVisible);
        }
        if ((flags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, noteText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every branch in executeBindings already includes
            // 0x20.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object data, int flag) {
        switch (id) {
            case 0:
                return handleBodyChange((MutableLiveData) data, flag);
            case 1:
                return handleTitleChange((MutableLiveData) data, flag);
            case 2:
                return handleReferenceTitleChange((MutableLiveData) data, flag);
            case 3:
                return handleReferenceLinkChange((LiveData) data, flag);
            default:
                return false;
        }
    }

    private boolean handleBodyChange(MutableLiveData data, int flag) {
        // Only field id 0, the whole-value change that LiveData reports, marks the body dirty;
        // returning true makes the base class request a rebind.
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean handleTitleChange(MutableLiveData data, int flag) {
        // Same rule as handleBodyChange, for the title bit.
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean handleReferenceTitleChange(MutableLiveData data, int flag) {
        // Same rule, for the referenceTitle bit.
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean handleReferenceLinkChange(LiveData data, int flag) {
        // Same rule, for the showReferenceLinks bit.
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MessageBeforeLoginViewModel val) {
        // notifyPropertyChanged(30) uses the same id that setVariable accepts, and the rebind
        // re-registers all four LiveData slots against the new model.
        mViewModel = val;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // The referenceUrl value is read at click time, and nothing happens while no model is set.
        if (viewId == 1) {
            MessageBeforeLoginViewModel model = mViewModel;
            if (model != null) {
                model.openUriEvent.postValue(Uri.parse(model.referenceUrl.getValue()));
            }
        } else if (viewId == 2) {
            // The model is used through its BaseViewModel type, and null is posted as the event
            // value.
            BaseViewModel listener = mViewModel;
            if (listener != null) {
                listener.analyticsEvent.postValue(null);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((MessageBeforeLoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
