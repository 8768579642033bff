/*
 * Wraps a deferred action as a Runnable: the constructor stores two untyped operands and a kind,
 * and run() casts the operands to the types that kind expects. Kind 2 adds a picker value to one
 * of two sets under the binding's lock. Kind 3 hands a preview request to an open camera session's
 * thread. Every other kind, 4 included, plays the anniversary balloon and message animations on a
 * fragment's card. An operand of the wrong type for the chosen kind fails with ClassCastException
 * at the first cast.
 */
package fragment.violation;

import kotlin.NoWhenBranchMatchedException;

import picker.PickerBinding;

import provider.ValueProvider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;


import app.di.BrandResources;

import java.util.Objects;
import java.util.Set;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.MU08_60_AnniversaryFragment;

import app.ui.binding.ImageCardBinding;

import camera.CameraSession;
import camera.MarketPlacePanelViewModel;


import anniversary.AnniversaryMessage;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions, chosen by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * kind selects the branch in run(); any value other than 2 to 4 falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in run() to PickerBinding, CameraSession or MU08_60_AnniversaryFragment, depending on
     * kind.
     */
    public final Object first;
    /**
     * Cast in run() to ValueProvider, MarketPlacePanelViewModel or ImageCardBinding, depending on
     * kind.
     */
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 were the libraries' own deferred calls (the fragment strict-mode
            // listener, Room's query callback). The libraries run their own copies and no caller
            // here passes these kinds.
            case 2:
                PickerBinding pickerBinding = (PickerBinding) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                Object obj = provider;
                // Holding the binding's monitor keeps the choice of set and the add together, so
                // other code that locks the same binding sees both or neither.
                synchronized (pickerBinding) {
                    Set set;
                    // While resolvedSet is null, the provider itself is queued in pendingSet
                    // without being called. Once resolvedSet exists, the provider's value is
                    // fetched and stored instead.
                    if (pickerBinding.resolvedSet == null) {
                        set = pickerBinding.pendingSet;
                    } else {
                        set = pickerBinding.resolvedSet;
                        obj = provider.get();
                    }
                    set.add(obj);
                }
                return;
            case 3:
                CameraSession cameraSession = (CameraSession) this.first;
                MarketPlacePanelViewModel previewCallback = (MarketPlacePanelViewModel) this.second;
                // A closed session logs and drops the request, and nothing is enqueued.
                if (!cameraSession.open) {
                    Log.d("JJQbJ", "Camera is closed, not requesting preview");
                    return;
                } else {
                    // The request runs later on the session's own thread as a RouteCheckRunnable
                    // of kind 4, carrying the same session and callback.
                    cameraSession.thread.enqueue(new route.RouteCheckRunnable(cameraSession, previewCallback, 4));
                    return;
                }
            // Kind 4 (the home-by-pin point details) runs as a lambda at its call site.
            default:
                // Any kind outside 2 to 4 lands here.
                MU08_60_AnniversaryFragment mU08_60_AnniversaryFragment = (MU08_60_AnniversaryFragment) this.first;
                ImageCardBinding cardBinding = (ImageCardBinding) this.second;
                int i = MU08_60_AnniversaryFragment.DEFAULT_VALUE;
                // A null operand throws from these checks before any animation is loaded.
                Intrinsics.checkNotNullParameter(mU08_60_AnniversaryFragment, "this$0");
                Intrinsics.checkNotNullParameter(cardBinding, "$it");
                // The balloon animation is loaded from the fragment's context and started only
                // after the image has been set.
                Animation balloonAnimation = AnimationUtils.loadAnimation(mU08_60_AnniversaryFragment.getContext(), jp.co.melneren.mytoyotaplus.R.anim.slide_from_bottom_to_top_balloon);
                ImageView imageView = cardBinding.balloonImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "");
                BrandResources brandResources = cardBinding.brandResources;
                String noText = null;
                Drawable drawable = null;
                // With no brandResources, drawable stays null and the image keeps its current
                // picture, but the animation still starts.
                if (brandResources != null) {
                    int ordinal = BrandResources.brandState.ordinal();
                    // Only ordinals 0 to 2 are accepted; any other brand state throws
                    // NoWhenBranchMatchedException before any animation starts.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        // All three accepted ordinals load the same drawable.
                        drawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.log_balloon_02_left_toyota);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
                imageView.startAnimation(balloonAnimation);
                Animation messageAnimation = AnimationUtils.loadAnimation(mU08_60_AnniversaryFragment.getContext(), jp.co.melneren.mytoyotaplus.R.anim.slide_from_bottom_to_top_message);
                View view2 = cardBinding.messageView;
                // The fragment's binding must be non-null here; checkNotNull throws if it is not,
                // after the balloon animation has already started.
                ImageCardBinding titleBinding = mU08_60_AnniversaryFragment.binding;
                Intrinsics.checkNotNull(titleBinding);
                TextView titleView = titleBinding.titleText;
                // If anniversaryMessage holds no value, both the title and the body are set to
                // null, which leaves each text view empty.
                AnniversaryMessage titleMessage = mU08_60_AnniversaryFragment.getViewModel().anniversaryMessage.getValue();
                titleView.setText(titleMessage != null ? titleMessage.title : null);
                ImageCardBinding messageBinding = mU08_60_AnniversaryFragment.binding;
                Intrinsics.checkNotNull(messageBinding);
                TextView bodyView = messageBinding.messageText;
                AnniversaryMessage bodyMessage = mU08_60_AnniversaryFragment.getViewModel().anniversaryMessage.getValue();
                bodyView.setText(bodyMessage != null ? bodyMessage.message : noText);
                // The message animation starts only after both texts are set, so the view slides
                // in with its final content.
                view2.startAnimation(messageAnimation);
                return;
        }
    }

    /**
     * Arguments come in the order first operand, second operand, then kind.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
