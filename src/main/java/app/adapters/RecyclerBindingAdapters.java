package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The binding adapters the generated-style binding classes call to apply their variables to the
 * views. The Integer values are resource ids (colours, colour selectors, drawables, strings) as the
 * brand live data and BrandResources hand them out; a null or 0 id leaves the view as it is.
 */
public final class RecyclerBindingAdapters {

    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("H:mm");

    private RecyclerBindingAdapters() {
    }

    private static boolean isSet(Integer resId) {
        return resId != null && resId != 0;
    }

    private static ColorStateList colors(View view, Integer resId) {
        return ContextCompat.getColorStateList(view.getContext(), resId);
    }

    // ---- charts

    /**
     * The hydrogen graph's chart (HydrogenChartBinding): bars drawn under the line, no description text, no touch
     * (the page draws its months once per update).
     */
    public static void setUpChart(CombinedChart chart) {
        chart.setDrawOrder(new CombinedChart.DrawOrder[] {CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
    }

    // ---- lists and pages

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    /** Sets the pages and (once) the page callback of a pager. */
    public static void bindPager(ViewPager2 pager, RecyclerView.Adapter<?> adapter, ViewPager2.OnPageChangeCallback callback) {
        pager.setAdapter(adapter);
        if (callback != null) {
            pager.unregisterOnPageChangeCallback(callback);
            pager.registerOnPageChangeCallback(callback);
        }
    }

    public static void setupPager(ViewPager2 pager, RecyclerView.Adapter<?> adapter, ViewPager2.OnPageChangeCallback callback) {
        bindPager(pager, adapter, callback);
    }

    // ---- backgrounds

    /** The view's background from a colour or drawable resource. */
    public static void bindBackground(View view, Integer resId) {
        if (isSet(resId)) {
            view.setBackgroundResource(resId);
        }
    }

    public static void bindBackgroundValue(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void setBackgroundRes(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void setBackgroundColor(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void setResId(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void setSelectorRes(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void setBorderTopRes(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void setStyleRes(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void bindSummaryColor(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void bindView(View view, Integer resId) {
        bindBackground(view, resId);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** The background tint from a colour (selector) resource. */
    public static void bindBackgroundTint(View view, Integer resId) {
        if (isSet(resId)) {
            ViewCompat.setBackgroundTintList(view, colors(view, resId));
        }
    }

    public static void setTintValue(View view, Integer resId) {
        bindBackgroundTint(view, resId);
    }

    public static void bindButtonColor(MaterialButton button, Integer resId) {
        if (isSet(resId)) {
            button.setBackgroundTintList(colors(button, resId));
        }
    }

    public static void setForeground(View view, Integer resId) {
        if (isSet(resId)) {
            view.setForeground(ContextCompat.getDrawable(view.getContext(), resId));
        }
    }

    // ---- text

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** The text from a string resource. */
    public static void bindText(TextView view, Integer resId) {
        if (isSet(resId)) {
            view.setText(resId);
        }
    }

    public static void bindTextValue(TextView view, Integer resId) {
        bindText(view, resId);
    }

    public static void bindTextResource(TextView view, Integer resId) {
        bindText(view, resId);
    }

    public static void setTextRes(TextView view, Integer resId) {
        bindText(view, resId);
    }

    public static void setTextResource(TextView view, Integer resId) {
        bindText(view, resId);
    }

    /** A count shown as its number; nothing when there is none. */
    public static void bindCount(TextView view, Integer count) {
        view.setText(count == null ? "" : String.valueOf(count));
    }

    /** The text colour from a colour (selector) resource. */
    public static void bindTextColor(TextView view, Integer resId) {
        if (isSet(resId)) {
            view.setTextColor(colors(view, resId));
        }
    }

    public static void bindButtonTextColor(TextView view, Integer resId) {
        bindTextColor(view, resId);
    }

    public static void setTextColorValue(TextView view, Integer resId) {
        bindTextColor(view, resId);
    }

    public static void bindValue(TextView view, Integer resId) {
        bindTextColor(view, resId);
    }

    public static void bindLinkTextColor(TextView view, Integer resId) {
        if (isSet(resId)) {
            view.setLinkTextColor(colors(view, resId));
        }
    }

    /** The tint of the text view's compound drawables. */
    public static void setTintRes(TextView view, Integer resId) {
        if (isSet(resId)) {
            TextViewCompat.setCompoundDrawableTintList(view, colors(view, resId));
        }
    }

    /** The drawable at the start of the text, sizeDp square. */
    public static void setCompoundDrawable(TextView view, Drawable drawable, int sizeDp) {
        if (drawable != null) {
            int size = Math.round(sizeDp * view.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
        }
        view.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    public static void setContentDescription(View view, CharSequence description) {
        view.setContentDescription(description);
    }

    /**
     * The keyboard's input type, as data binding applies android:inputType (setRawInputType): the field keeps its key
     * listener, so the form's own check judges what is typed (MU16_03's amount: up to 10.0 with two decimals, which a
     * digits-only listener refused the point of).
     */
    public static void setInputType(TextView view, int inputType) {
        view.setRawInputType(inputType);
    }

    /** The time as H:mm, or the empty-time text when there is none. */
    public static void setTime(TextView view, LocalTime time, int emptyTextRes) {
        if (time == null) {
            view.setText(emptyTextRes);
        } else {
            view.setText(time.format(TIME_FORMAT));
        }
    }

    public static void setTimeText(TextView view, LocalTime time, int emptyTextRes) {
        setTime(view, time, emptyTextRes);
    }

    // ---- images and icons

    /** The image from a drawable resource. */
    public static void bindImage(ImageView view, Integer resId) {
        if (isSet(resId)) {
            view.setImageResource(resId);
        }
    }

    public static void bindImageValue(ImageView view, Integer resId) {
        bindImage(view, resId);
    }

    public static void bindImageResource(ImageView view, Integer resId) {
        bindImage(view, resId);
    }

    public static void setImageResource(ImageView view, Integer resId) {
        bindImage(view, resId);
    }

    public static void setImageRes(ImageView view, Integer resId) {
        bindImage(view, resId);
    }

    public static void setIconRes(ImageView view, Integer resId) {
        bindImage(view, resId);
    }

    public static void setIconResource(ImageView view, Integer resId) {
        bindImage(view, resId);
    }

    public static void setImageTint(ImageView view, Integer resId) {
        if (isSet(resId)) {
            ImageViewCompat.setImageTintList(view, colors(view, resId));
        }
    }

    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setIcon(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void bindIcon(MaterialButton button, Integer resId) {
        if (isSet(resId)) {
            button.setIconResource(resId);
        }
    }

    public static void bindIconTint(MaterialButton button, Integer resId) {
        if (isSet(resId)) {
            button.setIconTint(colors(button, resId));
        }
    }

    /**
     * Loads the image at uri (a Uri or a URL string) into the view, showing placeholder while it
     * loads, when it fails and when there is no uri.
     */
    public static void loadImage(ImageView view, Object uri, Drawable placeholder) {
        if (uri == null) {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view).load(uri).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void setImageUri(ImageView view, Object uri, Drawable placeholder) {
        loadImage(view, uri, placeholder);
    }

    public static void setImageUriOrDefault(ImageView view, Object uri, Drawable placeholder) {
        loadImage(view, uri, placeholder);
    }

    public static void loadAvatarImage(ImageView view, Object uri, Drawable placeholder) {
        loadImage(view, uri, placeholder);
    }

    // ---- text input layouts

    public static void setBoxStrokeColor(TextInputLayout layout, int resId) {
        if (resId != 0) {
            layout.setBoxStrokeColorStateList(colors(layout, resId));
        }
    }

    public static void _setBoxStrokeColor(TextInputLayout layout, int resId) {
        setBoxStrokeColor(layout, resId);
    }

    public static void setBoxStrokeColorRes(TextInputLayout layout, int resId) {
        setBoxStrokeColor(layout, resId);
    }

    public static void setOutlineColor(TextInputLayout layout, int resId) {
        setBoxStrokeColor(layout, resId);
    }

    public static void setSymbolPhotoIcon(TextInputLayout layout, int resId) {
        setBoxStrokeColor(layout, resId);
    }

    public static void setHintTextColor(TextInputLayout layout, int resId) {
        if (resId != 0) {
            ColorStateList hintColors = colors(layout, resId);
            layout.setDefaultHintTextColor(hintColors);
            layout.setHintTextColor(hintColors);
        }
    }

    public static void _setHintTextColor(TextInputLayout layout, int resId) {
        setHintTextColor(layout, resId);
    }

    public static void setHintTextColorRes(TextInputLayout layout, int resId) {
        setHintTextColor(layout, resId);
    }

    public static void setCheckboxSelectedIcon(TextInputLayout layout, int resId) {
        setHintTextColor(layout, resId);
    }

    public static void _setEndIconColor(TextInputLayout layout, int resId) {
        if (resId != 0) {
            layout.setEndIconTintList(colors(layout, resId));
        }
    }

    public static void setCheckPrimaryIcon(TextInputLayout layout, int resId) {
        _setEndIconColor(layout, resId);
    }

    // ---- navigation

    /** Sends the navigation action resId through the screen's navigation event. */
    public static void navigate(int resId, MutableLiveData<? super ActionOnlyNavDirections> navigateEvent) {
        ui.NavigationEventsKt.dispatchAction(resId, navigateEvent);
    }
}
