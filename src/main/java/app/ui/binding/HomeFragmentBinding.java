/*
 * Binds a MainViewModel to the home layout. Nine of its LiveData values drive the views: loading
 * state, four colours, three visibility flags and a title. The views are the app bar, the loading
 * overlay, progress bar and image, two toolbars, three text views and a footer bar. Every path
 * marks work in the shared mDirtyFlags under the binding's lock: onFieldChange sets one bit per
 * LiveData, setState sets bit 9 and invalidateAll sets bit 10. executeBindings then takes a
 * snapshot of the bits and clears them. It re-reads and re-registers each LiveData whose mask is
 * hit, and updates only the views that value feeds.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.colorbinding.ColorBindings;
import app.main.MainViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * appBar, progressBar, imageView, both toolbars, the three text views, footerBar and mState are
 * inherited from MainActivityBinding and are filled by the super call in the private constructor.
 */
public final class HomeFragmentBinding extends MainActivityBinding {

    /**
     * Views that have an id but no binding expression get fixed slots 11 to 13 in the array built
     * by mapBindings.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;

    // Bits 0-8 mark the observed LiveData fields, bit 9 the mState and bit 10 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Shown and hidden together with progressBar and imageView, following the loading LiveData.
     */
    @NonNull
    public final View overlayView;

