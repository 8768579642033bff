/*
 * Resets the path builder at (0, s), where s is size times interpolation, then draws one edge to
 * (s, 0); that edge's shadow heading of 225 adds a 45-degree corner after 180.
 */
package app.shape;

import app.coroutines.eventloop.BitmapBase64Converter;

public final class WelveZoViewModel extends BitmapBase64Converter {
    @Override
    public final void apply(MarketPlacePanelViewModel marketPlacePanelViewModel, float size, float interpolation) {
        marketPlacePanelViewModel.reset(interpolation * size, 180.0f, 90.0f);
        double radians = Math.toRadians(90.0f);
        double scale = interpolation;
        marketPlacePanelViewModel.lineTo((float) (Math.sin(radians) * scale * size), (float) (Math.sin(Math.toRadians(0.0f)) * scale * size));
    }
}
