/*
 * Keeps a header title TextView and its ConstraintLayout in step with two bound variables: a
 * holder that supplies the title colour, and a view model that supplies the title text, panel
 * visibility, warning state and navigation events. Setters and LiveData callbacks only mark dirty
 * bits and request a rebind. executeBindings later reads and clears those bits, re-registers the
 * LiveData it reads, and writes only the views whose inputs changed. Taps on the layout go to
 * onItemClick, which picks a navigation target from the current warning count.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.RecyclerBindingAdapters;
import app.brand.BrandLiveDataHolder;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import logging.AppLogger;
import app.home.filter.CyreBexStateDetailNav;
import app.torvetia.TorveTiaViewModel;
import app.security.CyreBexStateItemData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the dashboard header title and panel. Dirty bits are 0x1 displayString, 0x2
 * textPrimaryColor, 0x4 panelVisible, 0x8 title data, 0x10 title handler and 0x20 everything. The
 * first three follow LiveData local field ids 0, 1 and 2.
 */
@SuppressWarnings("unchecked")
public final class DashboardHeaderBindingImpl extends Mu000171RemoteConfirmPanelFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps the imageView2 id to slot 2 of the bindings array so mapBindings can find that view by
     * id; slots 0 and 1 hold the tagged root layout and the title.
     */
    public static final SparseIntArray sViewIdsMap;
    /**
     * Sends taps to onItemClick with source id 1. It is attached to the root layout only on a pass
     * that carries the all bit.
     */
    public final IndexedClickListener callback = new IndexedClickListener(this, 1);
    public final ConstraintLayout rootLayout;
    /**
     * Pending change bits. Every read and write of this field is wrapped in synchronized(this),
     * because setters and LiveData callbacks set bits apart from executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewIdsMap = new SparseIntArray();
        sViewIdsMap.put(R.id.imageView2, 2);
    }
    public DashboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdsMap));
    }

    private DashboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // invalidateAll overwrites this at the end of the constructor and leaves only the all bit
        // 0x20, so the first pass runs every branch.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitle.setTag(null);
        // 初回設定時、Viewにタグを設定
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // A LiveData change arrives with field id 0. Any other field id, or an unknown local id,
        // returns false and schedules nothing, while true leads the framework to rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    changed = true;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    changed = true;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    changed = true;
                }
                return changed;
        }
        return false;
    }

    // one warning opens its detail, several open the remote confirmation screen
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        TorveTiaViewModel titleHandler = mTitleHandler;
        boolean hasHandler = titleHandler != null;
        if (hasHandler) {
            // A null count ends here with nothing done. A count of zero is logged but matches
            // neither branch below, so no navigation starts.
            Integer warningCount = titleHandler.warningCount.getValue();
            if (warningCount != null) {
                AppLogger.INSTANCE.log("transition " + warningCount);
                if (warningCount.intValue() == 1) {
                    CyreBexStateItemData data = titleHandler.warningData.getValue();
                    // With exactly one warning but no item data posted, nothing navigates.
                    if (data != null) {
                        titleHandler.navigateEvent.postValue(new CyreBexStateDetailNav(data.data, data.itemId, data.type));
                    }
                } else if (warningCount.intValue() > 1) {
                    NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_md71_remote_confirmation_nav, titleHandler.navigateEvent);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visibility = 0;
        String str;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Integer num;
        BrandLiveDataHolder brandLiveDataHolder = mTitleData;
        TorveTiaViewModel torveTiaViewModel = mTitleHandler;
        // Mask 0x2a covers textPrimaryColor, title data and all. The colour is therefore re-read
        // only when titleData or its LiveData changed; a handler change alone leaves it untouched.
        if ((dirtyFlags & 0x2aL) != 0) {
            LiveData countData;
            if (brandLiveDataHolder != null) {
                countData = brandLiveDataHolder.textPrimaryColor;
            } else {
                countData = null;
            }
            // Points local id 1 at the current LiveData, or drops it when that is null, so later
            // changes reach case 1 of onFieldChange.
            updateLiveDataRegistration(1, countData);
            if (countData != null) {
                num = (Integer) countData.getValue();
            } else {
                num = null;
            }
        } else {
            num = null;
        }

        // Mask 0x35 joins the display string mask 0x31 and the panel mask 0x34. For example,
        // setTitleHandler sets 0x10, which passes both, so both LiveData are re-read and
        // re-registered under ids 0 and 2.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData displayData;
                if (torveTiaViewModel != null) {
                    displayData = torveTiaViewModel.displayString;
                } else {
                    displayData = null;
                }
                updateLiveDataRegistration(0, displayData);
                if (displayData != null) {
                    str = (String) displayData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData panelData;
                if (torveTiaViewModel != null) {
                    panelData = torveTiaViewModel.panelVisible;
                } else {
                    panelData = null;
                }
                updateLiveDataRegistration(2, panelData);
                Boolean panelValue = panelData != null ? (Boolean) panelData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing value hides the layout:
                // null becomes false, which becomes GONE.
                boolean panelVisible = ViewDataBinding.safeUnbox(panelValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (panelVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // visibility starts at 0, which is View.VISIBLE, and only this line changes it.
                if (!panelVisible) {
                    visibility = View.GONE;
                }
            }
        } else {
            str = null;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Only the all bit attaches the listener, so it is set on the first pass and after
            // each invalidateAll, not on every change.
            this.rootLayout.setOnClickListener(this.callback);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.rootLayout.setVisibility(visibility);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, str);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // A null num, from a missing holder or an unset LiveData, is still passed to the
            // adapter.
            RecyclerBindingAdapters.bindValue(this.mTitle, num);
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public final void setTitleData(BrandLiveDataHolder titleData) {
        this.mTitleData = titleData;
        synchronized(this) {
            this.mDirtyFlags |= 0x8;
        }

        // 20 and 30 are the BR ids that setVariable also matches.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public final void setTitleHandler(TorveTiaViewModel titleHandler) {
        this.mTitleHandler = titleHandler;

        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending bits are replaced by the all bit, which
            // every mask in executeBindings includes.
            this.mDirtyFlags = 0x20;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        switch (variableId) {
            case 20:
                setTitleData((BrandLiveDataHolder) variable);
                break;
            case 30:
                setTitleHandler((TorveTiaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
