package app.nav.mu01;

import android.view.View;

import app.jalritix.item.CardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener of one vehicle list row: the tapped view is passed on to the CardItem's own
 * onClick. Taken out of the click listener class that R8 had merged for several screens (its type 6;
 * app.settings.DriveDiagnoseHistory2).
 */
public final class VehicleCardClickListener implements View.OnClickListener {
    public final Object target;

    public VehicleCardClickListener(CardItem item) {
        this.target = item;
    }

    @Override
    public final void onClick(View view) {
        CardItem cardItem = (CardItem) this.target;
        Function1<View, Unit> onClick = cardItem.onClick;
        onClick.invoke(view);
    }
}
