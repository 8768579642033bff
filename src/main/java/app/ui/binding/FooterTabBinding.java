/*
 * Binds a footer made of a pager and two tab buttons to three variables: a pager adapter, a view
 * model, and theme resources. Each setter, and each change of the observed current-screen
 * LiveData, sets a bit in dirtyFlags and causes a rebind. executeBindings then takes and clears
 * those bits and redoes only the view updates whose masks they touch. Clicks go through two
 * IndexedClickListener instances into onItemClick, which posts a page index to the view model's
 * currentItem. Button styling and clickability, however, are computed from currentItemLive and not
 * from the click itself.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import app.adapters.RecyclerBindingAdapters;
import app.analytics.SendScreenViewCoroutineKt;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.home.filter.TopPagerAdapter;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.di.BrandResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import alroza.AlroZaViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.AlroZaFooterScreen;
import jp.co.melneren.mytoyotaplus.util.ScreenType;
import kotlinx.coroutines.CoroutineStart;

/**
 * Footer with a ViewPager2 and two buttons that switch pages through
 * AlroZaViewModel.currentItem. Clicks are routed by listener id through onItemClick.
 */
public final class FooterTabBinding extends MainNavBinding implements IndexedClickListener.ClickHandler {
    // 0x1: current screen, 0x2: pager adapter, 0x4: view model, 0x8: theme colors, 0x10: full rebind
    public long dirtyFlags;
    public final View divider;
    public final ConstraintLayout containerLayout;
    /**
     * Id 1. executeBindings wires it to secondButton, and its click posts page index 0 and reports
     * a screen view.
     */
    public final IndexedClickListener backListener;
    /**
     * Id 2. executeBindings wires it to firstButton, and its click posts page index 1.
     */
    public final IndexedClickListener nextListener;

    public FooterTabBinding(DataBindingComponent bindingComponent, View view) {
        // Six view slots: 0 is the container, 1 the pager, 2 the divider, 3 the bottom navigation,
        // 4 the second button and 5 the first button, as the private constructor casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private FooterTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (BottomNavigationView) bindings[3], (ViewPager2) bindings[1], (MaterialButton) bindings[5], (MaterialButton) bindings[4]);
        // Every bit starts set, but invalidateAll at the end replaces them with the single
        // full-rebind bit 0x10, which every mask in executeBindings includes.
        this.dirtyFlags = -1L;
        this.bottomNav.setTag(null);
        this.pager.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.containerLayout = constraintLayout;
        constraintLayout.setTag(null);
        View view2 = (View) bindings[2];
        this.divider = view2;
        view2.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be looked up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        this.backListener = new IndexedClickListener(this, 1);
        this.nextListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View v) {
        boolean mSettings;
        // Id 1 comes from backListener and id 2 from nextListener, and any other id does nothing.
        // A click that arrives before setSettings, while mSettings is null, is ignored.
        if (i != 1) {
            if (i == 2) {
                AlroZaViewModel settingsVar2 = this.mSettings;
                mSettings = settingsVar2 != null;
                if (mSettings) {
                    // postValue queues the pair for the main thread, so it can be called from any
                    // thread, but observers see it only after delivery.
                    settingsVar2.currentItem.postValue(new Pair<>(1, Boolean.FALSE));
                }
            }
        } else {
            AlroZaViewModel settingsVar = this.mSettings;
            mSettings = settingsVar != null;
            if (mSettings) {
                settingsVar.currentItem.postValue(new Pair<>(0, Boolean.FALSE));
                // Runs the screen-view report in the view model's scope on the IO dispatcher, so
                // the click returns without waiting. Only the index-0 path reports a screen.
                BuildersKt.launch(UiHelper.getViewModelScope(settingsVar), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SendScreenViewCoroutineKt.sendScreenViewCoroutine(settingsVar, ScreenType.Screen_16_01, continuation));
            }
        }
    }
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a setter that runs during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopPagerAdapter topPagerAdapter = this.mUser;
        AlroZaViewModel settingsVar = this.mSettings;
        BrandResources themeColors = this.mItem;
        AlroZaViewModel.PageChangeCallback pageChangeCallback;
        boolean isGraphPage;
        boolean isListPage;
        boolean firstButtonEnabled;
        boolean secondButtonEnabled;
        // Mask values: 31 is every input bit; 22 is full, view model and adapter; 29 is full,
        // theme, view model and current screen; 21 is full, view model and current screen; 24 is
        // full and theme.
        if ((flags & 31L) != 0) {
            pageChangeCallback = (flags & 22L) != 0 && settingsVar != null ? settingsVar.pageCallback : null;
            if ((flags & 29L) != 0) {
                LiveData currentItemLive = settingsVar != null ? settingsVar.currentItemLive : null;
                // Registers the LiveData as observed field 0, which is the id that onFieldChange
                // turns into bit 0x1.
                updateLiveDataRegistration(0, currentItemLive);
                // A null view model, or a value that is not yet set, gives null here, and then
                // both page tests below are false.
                AlroZaFooterScreen value = currentItemLive != null ? (AlroZaFooterScreen) currentItemLive.getValue() : null;

                isGraphPage = ViewDataBinding.safeUnbox(value == AlroZaFooterScreen.MU16_04_GRAPH);
                isListPage = ViewDataBinding.safeUnbox(value == AlroZaFooterScreen.MU16_01_LIST);

                if ((flags & 29L) != 0) {
                    // The high bits added here and in the next steps choose which theme getters
                    // run further down. Example: on the graph page 0x100 and 0x1000 are added, so
                    // the report active icon and the link text color are read. Off the list page,
                    // 0x2000 and 0x8000 are added, so the menu default icon and the black fill
                    // color are read.
                    flags |= isGraphPage ? (0x100L | 0x1000L) : (0x80L | 0x800L);
                }
                if ((flags & 21L) != 0) {
                    flags |= isGraphPage ? 0x400L : 0x200L;
                }
                if ((flags & 21L) != 0) {
                    flags |= isListPage ? 0x40L : 0x20L;
                }
                if ((flags & 29L) != 0) {
                    flags |= isListPage ? (0x4000L | 0x10000L) : (0x2000L | 0x8000L);
                }
                if ((flags & 21L) != 0) {
                    // A button is made unclickable while its own page is shown: on the graph page
                    // the first button gets false, and on the list page the second does.
                    firstButtonEnabled = !isGraphPage;
                    secondButtonEnabled = !isListPage;
                } else {
                    firstButtonEnabled = false;
                    secondButtonEnabled = false;
                }
            } else {
                isGraphPage = false;
                isListPage = false;
                firstButtonEnabled = false;
                secondButtonEnabled = false;
            }
        } else {
            pageChangeCallback = null;
            isGraphPage = false;
            isListPage = false;
            firstButtonEnabled = false;
            secondButtonEnabled = false;
        }

