package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu08_20_monthly_calendar_fragment_week, the weekday row included by the monthly
 * calendar (CalendarBinding.footerBinding): the code reads no view of it and sets no variable on it.
 */
public abstract class ListContainerBinding extends ViewDataBinding {

    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ListContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListContainerBinding>inflateInternal(inflater, R.layout.mu08_20_monthly_calendar_fragment_week, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ListContainerBinding bind(View view) {
        return (ListContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu08_20_monthly_calendar_fragment_week);
    }
}
