package start;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.remote.AppScreens;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app starts as its users start it: the manifest's launcher intent opens MainActivity with the app's Application,
 * and the navigation host shows the splash screen first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = jp.co.melneren.mytoyotaplus.application.Application.class)
public class MainActivityStartTest {

    @After
    public void tearDown() {
        AppScreens.close();
    }

    @Test
    public void launcherIntentShowsMainActivityWithTheSplashScreen() {
        MainActivity activity = AppScreens.startMainActivity().get();

        NavHostFragment host = AppScreens.navHost(activity);
        assertNotNull(host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("first screen: " + shown, shown instanceof MU21_01_SplashFragment);
        // The screen is drawn inside the window, below the bars, down to the window's bottom.
        android.view.View screen = host.requireView();
        int[] at = new int[2];
        screen.getLocationInWindow(at);
        int windowHeight = activity.getWindow().getDecorView().getHeight();
        assertTrue("screen at " + at[1] + " of " + windowHeight, at[1] < windowHeight / 2);
        assertTrue("screen ends at " + (at[1] + screen.getHeight()), at[1] + screen.getHeight() == windowHeight);
    }

    /** A screen that handled its link clears the activity's intent; the activity comes back from the browser all the same. */
    @Test
    public void activityComesBackAfterAScreenClearedItsIntent() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = AppScreens.startMainActivity();

        controller.get().setIntent(null);
        controller.pause().stop().restart().start().resume();

        assertTrue(controller.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
    }

    /** A screen's title shows once, in the bar of the car's brand, once the screen has set it after the car's brand. */
    @Test
    public void theScreenTitleShowsOnceInTheBrandsBar() {
        MainActivity activity = AppScreens.startMainActivity().get();

        // The selected car's brand (as MainEventObserver sets it), then a screen's title (as BaseFragment sets it).
        activity.getViewModel().internalBrandLiveData.setValue(jp.co.melneren.mytoyotaplus.repository.model.Brand.Toyota);
        activity.getViewModel().titleLiveData.setValue("Reply Message Form");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(activity.getBinding().footerText.isShown());
        assertEquals("Reply Message Form", activity.getBinding().footerText.getText().toString());
        assertFalse(activity.getBinding().titleText.isShown() || activity.getBinding().subtitleText.isShown());
    }
}
