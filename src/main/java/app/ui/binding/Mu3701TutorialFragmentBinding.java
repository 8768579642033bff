/*
 * Concrete binding for the tutorial pager. The constructor maps six views and schedules a full
 * bind, and setViewModel and currentItem changes raise dirty bits for executeBindings to act on.
 * When the model changes, executeBindings swaps the pager's adapter and page callback, moves the
 * pager to currentItem, and attaches click listeners on a full rebind. onItemClick reads
 * mViewModel at click time, so clicks always act on the latest model without a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.listener2.IndexedClickListener;
import app.tutorial.TutorialViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu37_01_tutorial_fragment: the pager shows the view model's tutorial pages,
 * reports page changes to its pageChangeListener and follows currentItem; skip calls tutorialSkip,
 * previous and next call movePage, and next on the last page (finalItemFlag) ends the tutorial
 * through skipEvent. Bits: 0x1 currentItem, 0x4 viewModel set, 0x8 full rebind
 * (finalItemFlag is read when next is clicked).
 */
public final class Mu3701TutorialFragmentBinding extends TabPagerBinding implements IndexedClickListener.ClickHandler {

    /** Click index 1 skip, 2 previous, 3 next. */
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;
    public final IndexedClickListener mCallback3;

    /**
     * Starts with every bit set and is narrowed to 0x8 when the constructor calls invalidateAll;
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /** The view model whose pageChangeListener is registered on the pager. */
    private TutorialViewModel mRegisteredModel;

    public Mu3701TutorialFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the pager, 2 the tabs, and 3 to 5 the skip, previous and
        // next buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private Mu3701TutorialFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[2], (Button) bindings[3], (Button) bindings[4],
                (Button) bindings[5], (ViewPager2) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The tags only served mapBindings, and they are cleared once the views are held.
        this.viewPager.setTag(null);
        this.tabLayout.setTag(null);
        this.skipButton.setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // These indices are the sourceId values that onItemClick switches on.
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // A click that arrives before any model is set does nothing.
        TutorialViewModel model = this.mViewModel;
        if (model == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                model.tutorialSkip();
                break;
            case 2:
                model.movePage(false);
                break;
            case 3:
                // safeUnbox makes a null flag count as false, so next moves forward unless the
                // flag is true.
                if (ViewDataBinding.safeUnbox(model.getFinalItemFlag().getValue())) {
                    // setValue rather than postValue is fine here, because click callbacks run on
                    // the main thread.
                    model.getSkipEvent().setValue(true);
                } else {
                    model.movePage(true);
                }
                break;
            default:
        }
    }

    @Override
    public void setViewModel(TutorialViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The same id that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 30) {
            setViewModel((TutorialViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0, which LiveData reports) count; local slot 0 is
        // currentItem, registered in executeBindings.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialViewModel model = this.mViewModel;

        // 0xc is the model bit 0x4 plus the full-rebind bit 0x8. Example: a full rebind with the
        // same model already registered skips this block, so the adapter is not reset and the
        // pager keeps its page.
        if ((dirtyFlags & 0xcL) != 0 && model != mRegisteredModel) {
            // The pager gets the pages and the page listener of the current view model only.
            if (mRegisteredModel != null) {
                // Removes the old model's callback so it stops hearing this pager's page changes.
                this.viewPager.unregisterOnPageChangeCallback(mRegisteredModel.getPageChangeListener());
            }
            mRegisteredModel = model;
            if (model != null) {
                this.viewPager.setAdapter(model.getTutorialAdapter());
                this.viewPager.registerOnPageChangeCallback(model.getPageChangeListener());
            }
        }

        // 0xd is the currentItem bit 0x1, the model bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Integer> currentItem = model != null ? model.getCurrentItem() : null;
            // Watches the current model's currentItem through slot 0, or drops the watch when the
            // model is null.
            updateLiveDataRegistration(0, currentItem);
            Integer page = currentItem != null ? currentItem.getValue() : null;
            // page is unboxed, so the comparison is numeric. Example: pager on page 2 and
            // currentItem 2 means no call; currentItem 3 moves the pager.
            if (page != null && this.viewPager.getCurrentItem() != page) {
                this.viewPager.setCurrentItem(page);
            }
        }

        // The callbacks are final, so attaching them once per full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.skipButton.setOnClickListener(this.mCallback1);
            this.previousButton.setOnClickListener(this.mCallback2);
            this.nextButton.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because both the adapter check and the currentItem check
            // include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
