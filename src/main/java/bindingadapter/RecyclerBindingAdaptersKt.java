package bindingadapter;

import android.view.View;

/**
 * Binding adapter the car log pages' bindings call: a page's "no data" container follows its count.
 */
public final class RecyclerBindingAdaptersKt {
    private RecyclerBindingAdaptersKt() {
    }

    /** Shows [view] (the page's "no log this month" container) while the count is 0; a list with entries, or no count yet, hides it. */
    public static void setCount(View view, Integer count) {
        view.setVisibility(count != null && count == 0 ? View.VISIBLE : View.GONE);
    }
}
