package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.marketplace.MarketPlaceData;
import app.marketplace.MarketPlacePanelViewModel;

/**
 * Binding of layout mu00_01_99_market_place_panel_item (implemented by MarketCardBinding): the card and its image
 * (the view with id marketImageView), in the order the implementation passes them; variables presenter and model.
 */
public abstract class CardImageBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView marketImageView;

    public MarketPlacePanelViewModel presenter;

    public MarketPlaceData model;

    protected CardImageBinding(Object bindingComponent, View root, CardView cardView,
            AppCompatImageView marketImageView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.marketImageView = marketImageView;
    }

    public abstract void setPresenter(MarketPlacePanelViewModel presenter);

    public abstract void setModel(MarketPlaceData model);
}
