/*
 * Declares a binding over a layout with an action button, title and subtitle texts, three
 * container layouts, a RecyclerView and a divider, plus two optional models: a BrandResources and
 * a TimerSettingListViewModel held in mItem. The constructor stores each view once, concrete
 * subclasses implement both setters, and the static inflate method creates a detached instance.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.remote.timer.TimerSettingListViewModel;

@SuppressWarnings("unused")
public abstract class SettingsListBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of inline, so it is not a compile-time constant and is
     * read at run time rather than copied into callers.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatTextView mSubtitleText;
    @NonNull
    public final View mDividerView;
    @NonNull
    public final ConstraintLayout mListLayout;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final MaterialButton mActionButton;
    @NonNull
    public final ConstraintLayout mFooterLayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    @Nullable
    public TimerSettingListViewModel mItem;
    @NonNull
    public final ConstraintLayout mHeaderLayout;
    @Nullable
    public BrandResources mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsListBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull MaterialButton actionButton, @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout headerLayout,
                               @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout listLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout footerLayout,
                               @NonNull View dividerView) {
        // One observable field is tracked by the library for this binding.
        super(bindingComponent, root, 1);
        this.mActionButton = actionButton;
        this.mTitleText = titleText;
        this.mHeaderLayout = headerLayout;
        this.mSubtitleText = subtitleText;
        this.mListLayout = listLayout;
        this.mRecyclerView = recyclerView;
        this.mFooterLayout = footerLayout;
        this.mDividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable BrandResources model);

    public abstract void setItem(@Nullable TimerSettingListViewModel state);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the same field as getItem, so the two getters always agree.
     */
    public TimerSettingListViewModel getItemState() {
        return mItem;
    }

    /** Inflates mu76_08_timer_setting_list_fragment and binds it through the app's binding mapper. */
    public static SettingsListBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching: the caller must place the returned root into the view
        // tree.
        return ViewDataBinding.<SettingsListBinding>inflateInternal(inflater, R.layout.mu76_08_timer_setting_list_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Plain read of mItem, null until assigned.
     */
    public TimerSettingListViewModel getItem() {
        return mItem;
    }
}
