/*
 * Binds the top screen's layout to three sources: a view model, a pager adapter and a brand colour
 * holder. Setters and LiveData change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads each LiveData whose
 * own bit or owning variable's bit is set, and re-registers it under a field id equal to that bit.
 * It then writes only the views those bits govern. Clicks on the three buttons come back through
 * onItemClick with the listener's index and are forwarded to the view model.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import app.brand.BrandLiveDataHolder;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.home.filter.ClickNaviButtonContinuation;
import app.home.filter.TopPagerAdapter;
import androidx.lifecycle.ViewModelKt;
import app.listener2.IndexedClickListener;
import app.adapters.RecyclerBindingAdapters;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel.PageChangeCallback;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements ClickHandler so the IndexedClickListener instances can report each click back here
 * together with the index they were built with.
 */
public final class TopScreenBindingImpl extends Mu0000TopFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Root layout taken from bindings[0]; the superclass does not expose it, so it is kept here
     * for its background binding.
     */
    public final ConstraintLayout MainContainer;
    /**
     * View from bindings[2] whose background and visibility follow the brand colour and hasSylevo,
     * in step with bottomNav.
     */
    public final View contentView;
    // Bits 0-13: observed LiveData fields, 14-16: bound variables, 17: full rebind.
    public long dirtyFlags;
    /**
     * Indices 3, 1 and 2 select the matching onItemClick cases. statidstring1 is attached to
     * thirdButton, firstButtonClick to firstButton and secondButtonClick to secondButton.
     */
    public final IndexedClickListener statidstring1, firstButtonClick, secondButtonClick;

    public TopScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns the 7 tagged views by index; the private
        // constructor then casts indices 0 to 6 to their view types.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private TopScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (BottomNavigationView) bindings[3],
                (MaterialButton) bindings[4],
                (ViewPager2) bindings[1],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[6]);

        // All bits set, so everything counts as dirty until invalidateAll below narrows it to the
        // full-rebind bit.
        dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate each view.
        this.bottomNav.setTag(null);
        this.firstButton.setTag(null);
        this.pager.setTag(null);
        this.MainContainer = (ConstraintLayout) bindings[0];
        this.MainContainer.setTag(null);
        this.contentView = (View) bindings[2];
        this.contentView.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding, so it can be looked up
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        // The listeners exist before invalidateAll, so the first executeBindings pass has them
        // ready to attach.
        this.statidstring1 = new app.listener2.IndexedClickListener(this, 3);
        this.firstButtonClick = new app.listener2.IndexedClickListener(this, 1);
        this.secondButtonClick = new app.listener2.IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Routes a click by listener index. A click that arrives while mViewModel is null is dropped,
     * and an unknown index does nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1: {
                // mViewModel is read once into a local, so the null check and the call both use
                // the same reference even if setViewModel runs meanwhile.
                MU00_00_TopViewModel vm1 = mViewModel;
                boolean vmNull1 = (vm1 == null);
                if (!vmNull1) {
                    vm1.firstButtonEvent.emit(Unit.INSTANCE);
                }
                return;
            }
            case 2: {
                MU00_00_TopViewModel vm2 = mViewModel;
                boolean vmNull2 = (vm2 == null);
                if (!vmNull2) {
                    // Runs on the view model's own scope with the IO dispatcher, so the work is
                    // tied to that scope's lifetime and kept off the calling thread.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new ClickNaviButtonContinuation(vm2, null));
                }
                return;
            }
            case 3: {
                MU00_00_TopViewModel vm3 = mViewModel;
                boolean vmNull3 = (vm3 == null);
                if (!vmNull3) {
                    // Index 3 belongs to statidstring1, the listener set on thirdButton, so a
                    // third-button click emits navigationEvent.
                    vm3.navigationEvent.emit(Unit.INSTANCE);
                }
                return;
            }
        }
    }

    /**
     * Called with a local field id (the same id passed to updateLiveDataRegistration) and a
     * property id. Only property id 0 marks a change: field i sets bit i, so ids 0 to 13 map to 1L
     * through 8192L. For example, field 7 (currentItem) sets 128L. Returning true asks the binding
     * to schedule a rebind. Other property ids, and field ids above 13, return false and leave
     * dirtyFlags alone.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        switch (i) {
            case 0:
                if (i2 != 0) {
                    z = false;
                } else {
                    // Same lock as executeBindings and the setters, so an OR here cannot be lost
                    // between the snapshot and the clear.
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 1L;
                    }
                    z = true;
                }
                return z;
            case 1:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 2L;
                    }
                    z = true;
                }
                return z;
            case 2:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 4L;
                    }
                    z = true;
                }
                return z;
            case 3:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 8L;
                    }
                    z = true;
                }
                return z;
            case 4:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 16L;
                    }
                    z = true;
                }
                return z;
            case 5:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 32L;
                    }
                    z = true;
                }
                return z;
            case 6:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 64L;
                    }
                    z = true;
                }
                return z;
            case 7:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 128L;
                    }
                    z = true;
                }
                return z;
            case 8:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 256L;
                    }
                    z = true;
                }
                return z;
            case 9:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 512L;
                    }
                    z = true;
                }
                return z;
            case 10:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 1024L;
                    }
                    z = true;
                }
                return z;
            case 11:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 2048L;
                    }
                    z = true;
                }
                return z;
            case 12:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 4096L;
                    }
                    z = true;
                }
                return z;
            case 13:
                if (i2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 8192L;
                    }
                    z = true;
                }
                return z;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the dirty bits in one locked step. A change that lands while the rest
        // of this method runs sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The three variables are read once, so a single pass works from one consistent set even
        // if a setter runs concurrently.
        BrandLiveDataHolder brandLiveDataHolder = this.mDetailHandler;
        TopPagerAdapter topPagerAdapter = this.mUiHandler;
        MU00_00_TopViewModel model = this.mViewModel;
        Integer bottomNavBackground;
        Integer rootBackground;
        Integer contentBackground;
        // Brand colours depend only on bit 17 (full rebind), bit 14 (mDetailHandler) and their own
        // fields 2, 6 and 9. 0x24244 is the union, so a change to any of these enters this block.
        if ((0x24244L & flags) != 0L) {
            if ((flags & 0x24004L) != 0L) {
                LiveData data;
                if (brandLiveDataHolder != null) {
                    data = brandLiveDataHolder.fillWhiteColor;
                } else {
                    data = null;
                }
                // Registering the current LiveData, or null, moves the observer when the holder
                // changes. Fields 2 and 9 both observe fillWhiteColor under separate ids, one
                // feeding bottomNav and one feeding MainContainer.
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    bottomNavBackground = (Integer) data.getValue();
                } else {
                    bottomNavBackground = null;
                }
            } else {
                bottomNavBackground = null;
            }
            if ((flags & 0x24040L) != 0L) {
                LiveData data;
                if (brandLiveDataHolder != null) {
                    data = brandLiveDataHolder.fillUltraLightGrayColor;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    contentBackground = (Integer) data.getValue();
                } else {
                    contentBackground = null;
                }
            } else {
                contentBackground = null;
            }
            if ((flags & 0x24200L) != 0L) {
                LiveData data;
                if (brandLiveDataHolder != null) {
                    data = brandLiveDataHolder.fillWhiteColor;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    rootBackground = (Integer) data.getValue();
                } else {
                    rootBackground = null;
                }
            } else {
                rootBackground = null;
            }
        } else {
            rootBackground = null;
            bottomNavBackground = null;
            contentBackground = null;
        }
        Boolean hasSylevoValue;
        Integer thirdButtonTint;
        Integer thirdButtonIcon;
        Integer secondButtonTint;
        int bottomVisibility;
        Integer firstButtonIcon;
        Integer secondButtonIcon;
        int thirdButtonVisibility;
        boolean firstButtonEnabled;
        boolean thirdButtonEnabled;
        Integer firstButtonTint;
        int currentItem;
        PageChangeCallback pageChangeCallback;
        boolean serverSwitch;
        LiveData hasSylevo;
        // 0x3bdbb covers the view model's fields 0, 1, 3, 4, 5, 7, 8, 10, 11, 12 and 13, plus bits
        // 15, 16 and 17. Each inner test adds 0x30000, so a new view model or a full rebind
        // rereads every field.
        if ((flags & 0x3bdbbL) != 0L) {
            if ((flags & 0x30001L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.carInfoEvent;
                } else {
                    data = null;
                }
                // Id 0 pairs with bit 1L in onFieldChange, so a later change here re-runs only the
                // thirdButton icon write guarded by 0x30001.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    thirdButtonIcon = (Integer) data.getValue();
                } else {
                    thirdButtonIcon = null;
                }
            } else {
                thirdButtonIcon = null;
            }
            if ((flags & 0x30002L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.authUserEvent;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    secondButtonTint = (Integer) data.getValue();
                } else {
                    secondButtonTint = null;
                }
            } else {
                secondButtonTint = null;
            }
            if ((flags & 0x30008L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.carSelectionVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    secondButtonIcon = (Integer) data.getValue();
                } else {
                    secondButtonIcon = null;
                }
            } else {
                secondButtonIcon = null;
            }
            long loadingFlags = flags & 0x30010L;
            if (loadingFlags != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.loading4;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // safeUnbox turns a null value or a missing LiveData into false. Example: with
                // loading4 holding null, thirdButtonVisibility becomes 8 (GONE); only true gives 0
                // (VISIBLE).
                boolean loading = safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (loadingFlags != 0L) {
                    // Bits from 18 upward record which branch was taken. Apart from 0x800000, none
                    // of them is tested later in this method, so they do not change which views
                    // are written.
                    flags |= loading ? 33554432L : 16777216L;
                }
                if (!loading) {
                    thirdButtonVisibility = 8;
                } else {
                    thirdButtonVisibility = 0;
                }
            } else {
                thirdButtonVisibility = 0;
            }
            if ((flags & 0x30020L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.showBrandInfo;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    firstButtonTint = (Integer) data.getValue();
                } else {
                    firstButtonTint = null;
                }
            } else {
                firstButtonTint = null;
            }
            if ((flags & 0x30080L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.currentItem;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                // A null value, or no view model at all, becomes page 0 through safeUnbox.
                currentItem = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                currentItem = 0;
            }
            long sylevoFlags = flags & 0x30100L;
            if (sylevoFlags != 0L) {
                if (model != null) {
                    hasSylevo = model.hasSylevo;
                } else {
                    hasSylevo = null;
                }
                updateLiveDataRegistration(8, hasSylevo);
                if (hasSylevo != null) {
                    hasSylevoValue = (Boolean) hasSylevo.getValue();
                } else {
                    hasSylevoValue = null;
                }
                int hasValue;
                // Visibility follows whether hasSylevo has a value, not whether it is true. A
                // false value still shows bottomNav and contentView; only null hides them.
                if (hasSylevoValue != null) {
                    hasValue = 1;
                } else {
                    hasValue = 0;
                }
                if (sylevoFlags != 0L) {
                    flags |= hasValue != 0 ? 536870912L : 268435456L;
                }
                if (hasValue != 0) {
                    bottomVisibility = 0;
                } else {
                    bottomVisibility = 8;
                }
            } else {
                hasSylevoValue = null;
                bottomVisibility = 0;
                hasSylevo = null;
            }
            // The callback is rebound when mViewModel or mUiHandler changes, because bindPager takes
            // both.
            if ((flags & 0x38000L) != 0L && model != null) {
                pageChangeCallback = model.pageChangeCallback;
            } else {
                pageChangeCallback = null;
            }
            if ((flags & 0x30400L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.carMenuVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    firstButtonIcon = (Integer) data.getValue();
                } else {
                    firstButtonIcon = null;
                }
            } else {
                firstButtonIcon = null;
            }
            // The mask also includes bit 8 (hasSylevo), so a change to either source recomputes
            // secondButton's visibility.
            long serverSwitchFlags = flags & 0x30900L;
            if (serverSwitchFlags != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.serverSwitchLiveData;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                serverSwitch = safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (serverSwitchFlags != 0L) {
                    // 0x800000 marks a true switch and enables the hasSylevo read below.
                    if (serverSwitch) {
                        flags |= 0x800000L;
                    } else {
                        flags |= 0x400000L;
                    }
                }
            } else {
                serverSwitch = false;
            }
            long screenFlags = flags & 0x31000L;
            if (screenFlags != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.carChangedEvent;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                MU00_00_TopViewModel.Screen screen;
                if (data != null) {
                    screen = (MU00_00_TopViewModel.Screen) data.getValue();
                } else {
                    screen = null;
                }
                // Only two Screen values matter. On MU00_07_NOTIFICATION_TOP thirdButton stops
                // being clickable, and on MU00_01_CAR_INFO_TOP firstButton does. A null screen
                // matches neither, so both stay clickable.
                boolean isNotificationTop = screen == MU00_00_TopViewModel.Screen.MU00_07_NOTIFICATION_TOP;
                boolean isRallaLor = screen == MU00_00_TopViewModel.Screen.MU00_01_CAR_INFO_TOP;
                boolean notificationTop = safeUnbox(isNotificationTop);
                boolean rallaLor = safeUnbox(isRallaLor);
                if (screenFlags != 0L) {
                    flags |= notificationTop ? 134217728L : 67108864L;
                }
                if ((flags & 0x31000L) != 0L) {
                    flags |= rallaLor ? 2097152L : 1048576L;
                }
                thirdButtonEnabled = !notificationTop;
                firstButtonEnabled = !rallaLor;
            } else {
                // These false values are never applied, because setOnClick below runs only under
                // the same 0x31000 mask that skipped this branch.
                firstButtonEnabled = false;
                thirdButtonEnabled = false;
            }
            if ((flags & 0x32000L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.navigationEvent2;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    thirdButtonTint = (Integer) data.getValue();
                } else {
                    thirdButtonTint = null;
                }
            } else {
                thirdButtonTint = null;
            }
        } else {
            // With no view-model field, view-model bit or full-rebind bit set, every write that
            // would use these defaults is skipped by its own mask.
            serverSwitch = false;
            firstButtonEnabled = false;
            currentItem = 0;
            bottomVisibility = 0;
            thirdButtonEnabled = false;
            pageChangeCallback = null;
            firstButtonIcon = null;
            firstButtonTint = null;
            hasSylevo = null;
            thirdButtonVisibility = 0;
            hasSylevoValue = null;
            secondButtonIcon = null;
            secondButtonTint = null;
            thirdButtonIcon = null;
            thirdButtonTint = null;
        }
        int secondButtonVisibility;
        boolean secondButtonShown;
        // Reached only when serverSwitch is true. A null hasSylevo value unboxes to false.
        if ((flags & 0x800000L) != 0L) {
            // When only serverSwitch (bit 11) changed, the hasSylevo block above was skipped and
            // hasSylevo is null. It is fetched again here so its value is read and its
            // registration under id 8 is kept.
            if (model != null) {
                hasSylevo = model.hasSylevo;
            }
            // GONE (8) by default. It becomes VISIBLE (0) below only when both serverSwitch and
            // hasSylevo are true.
            secondButtonVisibility = 8;
            updateLiveDataRegistration(8, hasSylevo);
            secondButtonShown = safeUnbox(hasSylevo != null ? (Boolean) hasSylevo.getValue() : hasSylevoValue);
        } else {
            secondButtonVisibility = 8;
            secondButtonShown = false;
        }
        // Worked cases: serverSwitch true with hasSylevo true gives 0 (VISIBLE). serverSwitch true
        // with hasSylevo false or null, or serverSwitch false, leaves 8 (GONE).
        long secondButtonFlags = flags & 0x30900L;
        if (secondButtonFlags != 0L) {
            // The second button is shown only when both the server switch and the sylevo value are true.
            if (!serverSwitch) {
                secondButtonShown = false;
            }
            if (secondButtonFlags != 0L) {
                flags |= secondButtonShown ? 524288L : 262144L;
            }
            if (secondButtonShown) {
                secondButtonVisibility = 0;
            }
        } else {
            // This 0 is never written, since the secondButton visibility write below uses the same
            // 0x30900 mask.
            secondButtonVisibility = 0;
        }
        // View writes start here. Each property is set only when its own mask matches, so an
        // unrelated LiveData change leaves it untouched.
        if ((flags & 0x30100L) != 0L) {
            this.bottomNav.setVisibility(bottomVisibility);
            this.contentView.setVisibility(bottomVisibility);
        }
        if ((flags & 0x24004L) != 0L) {
            RecyclerBindingAdapters.bindBackground(this.bottomNav, bottomNavBackground);
        }
        if ((flags & 0x30400L) != 0L) {
            RecyclerBindingAdapters.bindIcon(this.firstButton, firstButtonIcon);
        }
        if ((flags & 0x30020L) != 0L) {
            RecyclerBindingAdapters.bindIconTint(this.firstButton, firstButtonTint);
        }
        if ((flags & 0x31000L) != 0L) {
            // setOnClick attaches the listener and sets clickability together, so a disabled
            // button keeps its listener but does not respond to clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.firstButton, this.firstButtonClick, firstButtonEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.thirdButton, this.statidstring1, thirdButtonEnabled);
        }
        if ((flags & 0x30080L) != 0L) {
            this.pager.setCurrentItem(currentItem);
        }
        // Bit 17 alone: on each full rebind, swiping on the pager is turned off and secondButton's
        // listener is attached. secondButton has no clickable switch, so a plain
        // setOnClickListener is used.
        if ((0x20000L & flags) != 0L) {
            this.pager.setUserInputEnabled(false);
            this.secondButton.setOnClickListener(this.secondButtonClick);
        }
        if ((flags & 0x38000L) != 0L) {
            // The adapter and callback are always passed together, and the callback is null when
            // there is no view model. This is why bit 15 (mUiHandler) and bit 16 (mViewModel)
            // share the 0x38000 mask.
            RecyclerBindingAdapters.bindPager(this.pager, topPagerAdapter, pageChangeCallback);
        }
        if ((0x24200L & flags) != 0L) {
            RecyclerBindingAdapters.bindBackground(this.MainContainer, rootBackground);
        }
        if ((0x24040L & flags) != 0L) {
            RecyclerBindingAdapters.bindBackground(this.contentView, contentBackground);
        }
        if ((flags & 0x30900L) != 0L) {
            // Only this write turns the secondButtonVisibility result into a view change, and only
            // when serverSwitch, hasSylevo, the view model or a full rebind is dirty.
            this.secondButton.setVisibility(secondButtonVisibility);
        }
        if ((flags & 0x30008L) != 0L) {
            RecyclerBindingAdapters.bindIcon(this.secondButton, secondButtonIcon);
        }
        if ((flags & 0x30002L) != 0L) {
            RecyclerBindingAdapters.bindIconTint(this.secondButton, secondButtonTint);
        }
        if ((flags & 0x30010L) != 0L) {
            this.thirdButton.setVisibility(thirdButtonVisibility);
        }
        if ((flags & 0x30001L) != 0L) {
            RecyclerBindingAdapters.bindIcon(this.thirdButton, thirdButtonIcon);
        }
        if ((flags & 0x32000L) != 0L) {
            RecyclerBindingAdapters.bindIconTint(this.thirdButton, thirdButtonTint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-rebind bit 17, is still waiting for
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setUiHandler(TopPagerAdapter topPagerAdapter) {
        // Each setter stores its variable, marks its bit (15 here, 16 for mViewModel, 14 for
        // mDetailHandler), notifies the same BR id that setVariable dispatches on, and requests a
        // rebind. Setting the same object again still triggers a pass.
        this.mUiHandler = topPagerAdapter;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 32768;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(MU00_00_TopViewModel MU00_00_TopViewModel) {
        // Bit 65536 appears in every view-model mask, so a new view model rereads and re-registers
        // all of its fields, including a null one.
        this.mViewModel = MU00_00_TopViewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 65536;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setDetailHandler(BrandLiveDataHolder brandLiveDataHolder) {
        // Bit 16384 appears only in the brand colour masks, so swapping the holder rebinds just
        // the three backgrounds.
        this.mDetailHandler = brandLiveDataHolder;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 16384;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 17 appears in every mask in executeBindings, so this
            // single bit already forces every view to be rewritten.
            this.dirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setUiHandler((TopPagerAdapter) variable);
                break;
            case 30:
                setViewModel((MU00_00_TopViewModel) variable);
                break;
            case 20:
                setDetailHandler((BrandLiveDataHolder) variable);
                break;
            // Ids other than 1, 30 and 20 return false, telling the caller this layout does not
            // use that variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