    /**
     * mapBindings walks the inflated layout and returns 14 slots. The private constructor casts
     * each slot by index to the view it expects.
     */
    public HomeFragmentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    /**
     * Clears each view's tag and then tags the root with this binding. invalidateAll comes last so
     * the first full bind runs only after every view field is assigned.
     */
    private HomeFragmentBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, (AppBarLayout) objs[1], (ConstraintLayout) objs[13], (ProgressBar) objs[10], (AppCompatImageView) objs[9], (MaterialToolbar) objs[4], (MaterialToolbar) objs[6], (TextView) objs[5], (TextView) objs[7], (TextView) objs[3], (MaterialToolbar) objs[2]);
        this.appBar.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.overlayView = (View) objs[8];
        this.overlayView.setTag(null);
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarBottom.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.footerBar.setTag(null);
        // Stores the binding on its root view so a later lookup from that view can find this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * fieldId is the id given to updateLiveDataRegistration in executeBindings, and case N sets
     * bit 1<<N. For example, field 4 (isToolbarBottomVisible) sets 0x10. The bit is set and true
     * returned only when refCount is 0. Any other refCount returns false and leaves the flags
     * alone, and unknown ids fall to the default false.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int refCount) {
        boolean handled = true;
        switch (fieldId) {
            case 0: {
                MutableLiveData observable = (MutableLiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                MutableLiveData observable = (MutableLiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                LiveData observable = (LiveData) object;
                if (refCount == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Taking the snapshot and clearing it under one lock means a change that arrives mid-bind
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.mState;
        Integer progressColor = null;
        Integer textColor;
        Integer backgroundColor;
        Integer imageColor;
        int toolbarBottomVisibility;
        String title;
        int footerBarVisibility;
        int toolbarVisibility;
        int loadingVisibility;
        // 0x7ff covers bits 0 to 10. Every mask below includes bit 9 (new mState) and bit 10 (full
        // rebind), so either one re-reads all nine values.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // 0x601 is bit 0 (loading) plus bits 9 and 10. A posted loading change sets 0x1, and
            // 0x1 & 0x601 is nonzero, so only this block and its view step run.
            long loadingDirty = dirtyFlags & 0x601L;
            if (loadingDirty != 0L) {
                // A null mState or a null value unboxes to false, so the loading views end up
                // hidden.
                LiveData isLoading = mainViewModel != null ? mainViewModel.loading : null;
                // Binds field id 0 to the current loading LiveData and drops the registration for
                // whatever LiveData the earlier mState held. A null argument leaves field 0
                // unobserved.
                updateLiveDataRegistration(0, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 65536L : 32768L;
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. When not loading, the three loading
                // views keep their layout space.
                if (!loading) {
                    loadingVisibility = 4;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // This default is never applied, because the view step for the loading views tests
                // the same 0x601 mask.
                loadingVisibility = 0;
            }
            // 0x602 is bit 1 plus bits 9 and 10. A null mState or null value reaches
            // ColorBindings.setTextColor as null.
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData textColorData = mainViewModel != null ? mainViewModel.textColor : null;
                updateLiveDataRegistration(1, textColorData);
                if (textColorData != null) {
                    textColor = (Integer) textColorData.getValue();
                } else {
                    textColor = null;
                }
            } else {
                textColor = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData backgroundColorData = mainViewModel != null ? mainViewModel.backgroundColor : null;
                updateLiveDataRegistration(2, backgroundColorData);
                if (backgroundColorData != null) {
                    backgroundColor = (Integer) backgroundColorData.getValue();
                } else {
                    backgroundColor = null;
                }
            } else {
                backgroundColor = null;
            }
            // Field 3 feeds only the tint of imageView, through ColorBindings.setImageTint.
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData imageColorData = mainViewModel != null ? mainViewModel.imageColor : null;
                updateLiveDataRegistration(3, imageColorData);
                if (imageColorData != null) {
                    imageColor = (Integer) imageColorData.getValue();
                } else {
                    imageColor = null;
                }
            } else {
                imageColor = null;
            }
            // 0x610 is bit 4 plus bits 9 and 10. False or null becomes 8 (View.GONE), so the
            // bottom toolbar gives up its space.
            long toolbarBottomDirty = dirtyFlags & 0x610L;
            if (toolbarBottomDirty != 0L) {
                LiveData isToolbarBottomVisible = mainViewModel != null ? mainViewModel.isToolbarBottomVisible : null;
                updateLiveDataRegistration(4, isToolbarBottomVisible);
                boolean visible = ViewDataBinding.safeUnbox(isToolbarBottomVisible != null ? (Boolean) isToolbarBottomVisible.getValue() : null);
                if (toolbarBottomDirty != 0L) {
                    dirtyFlags |= visible ? 262144L : 131072L;
                }
                if (!visible) {
                    toolbarBottomVisibility = 8;
                } else {
                    toolbarBottomVisibility = 0;
                }
            } else {
                toolbarBottomVisibility = 0;
            }
            // 0x620 is bit 5 plus bits 9 and 10. The one title string is later set on all three
            // text views.
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData titleData = mainViewModel != null ? mainViewModel.titleLiveData : null;
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x640 is bit 6 plus bits 9 and 10. The value is used as a colour resource id in the
            // progress bar step.
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData progressColorData = mainViewModel != null ? mainViewModel.progressColor : null;
                updateLiveDataRegistration(6, progressColorData);
                if (progressColorData != null) {
                    progressColor = (Integer) progressColorData.getValue();
                } else {
                    progressColor = null;
                }
            } else {
                progressColor = null;
            }
            // 0x680 is bit 7 plus bits 9 and 10. As with the bottom toolbar, false or null gives 8
            // (View.GONE).
            long footerBarDirty = dirtyFlags & 0x680L;
            if (footerBarDirty != 0L) {
                LiveData isFooterBarVisible = mainViewModel != null ? mainViewModel.isFooterBarVisible : null;
                updateLiveDataRegistration(7, isFooterBarVisible);
                boolean visible = ViewDataBinding.safeUnbox(isFooterBarVisible != null ? (Boolean) isFooterBarVisible.getValue() : null);
                if (footerBarDirty != 0L) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                if (!visible) {
                    footerBarVisibility = 8;
                } else {
                    footerBarVisibility = 0;
                }
            } else {
                footerBarVisibility = 0;
            }
            // 0x700 is bit 8 plus bits 9 and 10. Visibility starts at 8 (View.GONE) and becomes 0
            // only when the value unboxes to true.
            long toolbarDirty = dirtyFlags & 0x700L;
            if (toolbarDirty != 0L) {
                LiveData isToolbarVisible = mainViewModel != null ? mainViewModel.isToolbarVisible : null;
                toolbarVisibility = 8;
                updateLiveDataRegistration(8, isToolbarVisible);
                boolean visible = ViewDataBinding.safeUnbox(isToolbarVisible != null ? (Boolean) isToolbarVisible.getValue() : null);
                if (toolbarDirty != 0L) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                if (visible) {
                    toolbarVisibility = 0;
                }
            } else {
                toolbarVisibility = 0;
            }
        } else {
            // These defaults are never applied, since every view step below tests a mask contained
            // in 0x7ff.
            backgroundColor = null;
            imageColor = null;
            textColor = null;
            title = null;
            toolbarVisibility = 0;
            footerBarVisibility = 0;
            toolbarBottomVisibility = 0;
            loadingVisibility = 0;
        }
        // Each step reuses the mask that read its value. A view is touched only when its own
        // LiveData, the mState or a full rebind is dirty.
        if ((dirtyFlags & 0x604L) != 0L) {
            ColorBindings.setBackgroundColor(this.appBar, backgroundColor);
        }
        // All three views share one visibility, so the overlay, spinner and image appear and
        // disappear as a unit.
        if ((dirtyFlags & 0x601L) != 0L) {
            this.overlayView.setVisibility(loadingVisibility);
            this.progressBar.setVisibility(loadingVisibility);
            this.imageView.setVisibility(loadingVisibility);
        }
        // A null colour skips the call and leaves the spinner's current tint in place. A non-null
        // value must be a valid colour resource, or Context.getColor throws
        // Resources.NotFoundException.
        if ((dirtyFlags & 0x640L) != 0L) {
            ProgressBar bar = this.progressBar;
            if (progressColor != null) {
                int colorRes = progressColor.intValue();
                bar.setIndeterminateTintList(ColorStateList.valueOf(bar.getContext().getColor(colorRes)));
            }
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            ColorBindings.setImageTint(this.imageView, imageColor);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.toolbarBottom.setVisibility(toolbarBottomVisibility);
        }
        // The subtitle and footer texts show the same string as the title.
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.footerText, title);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            ColorBindings.setTextColor(this.titleText, textColor);
            ColorBindings.setTextColor(this.subtitleText, textColor);
            ColorBindings.setTextColor(this.footerText, textColor);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.footerBar.setVisibility(footerBarVisibility);
        }
    }

    /**
     * True while any bit is set. That includes the initial -1 and the 1024 left by invalidateAll
     * until executeBindings clears them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setState(@Nullable MainViewModel mainViewModel) {
        // Store the mState before raising bit 9, so the rebind reads the new one. Bit 9 forces all
        // nine LiveData to be re-read and re-registered against it.
        this.mState = mainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        // 30 is the same BR id that setVariable routes to setState, so listeners on this property
        // hear about the new mState. requestRebind then schedules executeBindings.
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Assigns rather than ORs. Bit 10 alone is enough because it is in every mask, so any bits it
     * replaces would have been covered anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    static {
        // The three ids map to slots 11, 12 and 13. Slot 13 is cast to ConstraintLayout and passed
        // to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 11);
        sViewsWithIds.put(R.id.in_app_push_notification_area, 12);
        sViewsWithIds.put(R.id.in_app_push_notification, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setState((MainViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
