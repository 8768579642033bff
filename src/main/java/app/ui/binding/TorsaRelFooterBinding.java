/*
 * Binds a footer screen with two tab buttons, a bottom navigation bar, a divider, a content area
 * and a ViewPager2 that ignores swipes. Setters and LiveData observers set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and recomputes only the views
 * whose inputs changed. FooterTabViewModel supplies the display month, a loading flag, the current
 * page and a page callback. BrandResources supplies the colors and brand drawables, and the
 * TabPagerAdapter is handed to the pager. Clicking a tab posts that tab's page index to the view
 * model's currentItem.
 */
package app.ui.binding;

import kotlin.NoWhenBranchMatchedException;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;
import app.brinolor.FooterTabViewModel;
import app.footer.month.TabPagerAdapter;
import app.di.BrandResources;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_00_FooterTabFragment.TorsaRelScreen;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;

public final class TorsaRelFooterBinding extends Mu0900FooterTabFragmentBinding implements IndexedClickListener.ClickHandler {
    public final IndexedClickListener firstTabListener;
    public final IndexedClickListener secondTabListener;
    /**
     * Bits 1, 2 and 4 mark changes in displayMonth, loading3 and currentItemState. Bits 8, 16 and
     * 32 come from the adapter, theme and tabs setters, and 64 means a full rebind. Bits 0x80 and
     * above are set only inside executeBindings, to choose which values to load. Every access is
     * guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;

    public TorsaRelFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Seven view slots are filled, with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private TorsaRelFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 content, 2 pager, 3 divider, 4 bottom nav, 5 primary button, 6
        // secondary button.
        super(bindingComponent, root, (BottomNavigationView) bindings[4], (MaterialButton) bindings[5], (ViewPager2) bindings[2],
                (MaterialButton) bindings[6]);
        // All bits are set until invalidateAll, at the end of the constructor, narrows the pending
        // work to the full-rebind bit 64.
        this.dirtyFlags = -1;
        this.bottomNav.setTag(null);
        this.primaryButton.setTag(null);
        this.pager.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 let onItemClick tell the two buttons apart.
        this.firstTabListener = new IndexedClickListener(this, 1);
        this.secondTabListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TabPagerAdapter tabPagerAdapter) {
        // Bit 8 makes executeBindings call setupPager again with this adapter.
        this.mViewModel = tabPagerAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setTabs(FooterTabViewModel footerTabViewModel) {
        // Bit 32 reruns every part that reads the tabs model, including the re-registration of its
        // three LiveData observers.
        this.tabsState = footerTabViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setItemState(BrandResources themeColors) {
        // Bit 16 refreshes the background colors, the tab text colors and the tab icons.
        this.mItemState = themeColors;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateLiveDataRegistration in
        // executeBindings: 0 is the display month, 1 the loading flag and 2 the current page.
        switch (localFieldId) {
            case 0:
                return onChangeTabsDisplayMonth((MutableLiveData) object, fieldId);
            case 1:
                return onChangeTabsLoading3((MutableLiveData) object, fieldId);
            case 2:
                return onChangeTabsCurrentItemState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTabsDisplayMonth(MutableLiveData liveData, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty. Returning true tells the
        // framework that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTabsLoading3(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeTabsCurrentItemState(LiveData<TorsaRelScreen> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A setter that runs after the flags were cleared sets its bit again, so its value is
        // applied on the next pass.
        TabPagerAdapter tabPagerAdapter = this.mViewModel;
        BrandResources themeColors = this.mItemState;
        FooterTabViewModel footerTabViewModel = this.tabsState;
        int fillWhiteColor;
        int strokePrimaryColor;
        int fillUltraLightGrayColor;
        // 0x50 is the theme bit 16 plus the full-rebind bit 64. Without a theme every color falls
        // back to 0, which is fully transparent.
        if ((j2 & 0x50L) != 0L && themeColors != null) {
            fillWhiteColor = themeColors.getFillWhiteColor();
            strokePrimaryColor = themeColors.getStrokePrimaryColor();
            fillUltraLightGrayColor = themeColors.getFillUltraLightGrayColor();
        } else {
            fillWhiteColor = 0;
            strokePrimaryColor = 0;
            fillUltraLightGrayColor = 0;
        }
        Pair month;
        boolean monthFirstMissing;
        FooterTabViewModel.PageChangeCallback pageChangeCallback;
        boolean ecoSelected;
        boolean safeSelected;
        boolean ecoClickable;
        boolean safeClickable;
        int contentVisibility;
        // 0x7f covers every input bit, so this block is skipped only when no input bit is dirty.
        if ((j2 & 0x7fL) != 0L) {
            // 0x61 means the display month (1), the tabs model (32) or a full rebind (64) changed.
            long j3 = j2 & 0x61L;
            if (j3 != 0L) {
                LiveData displayMonth;
                if (footerTabViewModel != null) {
                    displayMonth = footerTabViewModel.displayMonth;
                } else {
                    displayMonth = null;
                }
                // When the tabs model is absent, passing null removes any earlier observer in slot
                // 0.
                updateLiveDataRegistration(0, displayMonth);
                if (displayMonth != null) {
                    month = (Pair) displayMonth.getValue();
                } else {
                    month = null;
                }
                // The first value of the month pair decides the follow-up bit. A missing value
                // sets 0x4000, a present one sets 0x2000, and only 0x2000 lets the second value be
                // checked later.
                monthFirstMissing = (month != null ? (String) month.getFirst() : null) == null;
                if (j3 != 0L) {
                    if (monthFirstMissing) {
                        j2 |= 0x4000L;
                    } else {
                        j2 |= 0x2000L;
                    }
                }
            } else {
                monthFirstMissing = false;
                month = null;
            }
            // 0x62 means the loading flag (2), the tabs model or a full rebind changed.
            long j4 = j2 & 0x62L;
            if (j4 != 0L) {
                LiveData loading3;
                if (footerTabViewModel != null) {
                    loading3 = footerTabViewModel.loading3;
                } else {
                    loading3 = null;
                }
                updateLiveDataRegistration(1, loading3);
                // safeUnbox turns a null value into false, so the content stays hidden until the
                // flag is true.
                boolean contentShown = ViewDataBinding.safeUnbox(loading3 != null ? (Boolean) loading3.getValue() : null);
                if (j4 != 0L) {
                    if (contentShown) {
                        j2 |= 0x100000L;
                    } else {
                        j2 |= 0x80000L;
                    }
                }
                // INVISIBLE (4) hides the content but keeps its space in the layout, unlike GONE.
                if (!contentShown) {
                    contentVisibility = 4;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            // 0x68 means the adapter (8), the tabs model or a full rebind changed. The page
            // callback is only read here and is not observed.
            if ((j2 & 0x68L) != 0L && footerTabViewModel != null) {
                pageChangeCallback = footerTabViewModel.pageChangeCallback;
            } else {
                pageChangeCallback = null;
            }
            // 0x74 means the current page (4), the theme (16), the tabs model or a full rebind
            // changed, because the look of each tab depends on both the page and the theme.
            if ((j2 & 0x74L) != 0L) {
                LiveData currentItemState;
                if (footerTabViewModel != null) {
                    currentItemState = footerTabViewModel.currentItemState;
                } else {
                    currentItemState = null;
                }
                updateLiveDataRegistration(2, currentItemState);
                // The model's state is the pager's page index (an Integer), each screen's position.
                Integer currentPosition;
                if (currentItemState != null) {
                    currentPosition = (Integer) currentItemState.getValue();
                } else {
                    currentPosition = null;
                }
                // A null page matches neither screen, so neither tab is selected and both stay
                // clickable.
                boolean isEco = currentPosition != null && currentPosition == TorsaRelScreen.MU09_20_ECO_DIAGNOSIS.getPosition();
                boolean isSafe = currentPosition != null && currentPosition == TorsaRelScreen.MU09_10_SAFE_DIAGNOSIS.getPosition();
                ecoSelected = ViewDataBinding.safeUnbox(isEco);
                safeSelected = ViewDataBinding.safeUnbox(isSafe);
                // 0x64 leaves out the theme bit, so a change of theme alone never changes
                // selection or clickability.
                if ((j2 & 0x64L) != 0L) {
                    if (ecoSelected) {
                        j2 |= 0x100L;
                    } else {
                        j2 |= 0x80L;
                    }
                }
                // These bits choose what to load below for the eco tab. When it is selected they
                // are 0x400 (active icon) and 0x400000 (link color); otherwise they are 0x200
                // (default icon) and 0x200000 (black).
                if ((j2 & 0x74L) != 0L) {
                    if (ecoSelected) {
                        j2 |= 0x400L;
                        j2 |= 0x400000L;
                    } else {
                        j2 |= 0x200L;
                        j2 |= 0x200000L;
                    }
                }
                if ((j2 & 0x64L) != 0L) {
                    if (safeSelected) {
                        j2 |= 0x1000L;
                    } else {
                        j2 |= 0x800L;
                    }
                }
                // The safe tab works the same way: 0x10000 and 0x40000 when it is selected, 0x8000
                // and 0x20000 otherwise.
                if ((j2 & 0x74L) != 0L) {
                    if (safeSelected) {
                        j2 |= 0x10000L;
                        j2 |= 0x40000L;
                    } else {
                        j2 |= 0x8000L;
                        j2 |= 0x20000L;
                    }
                }
                // A selected tab cannot be clicked. For example, on the eco page ecoClickable is
                // false and safeClickable is true.
                if ((j2 & 0x64L) != 0L) {
                    ecoClickable = !ecoSelected;
                    safeClickable = !safeSelected;
                } else {
                    ecoClickable = false;
                    safeClickable = false;
                }
            } else {
                safeSelected = false;
                ecoSelected = false;
                ecoClickable = false;
                safeClickable = false;
            }
        } else {
            safeSelected = false;
            ecoSelected = false;
            ecoClickable = false;
            contentVisibility = 0;
            safeClickable = false;
            monthFirstMissing = false;
            pageChangeCallback = null;
            month = null;
        }
        int fillBlackColor;
        Drawable ecoActiveDrawable;
        Drawable galneDexActiveDrawable;
        int textLinkColor;
        Drawable galneDexDefaultDrawable;
        Drawable ecoDefaultDrawable;
        // 0x678600 is the union of the eight drawable and color bits set above. Each value below
        // is loaded only when its own bit is set.
        if ((j2 & 0x678600L) != 0L) {
            // 0x220000 means at least one tab is unselected, so black is loaded only when some tab
            // will use it.
            if ((j2 & 0x220000L) != 0L && themeColors != null) {
                fillBlackColor = themeColors.getFillBlackColor();
            } else {
                fillBlackColor = 0;
            }
            if ((j2 & 0x400L) != 0L && themeColors != null) {
                // Brand ordinals 0, 1 and 2 each select an active eco icon, and any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = BrandResources.brandState.ordinal();
                int drawableRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        drawableRes = R.drawable.ic_bottom_eco_active_oem;
                    } else {
                        drawableRes = R.drawable.ic_bottom_eco_active_lexus;
                    }
                } else {
                    drawableRes = R.drawable.ic_bottom_eco_active_toyota;
                }
                ecoActiveDrawable = themeColors.getDrawable(drawableRes);
            } else {
                ecoActiveDrawable = null;
            }
            // The safe tab's active icon is chosen from the same three brand ordinals, with the
            // same throw for any other ordinal.
            if ((j2 & 0x10000L) != 0L && themeColors != null) {
                int ordinal = BrandResources.brandState.ordinal();
                int drawableRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        drawableRes = R.drawable.ic_bottom_car_finder_active_oem;
                    } else {
                        drawableRes = R.drawable.ic_bottom_car_finder_active_lexus;
                    }
                } else {
                    drawableRes = R.drawable.ic_bottom_car_finder_active_toyota;
                }
                galneDexActiveDrawable = themeColors.getDrawable(drawableRes);
            } else {
                galneDexActiveDrawable = null;
            }
            if ((j2 & 0x200L) != 0L && themeColors != null) {
                // For the default eco icon, ordinal 1 has its own drawable while ordinals 0 and 2
                // resolve to the same one.
                int ordinal = BrandResources.brandState.ordinal();
                int drawableRes;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        drawableRes = R.drawable.ic_bottom_eco_default_lexus;
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        drawableRes = R.drawable.ic_bottom_eco_default_toyota;
                    }
                } else {
                    drawableRes = R.drawable.ic_bottom_eco_default_toyota;
                }
                ecoDefaultDrawable = themeColors.getDrawable(drawableRes);
            } else {
                ecoDefaultDrawable = null;
            }
            // 0x440000 means at least one tab is selected, which is the only case that uses the
            // link color.
            if ((j2 & 0x440000L) != 0L && themeColors != null) {
                textLinkColor = themeColors.getTextLinkColor();
            } else {
                textLinkColor = 0;
            }
            // The safe tab's default icon follows the same pattern as the default eco icon:
            // ordinal 1 is separate and ordinals 0 and 2 share a drawable.
            if ((j2 & 0x8000L) != 0L && themeColors != null) {
                int ordinal = BrandResources.brandState.ordinal();
                int drawableRes;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        drawableRes = R.drawable.ic_bottom_car_finder_default_lexus;
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        drawableRes = R.drawable.ic_bottom_car_finder_default_toyota;
                    }
                } else {
                    drawableRes = R.drawable.ic_bottom_car_finder_default_toyota;
                }
                galneDexDefaultDrawable = themeColors.getDrawable(drawableRes);
            } else {
                galneDexDefaultDrawable = null;
            }
        } else {
            fillBlackColor = 0;
            textLinkColor = 0;
            ecoDefaultDrawable = null;
            galneDexDefaultDrawable = null;
            ecoActiveDrawable = null;
            galneDexActiveDrawable = null;
        }
        // The second value is checked only when the first was present (bit 0x2000). Otherwise this
        // stays false and monthFirstMissing alone decides.
        boolean monthSecondMissing = (j2 & 0x2000L) != 0L && (month != null ? (String) month.getSecond() : null) == null;
        int primaryTextColor;
        Drawable secondaryDrawable;
        int secondaryTextColor;
        Drawable primaryDrawable;
        if ((j2 & 0x74L) != 0L) {
            // The primary button follows the safe screen and the secondary button follows the eco
            // screen. A selected tab shows its active icon in the link color; an unselected one
            // shows its default icon in black.
            primaryTextColor = safeSelected ? textLinkColor : fillBlackColor;
            secondaryDrawable = ecoSelected ? ecoActiveDrawable : ecoDefaultDrawable;
            secondaryTextColor = !ecoSelected ? fillBlackColor : textLinkColor;
            primaryDrawable = !safeSelected ? galneDexDefaultDrawable : galneDexActiveDrawable;
        } else {
            primaryTextColor = 0;
            primaryDrawable = null;
            secondaryDrawable = null;
            secondaryTextColor = 0;
        }
        // the bottom navigation is hidden while either value of the display month is missing
        long j5 = j2 & 0x61L;
        int navVisibility;
        if (j5 != 0L) {
            // Example: Pair("x", null) has its first value present and its second missing, so
            // hideNav is true and both the bar and the divider become GONE (8).
            boolean hideNav = ViewDataBinding.safeUnbox(monthFirstMissing ? true : monthSecondMissing);
            if (j5 != 0L) {
                if (hideNav) {
                    j2 |= 0x1000000L;
                } else {
                    j2 |= 0x800000L;
                }
            }
            if (hideNav) {
                navVisibility = 8;
            } else {
                navVisibility = 0;
            }
        } else {
            navVisibility = 0;
        }
        if ((j2 & 0x50L) != 0L) {
            // Background colors are applied only on passes that include the theme bit or the
            // full-rebind bit.
            this.bottomNav.setBackground(new ColorDrawable(fillWhiteColor));
            BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, this.rootLayout);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
        }
        if ((j2 & 0x61L) != 0L) {
            this.bottomNav.setVisibility(navVisibility);
            this.divider.setVisibility(navVisibility);
        }
        if ((j2 & 0x74L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.primaryButton, primaryDrawable);
            this.primaryButton.setTextColor(primaryTextColor);
            TextViewBindingAdapter.setDrawableTop(this.secondaryButton, secondaryDrawable);
            this.secondaryButton.setTextColor(secondaryTextColor);
        }
        if ((j2 & 0x64L) != 0L) {
            // setOnClick attaches the listener either way but marks the button not clickable when
            // the flag is false, so tapping the tab that is already selected does nothing.
            ViewBindingAdapter.setOnClick(this.primaryButton, this.firstTabListener, safeClickable);
            ViewBindingAdapter.setOnClick(this.secondaryButton, this.secondTabListener, ecoClickable);
        }
        if ((j2 & 0x40L) != 0L) {
            // Set only on a full rebind, this stops the pager from following swipes.
            this.pager.setUserInputEnabled(false);
        }
        if ((j2 & 0x68L) != 0L) {
            // This reruns when the adapter, the tabs model or the full-rebind bit changes. The
            // pager receives the adapter and the tabs model's page callback, which is null when
            // there is no tabs model.
            RecyclerBindingAdapters.setupPager(this.pager, tabPagerAdapter, pageChangeCallback);
        }
        if ((j2 & 0x62L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onItemClick(int _sourceId, View callbackArg_0) {
        FooterTabViewModel footerTabViewModel;
        // Id 1 (primary button) posts page 0 and id 2 (secondary button) posts page 1 to
        // currentItem. Nothing happens when there is no tabs model or for any other id. postValue
        // delivers the value on the main thread after this click returns.
        if (_sourceId != 1) {
            if (_sourceId == 2 && (footerTabViewModel = this.tabsState) != null) {
                footerTabViewModel.currentItem.postValue(new Pair<>(1, Boolean.FALSE));
                return;
            }
            return;
        }
        FooterTabViewModel footerTabViewModel2 = this.tabsState;
        if (footerTabViewModel2 != null) {
            footerTabViewModel2.currentItem.postValue(new Pair<>(0, Boolean.FALSE));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setViewModel((TabPagerAdapter) variable);
                break;
            case 30:
                setTabs((FooterTabViewModel) variable);
                break;
            case 19:
                setItemState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
