package app.ui.binding;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

/**
 * The binding adapter that colours a CardView's card from a colour resource id, as the brand live
 * data hands it out (the top panel frames pass BrandLiveDataHolder.fillWhiteColor). A CardView draws
 * its own rounded background, so the colour goes to the card, not to the view background. A null or
 * 0 id leaves the card as it is.
 */
public final class CardBindingAdapter {

    private CardBindingAdapter() {
    }

    public static void setCardBackgroundRes(CardView cardView, Integer resId) {
        if (resId != null && resId != 0) {
            cardView.setCardBackgroundColor(ContextCompat.getColorStateList(cardView.getContext(), resId));
        }
    }
}