        int fillWhiteColor = 0;
        int strokePrimaryColor = 0;
        // Theme colors are re-read only when the theme or a full rebind is pending; with no theme
        // set they stay 0.
        if ((flags & 24L) != 0 && themeColors != null) {
            fillWhiteColor = themeColors.getFillWhiteColor();
            strokePrimaryColor = themeColors.getStrokePrimaryColor();
        }

        Drawable menuDefaultIcon = null;
        int activeTextColor = 0;
        Drawable reportActiveIcon = null;
        int inactiveTextColor = 0;
        Drawable menuActiveIcon = null;
        Drawable reportDefaultIcon = null;
        // 0x1f980 is the union of the per-page selection bits set above. Each getter runs only if
        // its bit was chosen and a theme is present; otherwise the icon stays null and the color
        // stays 0.
        if ((flags & 0x1f980L) != 0) {
            menuDefaultIcon = ((flags & 0x2000L) != 0 && themeColors != null) ? themeColors.getBottomMenuDefaultIcon() : null;
            activeTextColor = ((flags & 0x11000L) != 0 && themeColors != null) ? themeColors.getTextLinkColor() : 0;
            reportActiveIcon = ((flags & 0x100L) != 0 && themeColors != null) ? themeColors.getBottomReportActiveIcon() : null;
            inactiveTextColor = ((flags & 0x8800L) != 0 && themeColors != null) ? themeColors.getFillBlackColor() : 0;
            menuActiveIcon = ((flags & 0x4000L) != 0 && themeColors != null) ? themeColors.getBottomMenuActiveIcon() : null;
            reportDefaultIcon = ((flags & 0x80L) != 0 && themeColors != null) ? themeColors.getBottomReportDefaultIcon() : null;
        }

        int firstButtonTextColor = 0;
        int secondButtonTextColor = 0;
        Drawable iconFirst = null;
        Drawable iconSecond = null;

        if ((flags & 29L) != 0) {
            // A button gets the active icon and link color only while its own page is current, and
            // the default icon and black color otherwise.
            iconFirst = isGraphPage ? reportActiveIcon : reportDefaultIcon;
            firstButtonTextColor = isGraphPage ? activeTextColor : inactiveTextColor;
            iconSecond = isListPage ? menuActiveIcon : menuDefaultIcon;
            secondButtonTextColor = isListPage ? activeTextColor : inactiveTextColor;
        }

        if ((flags & 24L) != 0) {
            this.bottomNav.setBackground(new ColorDrawable(fillWhiteColor));
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.containerLayout);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
        }

        if ((flags & 16L) != 0) {
            // Swiping is turned off once, on the full rebind, so the pager does not move when
            // dragged.
            this.pager.setUserInputEnabled(false);
        }

        if ((flags & 22L) != 0) {
            // The adapter and the view model's page callback are rebound together whenever either
            // of them, or a full rebind, is pending.
            RecyclerBindingAdapters.bindPager(this.pager, topPagerAdapter, pageChangeCallback);
        }

        if ((flags & 29L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.firstButton, iconFirst);
            this.firstButton.setTextColor(firstButtonTextColor);
            TextViewBindingAdapter.setDrawableTop(this.secondButton, iconSecond);
            this.secondButton.setTextColor(secondButtonTextColor);
        }

        if ((flags & 21L) != 0) {
            // firstButton gets nextListener (page 1) and secondButton gets backListener (page 0).
            // The third argument sets whether each view is clickable, as computed above.
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.firstButton, this.nextListener, firstButtonEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.secondButton, this.backListener, secondButtonEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setUser(TopPagerAdapter topPagerAdapter) {
        this.mUser = topPagerAdapter;
        synchronized (this) {
            // Bit 0x2 falls only in mask 22, so a new adapter reruns just the pager binding.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setSettings(AlroZaViewModel alroZaViewModel) {
        this.mSettings = alroZaViewModel;
        synchronized (this) {
            // Bit 0x4 is in the pager, button-style and click masks, so a new view model refreshes
            // all of them and re-registers its current-screen LiveData.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setItem(BrandResources mItem) {
        this.mItem = mItem;
        synchronized (this) {
            // Bit 0x8 refreshes the theme colors, icons and text colors, but not the pager or the
            // click wiring.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the current-screen LiveData is registered, as field 0. For it, fieldId 0 sets bit
        // 0x1 and returns true so that a rebind follows; every other case returns false.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since bit 0x10 alone already passes every mask in
            // executeBindings.
            this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setUser((TopPagerAdapter) variable);
                break;
            case 30:
                setSettings((AlroZaViewModel) variable);
                break;
            case 19:
                setItem((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
