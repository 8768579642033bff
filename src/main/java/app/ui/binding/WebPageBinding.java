/*
 * Binds a web page screen to a WebViewViewModel. The reloadable LiveData shows or hides headerIcon
 * and viewPager, transitionable shows or hides closeButton, and the container shows while either
 * is true. The three IndexedClickListeners route clicks by id to onItemClick, which sets TRUE on
 * one of the view model's event LiveData. setViewModel, invalidateAll and the LiveData callbacks
 * OR bits into dirtyFlags under the object lock; executeBindings takes and clears them, reads the
 * flags, and applies visibilities and listeners under matching masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import logging.AppLogger;
import webview.WebViewViewModel;
import androidx.lifecycle.MutableLiveData;

public final class WebPageBinding extends TopScreenBinding2 implements IndexedClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final IndexedClickListener nextPageListener;
    public final IndexedClickListener backPageListener;
    public final IndexedClickListener reloadListener;
    /**
     * Bits 1 and 2 mark the reloadable and transitionable LiveData changed, 4 a new view model and
     * 8 a full invalidate; executeBindings combines them as 15, 13 = 8 + 4 + 1 and 14 = 8 + 4 + 2.
     * Bits 16 to 2048 are only set on the local copy during a pass.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewArea, 5);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the constructor reads indexes 0 to 5, with 5 the WebView found by
        // R.id.webViewArea.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (WebView) bindings[5]);
        // -1 marks everything dirty while the superclass is built; invalidateAll below replaces it
        // with exactly 8.
        this.dirtyFlags = -1;
        this.headerIcon.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewPager.setTag(null);
        this.closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids are the cases in onItemClick: 1 back, 2 next, 3 reload.
        this.nextPageListener = new IndexedClickListener(this, 2);
        this.backPageListener = new IndexedClickListener(this, 1);
        this.reloadListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void onItemClick(int arg, View view) {
        // Each case re-reads mViewModel at click time and does nothing while it is null; otherwise
        // it logs and sets its event LiveData to TRUE, which MutableLiveData requires on the main
        // thread, where clicks arrive. An id other than 1, 2 or 3 falls through doing nothing.
        boolean noViewModel = true;
        WebViewViewModel vm;
        switch (arg) {
            case 1:
                vm = this.mViewModel;
                if (vm != null) {
                    noViewModel = false;
                }
                if (!noViewModel) {
                    AppLogger.INSTANCE.debug("goBackPage");
                    // Back, id 1 from headerIcon, goes to backEvent.
                    vm.backEvent.setValue(Boolean.TRUE);
                }
                return;
            case 2:
                vm = this.mViewModel;
                if (vm != null) {
                    noViewModel = false;
                }
                if (!noViewModel) {
                    AppLogger.INSTANCE.debug("goNextPage");
                    // Next, id 2 from viewPager, goes to navigateUpEvent.
                    vm.navigateUpEvent.setValue(Boolean.TRUE);
                }
                return;
            case 3:
                vm = this.mViewModel;
                if (vm != null) {
                    noViewModel = false;
                }
                if (!noViewModel) {
                    AppLogger.INSTANCE.debug("reloadPage");
                    // Reload, id 3 from closeButton, goes to reloadEvent.
                    vm.reloadEvent.setValue(Boolean.TRUE);
                }
                return;
        }
    }

    /**
     * Local field 0 is mViewModel.reloadable and 1 is mViewModel.transitionable, matching the
     * registration slots in executeBindings. Returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReloadable((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelTransitionable((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the value changed: bit 1 is set so the 13 and 15 masked steps rerun; other
     * ids return false and change nothing.
     */
    private boolean onChangeViewModelReloadable(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 reruns the 14 and 15 masked steps for closeButton and the container.
     */
    private boolean onChangeViewModelTransitionable(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean viewModelTransitionableValue = null;
        MutableLiveData<Boolean> viewModelTransitionable = null;
        boolean reloadableVisible;
        int reloadableVisibility;
        int transitionableVisibility;
        synchronized (this) {
            // Swapping the mask for 0 under the lock keeps a change made during this pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebViewViewModel mViewModel = this.mViewModel;
        // 15 is any input bit, since every visibility depends on the view model or its flags.
        if ((dirtyFlags & 15) != 0) {
            LiveData viewModelReloadable = null;
            if (mViewModel != null) {
                viewModelReloadable = mViewModel.reloadable;
            }
            // Slot 0 is re-registered on each such pass, moving the observer to the current view
            // model's reloadable, or to nothing when none is bound.
            this.updateLiveDataRegistration(0, viewModelReloadable);

            Boolean viewModelReloadableValue = null;
            if (viewModelReloadable != null) {
                viewModelReloadableValue = (Boolean) viewModelReloadable.getValue();
            }
            // safeUnbox turns a null value, from a missing view model or an unset LiveData, into
            // false.
            reloadableVisible = ViewDataBinding.safeUnbox(viewModelReloadableValue);
            if ((dirtyFlags & 15) != 0) {
                if (reloadableVisible) {
                    // Bit 128 or 64 records the reloadable outcome on the local copy only; 64 is
                    // what later asks for the transitionable value.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            if ((dirtyFlags & 13) != 0) {
                boolean reloadableShown = ViewDataBinding.safeUnbox(viewModelReloadableValue);
                if ((dirtyFlags & 13) != 0) {
                    if (reloadableShown) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: for example, a false reloadable hides
                // headerIcon and viewPager.
                reloadableVisibility = reloadableShown ? 0 : 8;
            } else {
                reloadableVisibility = 0;
            }

            // 14 = 8 + 4 + 2: a full invalidate, a new view model or a transitionable change.
            if ((dirtyFlags & 14) != 0) {
                if (mViewModel != null) {
                    viewModelTransitionable = mViewModel.transitionable;
                }
                this.updateLiveDataRegistration(1, viewModelTransitionable);

                if (viewModelTransitionable != null) {
                    viewModelTransitionableValue = viewModelTransitionable.getValue();
                }
                boolean transitionableShown = ViewDataBinding.safeUnbox(viewModelTransitionableValue);
                if ((dirtyFlags & 14) != 0) {
                    if (transitionableShown) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                transitionableVisibility = transitionableShown ? 0 : 8;
            } else {
                viewModelTransitionableValue = null;
                transitionableVisibility = 0;
            }
        } else {
            // Without any input bit every value keeps its default, and no apply step below runs,
            // since each is masked by a subset of 15.
            viewModelTransitionableValue = null;
            reloadableVisibility = 0;
            transitionableVisibility = 0;
            reloadableVisible = false;
        }

        // Only needed when the reloadable flag is off
        boolean transitionableVisible;
        if ((dirtyFlags & 64) != 0) {
            LiveData transitionable;
            if (mViewModel != null) {
                transitionable = mViewModel.transitionable;
            } else {
                // With no view model this falls back to viewModelTransitionable, which is then
                // also null, so the value below resolves to false.
                transitionable = viewModelTransitionable;
            }
            this.updateLiveDataRegistration(1, transitionable);
            transitionableVisible = ViewDataBinding.safeUnbox(transitionable != null ? (Boolean) transitionable.getValue() : viewModelTransitionableValue);
        } else {
            transitionableVisible = false;
        }

        int containerVisibility;
        if ((dirtyFlags & 15) != 0) {
            // anyVisible is reloadable OR transitionable: with reloadable false and transitionable
            // true, the 64 path above read true and the container is shown; with reloadable true,
            // transitionable is not consulted.
            boolean anyVisible = ViewDataBinding.safeUnbox(!reloadableVisible ? transitionableVisible : true);
            if ((dirtyFlags & 15) != 0) {
                if (anyVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            containerVisibility = anyVisible ? 0 : 8;
        } else {
            containerVisibility = 0;
        }
        // Listeners are attached only on a full invalidate; the three listener fields are final
        // and never change.
        if ((dirtyFlags & 8) != 0) {

            this.headerIcon.setOnClickListener(this.backPageListener);
            this.viewPager.setOnClickListener(this.nextPageListener);
            this.closeButton.setOnClickListener(this.reloadListener);
        }

        // headerIcon and viewPager follow reloadable alone, closeButton below follows
        // transitionable alone, and the container follows either.
        if ((dirtyFlags & 13) != 0) {

            this.headerIcon.setVisibility(reloadableVisibility);
            this.viewPager.setVisibility(reloadableVisibility);
        }
        if ((dirtyFlags & 15) != 0) {

            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 14) != 0) {

            this.closeButton.setVisibility(transitionableVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(WebViewViewModel mViewModel) {
        // Bit 4 is in the 13, 14 and 15 masks, so both LiveData slots re-register to the new view
        // model; id 30 matches the setVariable case.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits, which is harmless because 8 is in every mask
            // executeBindings tests.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Only id 30 is known; any other returns false.
        switch (variableId) {
            case 30:
                setViewModel((WebViewViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
