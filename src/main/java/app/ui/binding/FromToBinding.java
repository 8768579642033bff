/*
 * Shows a page's title, from-to line and body text, each read from a LiveData on the model and
 * kept current by observing it. setModel sets bit 8 and invalidateAll sets bit 16, and either one
 * refreshes all three views. A change in one LiveData sets only its own bit (1, 2 or 4) through
 * onFieldChange, so executeBindings re-reads and re-registers just that source and updates only
 * its text view. dirtyFlags is read and cleared under the object lock before any work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import message.BraviBexViewModel;
import jp.co.ralmetro.hmi.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class FromToBinding extends Mu3601MaintenanceFragmentBinding {
    /**
     * Views that have an ID but no binding expression get fixed slots 4 and 5, so mapBindings can
     * place them in the same array as the tagged views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(jp.co.melneren.mytoyotaplus.R.id.fromToTitle, 5);
    }

    public FromToBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    private FromToBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        super(bindingComponent, root, (TextView) bindingViews[2], (TextView) bindingViews[3], (TextView) bindingViews[1]);
        TextView fromToTitle = (TextView) bindingViews[5];
        ImageView image = (ImageView) bindingViews[4];
        this.bodyText.setTag(null);
        this.fromToText.setTag(null);
        ((ScrollView) bindingViews[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit; every mask in executeBindings includes it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LiveData<String> bodyLiveData;
        String titleValue = null;
        String fromToValue = null;
        String bodyValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BraviBexViewModel currentPage = this.model;

        LiveData<String> titleLiveData = null;
        // The masks are 25 = 16+8+1 for the title, 26 = 16+8+2 for the from-to line and 28 =
        // 16+8+4 for the body, with 31 covering any of them. A title LiveData update leaves the
        // flags at 1, so only the first block runs and only titleText is set.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (currentPage != null) {
                    titleLiveData = currentPage.title;
                }

                // Registering in local slot 0 moves the observer to the current LiveData, and a
                // null drops it, so a replaced model stops updating this binding; later changes
                // arrive at onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    titleValue = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (currentPage != null) {
                    bodyLiveData = currentPage.fromTo;
                } else {
                    bodyLiveData = null;
                }
                updateLiveDataRegistration(1, bodyLiveData);
                if (bodyLiveData != null) {
                    fromToValue = bodyLiveData.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (currentPage != null) {
                    bodyLiveData = currentPage.body;
                } else {
                    bodyLiveData = null;
                }
                updateLiveDataRegistration(2, bodyLiveData);
                if (bodyLiveData != null) {
                    bodyValue = bodyLiveData.getValue();
                }
            }
        }

        // Each setText runs under the same mask as its read, so a missing model or LiveData writes
        // null and clears that view.
        if ((dirtyFlags & 28) != 0) TextViewBindingAdapter.setText(this.bodyText, bodyValue);
        if ((dirtyFlags & 26) != 0) TextViewBindingAdapter.setText(this.fromToText, fromToValue);
        if ((dirtyFlags & 25) != 0) TextViewBindingAdapter.setText(this.titleText, titleValue);
    }

    @Override
    public final void setModel(BraviBexViewModel currentPage) {
        this.model = currentPage;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // 30 is the BR id that setVariable maps to this setter.
        notifyPropertyChanged(30);
        requestRebind();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object liveDataObserverBinding, int i) {
		// The local field id is the slot given to updateLiveDataRegistration: 0 for the title, 1
		// for the from-to line and 2 for the body.
		switch (localFieldId) {
		case 0:
			return title((MutableLiveData) liveDataObserverBinding, i);
		case 1:
			return fromTo((MutableLiveData) liveDataObserverBinding, i);
		case 2:
			return body((MutableLiveData) liveDataObserverBinding, i);
		}
		return false;
	}

	private boolean title(MutableLiveData liveDataObserverBinding, int i) {
		// Field id 0 is the whole-value change that a LiveData observer reports; returning true
		// tells the library to schedule a rebind for the bit just set.
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
            return true;
		}
        return false;
	}

	private boolean fromTo(MutableLiveData liveDataObserverBinding, int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
            return true;
		}
        return false;
	}

	private boolean body(MutableLiveData liveDataObserverBinding, int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
            return true;
		}
        return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setModel((BraviBexViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
