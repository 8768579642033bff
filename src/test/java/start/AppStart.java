package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.activity.ComponentActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSurfaceView;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its users do, in its host here (Robolectric): the launcher activity of the
 * manifest, with the Application the manifest names (named in @Config too: robolectric.properties
 * gives the tests a plain one). It is a start command, not a test of anything
 * (its name doesn't match surefire's test patterns, so `mvn test` doesn't run it):
 *
 * <pre>mvn -B -q -pl app -am test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false</pre>
 *
 * After the activity is set up it lets the app run in steps: each step lets the background threads
 * work for a moment (real time), then runs what is due on the main looper (the clock moved on by
 * {@code start.stepMillis}). After each step it writes to {@code start.out} (default target/start,
 * under app/) the visible texts of the screen and of any dialog shown ({@code step-NN.txt}) and a
 * PNG of the activity's window ({@code step-NN.png}; dialogs {@code step-NN-dialog-K.png}), and
 * prints the screen's current fragment. Server calls go to the setting {@code app.server.root}.
 * Settings (system properties): start.steps (default 8), start.stepMillis (default 1000),
 * start.waitMillis (real time per step, default 500), start.out, start.log (true: the app's log to standard output),
 * start.input (the user's steps, see {@link #parseInput}), start.server (false: no server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
// The scanner library's package is instrumented as the framework is: its fields lose their final modifier, so the QR
// reader's reflective write of the viewfinder's static laser field passes, as the phone's runtime lets it.
@Config(sdk = 35, application = jp.co.melneren.mytoyotaplus.application.Application.class,
        instrumentedPackages = "com.journeyapps.barcodescanner")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final File out = new File(System.getProperty("start.out", "target/start"));
    private final int steps = Integer.getInteger("start.steps", 8);
    private final long stepMillis = Long.getLong("start.stepMillis", 1000L);
    private final long waitMillis = Long.getLong("start.waitMillis", 500L);
    private final List<String> input = parseInput(System.getProperty("start.input", ""));
    /** Steps an input step whose view or page is not shown yet is tried again before (start.inputRetries). */
    private final int inputRetries = Integer.getInteger("start.inputRetries", 20);
    /** The next input step to run, how often it found nothing to act on, and the step after which the last one ran. */
    private int nextInput;
    private int inputMisses;
    private int inputDoneStep;
    private final Set<View> shownSurfaces = Collections.newSetFromMap(new IdentityHashMap<>());
    private static server.StandInServer standIn;
    /** The page the browser shows (its address and HTML), null while none. */
    private String browserUrl;
    private String browserPage;
    /** True while the browser is in front (the activity stopped, as when a device's browser opens). */
    private boolean inBrowser;
    /** The activity a relaunch step started anew; the step loop goes on with it. */
    private ActivityController<? extends Activity> relaunched;
    /** uCrop's crop screen (the stand-in's UCropActivity) while it is in front, and the app's request for it. */
    private ActivityController<? extends Activity> crop;
    private Intent cropRequest;

    @Test
    public void start() throws Exception {
        deleteOld();
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + context.getClass().getName());
        System.out.println("[start] server root: " + System.getProperty("app.server.root", "(default)"));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
        }
        String activityName = launch.getComponent().getClassName();
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(activityName).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            write("step-00.txt", "launcher activity " + activityName + " is not in the build\n");
            throw new AssertionError("launcher activity " + activityName
                    + " is not compiled (not yet in staged-sources.txt)", e);
        }
        System.out.println("[start] launcher activity: " + activityName);

        // The host's parts a device has and Robolectric lacks or fakes:
        // - the Android Keystore (the encrypted preferences keep their keys there): an in-memory stand-in;
        // - a browser with a Custom Tabs service: there is none here, so binding to it fails as it does on a
        //   device without one (Robolectric would otherwise "connect" with no component and no binder).
        // - Firebase's default app: on a device, the merged manifest's init provider starts it from the
        //   project's Firebase configuration, which this project doesn't hold. The host starts it with local
        //   placeholder options (no Firebase project behind them) so that the app's Firebase entry points
        //   (analytics in every view model, messaging at the splash) can be obtained, and turns analytics
        //   collection off so that nothing is sent from this machine.
        host.AndroidKeyStoreStandIn.install();
        if (Boolean.getBoolean("start.log")) {
            // The app's log (Timber; the app plants no tree of its own) and the framework's, to standard output.
            ShadowLog.stream = System.out;
            Timber.Forest.plant(new Timber.DebugTree());
        }
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0")
                    .setApiKey("local-host")
                    .setProjectId("local-host")
                    .build());
        }
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        // The phone has a screen lock and a fingerprint set up: the app's re-authentication opens the system's
        // prompt, which the input's auth step answers as the user does.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                context.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        // start.camera=true: a phone with a camera (the QR reader then asks for the camera permission).
        if (Boolean.getBoolean("start.camera")) {
            shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
            // Its back camera, which the QR reader's scanner view opens once the permission is granted.
            android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
            back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        }
        // The phone has a browser (the start plays it): a web address's VIEW intent resolves to it, as the app's
        // queryIntentActivities check before opening a page asks.
        android.content.ComponentName browserActivity = new android.content.ComponentName("host.browser", "host.browser.Browser");
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browserActivity);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browserActivity, web);

        // Animations off, as a device's developer settings can set them: the windows are drawn as still pictures,
        // and an animated drawable's first frame (the indeterminate progress's is an almost empty arc) shows
        // nothing, while with animations off the framework draws such a drawable's still form.
        android.animation.ValueAnimator.setDurationScale(0f);

        ActivityController<? extends Activity> controller = null;
        Throwable failure = null;
        try {
            controller = Robolectric.buildActivity(activityClass, launch).setup();
            // The messaging library's token for this installation, handed to the app's messaging service once at
            // the start (onNewToken), as the library does when it has made one.
            handToMessagingService(new Intent("com.google.firebase.messaging.NEW_TOKEN")
                    .putExtra("token", "host-token-" + Long.toHexString(System.nanoTime())));
        } catch (Throwable t) {
            failure = t;
        }
        Activity activity = controller == null ? null : controller.get();
        for (int step = 0; (step <= steps || nextInput < input.size() || step <= inputDoneStep + 1) && failure == null;
                step++) {
            if (step > 0) {
                try {
                    runInput(step, crop != null ? crop : controller);
                    if (relaunched != null) {
                        controller = relaunched;
                        activity = controller.get();
                        relaunched = null;
                    }
                    runStep();
                    showSurfaces(controller.get().getWindow().getDecorView());
                    // The web engine's part: a shown WebView's page the app loaded is reported to its client.
                    System.out.print(host.WebViewPages.report(controller.get().getWindow().getDecorView()));
                    shadowOf(Looper.getMainLooper()).idle();
                    playBrowser(controller);
                    playCrop(controller);
                } catch (Throwable t) {
                    failure = t;
                }
            }
            dump(step, crop != null ? crop.get() : activity);
        }
        if (failure != null) {
            StringWriter trace = new StringWriter();
            failure.printStackTrace(new PrintWriter(trace));
            write("crash.txt", trace.toString());
            System.out.println("[start] the app crashed: " + failure);
            if (activity != null) {
                dump(99, activity);
            }
            throw new AssertionError("the app crashed (see " + new File(out, "crash.txt") + ")", failure);
        }
    }

    /** Lets background threads work, then runs the main looper's due tasks with the clock moved on. */
    private void runStep() throws InterruptedException {
        Thread.sleep(waitMillis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
        Thread.sleep(waitMillis / 5);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reports each shown SurfaceView's surface to its callbacks once, as a device does once the view is laid out (the
     * host's holder calls none itself): the map screen makes its map from it.
     */
    private void showSurfaces(View view) {
        if (view instanceof SurfaceView && view.isShown() && shownSurfaces.add(view)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            System.out.println("[start] surface shown: " + view.getResources().getResourceEntryName(view.getId()));
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void dump(int step, Activity activity) throws IOException {
        String name = String.format("step-%02d", step);
        StringBuilder text = new StringBuilder();
        String fragment = activity == null ? "(no activity)" : currentFragment(activity);
        text.append("fragment: ").append(fragment).append('\n');
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            collectTexts(decor, text);
            writePng(name + ".png", decor);
        }
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        int k = 0;
        for (Dialog dialog : dialogs) {
            if (!dialog.isShowing() || dialog.getWindow() == null) {
                continue;
            }
            k++;
            text.append("dialog ").append(k).append(" (").append(dialog.getClass().getName()).append("):\n");
            View decor = dialog.getWindow().getDecorView();
            collectTexts(decor, text);
            writePng(name + "-dialog-" + k + ".png", decor);
        }
        write(name + ".txt", text.toString());
        System.out.println("[start] " + name + ": " + fragment + (k > 0 ? " + " + k + " dialog(s)" : ""));
        System.out.print(text.toString().replaceAll("(?m)^", "    "));
    }

    /** The innermost resumed, visible fragment (the NavHostFragment's current destination) and shown dialogs. */
    private static String currentFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return "(" + activity.getClass().getSimpleName() + " holds no fragments)";
        }
        List<String> names = new ArrayList<>();
        collectFragments(((FragmentActivity) activity).getSupportFragmentManager(), names);
        return names.isEmpty() ? "(none)" : String.join(" > ", names);
    }

    private static void collectFragments(FragmentManager manager, List<String> names) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded() || fragment.isHidden()) {
                continue;
            }
            boolean dialog = fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null;
            if (fragment.getView() != null || dialog) {
                names.add(fragment.getClass().getName() + (dialog ? " (dialog)" : ""));
            }
            collectFragments(fragment.getChildFragmentManager(), names);
        }
    }

    /** Text of every shown TextView (buttons included), in layout order. */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(view.getClass().getSimpleName()).append(": ")
                        .append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private void writePng(String fileName, View view) throws IOException {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            width = view.getWidth();
            height = view.getHeight();
        }
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        out.mkdirs();
        try (FileOutputStream stream = new FileOutputStream(new File(out, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private void write(String fileName, String text) throws IOException {
        out.mkdirs();
        Files.write(new File(out, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private void deleteOld() {
        File[] old = out.listFiles();
        if (old != null) {
            for (File file : old) {
                if (file.getName().startsWith("step-") || file.getName().equals("crash.txt")) {
                    file.delete();
                }
            }
        }
    }

    // ---- The server stand-in and the user's input (settings start.server, start.input) ----

    /**
     * Brings up the server stand-in (stubs/server) before the app starts, where {@code app.server.root}
     * points (a free port on this machine when it is not set; the setting is then pointed there), unless
     * {@code start.server=false}. The app's OneID redirect URI, when not set, is the app's own callback
     * (the manifest's deep-link scheme and host, the path "auth" that returnFromCustomTabs reads).
     */
    @BeforeClass
    public static void startServer() throws IOException {
        if (!"false".equals(System.getProperty("start.server"))) {
            String root = System.getProperty("app.server.root");
            standIn = server.StandInServer.start(root == null || root.isEmpty() ? "http://127.0.0.1:0/" : root,
                    server.StandInServer.defaultData());
            System.setProperty("app.server.root", standIn.root());
            System.out.println("[start] server stand-in at " + standIn.root());
        }
        if (System.getProperty("app.oneid.redirect_uri") == null) {
            System.setProperty("app.oneid.redirect_uri", "carapp://deeplink.example/auth");
        }
    }

    @AfterClass
    public static void stopServer() {
        if (standIn != null) {
            standIn.stop();
            standIn = null;
        }
    }

    /**
     * The user's steps, separated by ";": {@code tap:<view id name or shown text>} (in the dialog shown last while one
     * shows), {@code scroll:<id name or text>} (swipes the screen's list until that view, or its row, shows whole),
     * {@code type:<id name or hint>=<text>}, {@code pick:<NumberPicker id name>=<value or +N/-N>} (scrolls the wheel),
     * {@code back}, {@code open:<link>},
     * {@code form:<field>=<value>&...} (types into the page the browser shows and submits it),
     * {@code auth:ok|cancel} (answers the system's re-authentication prompt) and {@code wait} (nothing). "{root}" in a step stands for the server root, "{code}" for the sharing code the
     * stand-in issued last, "{mail}" for the immobiliser PIN code it mailed last; {@code owner:grant} plays the car owner's own phone granting the one who asked with it the car the code was issued for.
     * {@code server:<state>,...} puts the stand-in in those states (its RunState; "-state" turns one off);
     * {@code relaunch} finishes the activity and starts the app again from the launcher (the process lives on).
     */
    private static List<String> parseInput(String text) {
        List<String> steps = new ArrayList<>();
        for (String step : text.split(";")) {
            if (!step.trim().isEmpty()) {
                steps.add(step.trim());
            }
        }
        return steps;
    }

    /** Runs the user's input step for [step] (the first before step 1), if any. */
    private void runInput(int step, ActivityController<? extends Activity> controller) throws Exception {
        if (nextInput >= input.size() || controller == null) {
            return;
        }
        // "{root}" in a step stands for the server root (where the stand-in listens).
        String command = input.get(nextInput).replace("{root}", System.getProperty("app.server.root", ""));
        // "{code}" stands for the sharing code the stand-in issued last (what the owner's phone shows).
        if (standIn != null && standIn.lastIssuedCode() != null) {
            command = command.replace("{code}", standIn.lastIssuedCode());
        }
        // "{mail}" stands for the immobiliser PIN's authentication code the stand-in mailed last (the user's mail).
        if (standIn != null && standIn.lastMailedCode() != null) {
            command = command.replace("{mail}", standIn.lastMailedCode());
        }
        // "{sub}" stands for the signed-in user's sub, "{relation}" for the selected car's relation id (what the push
        // server puts in a push about them).
        if (command.contains("{sub}") || command.contains("{relation}")) {
            command = pushPlaceholders(command);
        }
        int colon = command.indexOf(':');
        String kind = colon < 0 ? command : command.substring(0, colon);
        String argument = colon < 0 ? "" : command.substring(colon + 1);
        Activity activity = controller.get();
        String done;
        switch (kind) {
            case "tap": {
                View view = findView(activity, argument, false);
                android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                android.view.MenuItem item = null;
                if (popup != null && shadowOf(popup).isShowing()) {
                    // A shown popup menu is on top: its item of that title is chosen.
                    for (int i = 0; i < popup.getMenu().size(); i++) {
                        if (argument.equals(String.valueOf(popup.getMenu().getItem(i).getTitle()))) {
                            item = popup.getMenu().getItem(i);
                        }
                    }
                }
                if (item != null) {
                    popup.dismiss();
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    done = "chose menu item " + argument;
                } else if (view == null) {
                    done = "no view '" + argument + "' is shown";
                } else {
                    View target = view;
                    while (!target.isClickable() && target.getParent() instanceof View
                            && !(target.getParent() instanceof android.widget.AdapterView)) {
                        target = (View) target.getParent();
                    }
                    // Where a finger couldn't reach it, the line says so (the tap still clicks).
                    String reach = reach(view, target);
                    if (!target.isClickable() && target.getParent() instanceof android.widget.AdapterView) {
                        // A list's row: the list hands a touch on it to its item listener.
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                        int position = list.getPositionForView(target);
                        list.performItemClick(target, position, list.getItemIdAtPosition(position));
                        done = "tapped row " + position + " of " + describe(list);
                    } else if (target.isEnabled()) {
                        target.performClick();
                        done = "tapped " + describe(target);
                    } else {
                        // A disabled control takes no tap, as on the phone.
                        done = describe(target) + " is disabled: not tapped";
                    }
                    done += reach;
                }
                break;
            }
            case "type": {
                int eq = argument.indexOf('=');
                View view = eq < 0 ? null : findView(activity, argument.substring(0, eq), true);
                if (view instanceof EditText) {
                    view.requestFocus();
                    done = type((EditText) view, argument.substring(eq + 1));
                } else {
                    done = "no text field '" + (eq < 0 ? argument : argument.substring(0, eq)) + "' is shown";
                }
                break;
            }
            case "submit": {
                // The keyboard's action key (search, go, done) on a text field, after typing into it.
                View view = findView(activity, argument, true);
                if (view instanceof EditText) {
                    int action = ((EditText) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                    ((EditText) view).onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
                    done = "pressed the keyboard's action key on " + describe(view);
                } else {
                    done = "no text field '" + argument + "' is shown";
                }
                break;
            }
            case "pick": {
                int eq = argument.indexOf('=');
                View view = eq < 0 ? null : findView(activity, argument.substring(0, eq), false);
                if (view instanceof NumberPicker) {
                    done = pick((NumberPicker) view, argument.substring(eq + 1).trim());
                } else {
                    done = "no view '" + (eq < 0 ? argument : argument.substring(0, eq)) + "' is shown";
                }
                break;
            }
            case "back":
                if (inBrowser) {
                    // The browser's back leaves its page: the app comes to the front again.
                    browserUrl = null;
                    browserPage = null;
                    toFront(controller, null);
                    done = "back (the browser closes)";
                    break;
                }
                // The system hands the back key to the activity's onBackPressed (MapActivity's own
                // first; a ComponentActivity's passes it to its dispatcher).
                activity.onBackPressed();
                done = "back";
                break;
            case "open":
                done = openLink(controller, argument);
                break;
            case "form":
                done = submitForm(controller, argument);
                break;
            case "owner":
                // The car owner's own phone (app.remote.OwnerPhone): "grant" checks who asked with the code the
                // stand-in issued last (AD003) and grants that user the car the code was issued for (FUNC325), as the
                // owner's app does.
                if ("grant".equals(argument) && standIn != null && standIn.lastIssuedCode() != null) {
                    try {
                        new app.remote.OwnerPhone(standIn).grant(standIn.lastIssuedCode());
                        done = "the owner's phone granted the code's requester";
                    } catch (Exception e) {
                        done = "the owner's phone could not grant: " + e;
                    }
                } else {
                    done = "no code to grant";
                }
                break;
            case "auth":
                // The system's re-authentication prompt: "ok" the user's fingerprint (or screen lock) is taken,
                // "cancel" the user closes the prompt.
                if (ShadowBiometricPrompt.getCurrentPrompt() == null) {
                    done = "no view 'authentication prompt' is shown";
                } else if ("cancel".equals(argument)) {
                    ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                            android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
                    done = "prompt cancelled";
                } else {
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                    done = "authenticated";
                }
                break;
            case "permission": {
                // The system's permission dialog: "grant" the user allows, "deny" the user refuses. The app's request
                // started the system's dialog (an activity for a result): the answer goes back as its result, as the
                // system hands it (the activity pauses while the dialog shows and resumes after the answer).
                boolean grant = "grant".equals(argument);
                org.robolectric.shadows.ShadowActivity.IntentForResult asked = null;
                org.robolectric.shadows.ShadowActivity.IntentForResult next;
                while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                    if (next.intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                        asked = next;
                    }
                }
                String[] names = asked == null ? null
                        : asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                if (names == null) {
                    done = "no view 'permission dialog' is shown";
                    break;
                }
                int[] results = new int[names.length];
                java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED
                        : android.content.pm.PackageManager.PERMISSION_DENIED);
                if (grant) {
                    shadowOf(activity.getApplication()).grantPermissions(names);
                } else {
                    shadowOf(activity.getApplication()).denyPermissions(names);
                }
                Intent answer = new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                controller.pause();
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, answer);
                controller.resume();
                done = (grant ? "granted " : "denied ") + String.join(", ", names);
                break;
            }
            case "rider":
                // The phone of the one the owner shares with (app.remote.RiderPhone, the stand-in's second account):
                // "ask" asks for the owner's authority with the code the stand-in issued last (AD003 as the recipient).
                if ("ask".equals(argument) && standIn != null && standIn.lastIssuedCode() != null) {
                    try {
                        new app.remote.RiderPhone(standIn).ask(standIn.lastIssuedCode());
                        done = "the rider's phone asked for the authority with the code";
                    } catch (Exception e) {
                        done = "the rider's phone could not ask: " + e;
                    }
                } else {
                    done = "no code to ask with";
                }
                break;
            case "push":
                // A push arrives while the app is in the foreground: the messaging library hands it to the app's
                // messaging service.
                done = receivePush(argument);
                break;
            case "notification":
                // A push arrives while the app is in the background, the library shows its notification and the user
                // taps it: the system hands the notification's intent to the app.
                done = tapNotification(controller, argument);
                break;
            case "server":
                // The servers' state for the rest of the run (the stand-in's RunState): a notice, a maintenance,
                // a newer version, expired tokens; "-<state>" turns one off.
                done = standIn == null ? "no stand-in" : "the stand-in's states are now [" + standIn.setState(argument) + "]";
                break;
            case "relaunch": {
                // The user leaves the app (its activity finishes; the process lives on, as after the back key
                // on its first screen) and starts it again from the launcher: a new activity, its splash anew.
                toFront(controller, null);
                Context context = RuntimeEnvironment.getApplication();
                // A device's unbind tells the connection nothing (the host would report a disconnect).
                shadowOf((android.app.Application) context).setUnbindServiceCallsOnServiceDisconnected(false);
                controller.pause().stop().destroy();
                relaunched = Robolectric.buildActivity(activity.getClass(),
                        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
                done = "the app is started again from the launcher";
                break;
            }
            case "drag": {
                // A list row held (long press) and dragged [K] rows down (+K) or up (-K): "drag:<id or text>=+K",
                // the row of that view (or its N-th, "#N").
                int eq = argument.lastIndexOf('=');
                View view = eq < 0 ? null : findView(activity, argument.substring(0, eq), false);
                done = view == null ? "no view '" + (eq < 0 ? argument : argument.substring(0, eq)) + "' is shown"
                        : drag(view, Integer.parseInt(argument.substring(eq + 1).replace("+", "").trim()));
                break;
            }
            case "image": {
                // The system's picture picker the app opened (OPEN_DOCUMENT, for a result): the user picks the file
                // [argument] of this machine, and the picker hands the app its document's content Uri.
                File file = new File(argument);
                if (!file.isFile()) {
                    done = "no file " + argument;
                    break;
                }
                org.robolectric.shadows.ShadowActivity.IntentForResult asked = null;
                org.robolectric.shadows.ShadowActivity.IntentForResult next;
                while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                    if (next.intent != null && Intent.ACTION_OPEN_DOCUMENT.equals(next.intent.getAction())) {
                        asked = next;
                    }
                }
                if (asked == null) {
                    done = "no view 'picture picker' is shown";
                    break;
                }
                Uri picked = host.PickedDocuments.pick(file);
                controller.pause();
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                        new Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                controller.resume();
                done = "picked " + file + " (" + picked + ")";
                break;
            }
            case "scroll":
                // The user swipes the screen's list (or scroll view) until the view shows whole in it.
                done = scroll(activity, argument);
                break;
            case "wait":
                done = "waited";
                break;
            default:
                done = "unknown step (tap, type, submit, pick, scroll, drag, image, back, open, form, auth, server, relaunch, wait)";
        }
        // A view or page not shown yet (the app still loading) is looked for again before the next step.
        boolean missed = done.startsWith("no view") || done.startsWith("no text field") || done.endsWith("shows no page");
        if (missed && inputMisses < inputRetries) {
            inputMisses++;
            done += " (tried again before the next step)";
        } else {
            nextInput++;
            inputMisses = 0;
            inputDoneStep = step;
        }
        System.out.println("[input] before step-" + String.format("%02d", step) + ": " + command + " -> " + done);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A user's scroll of a NumberPicker wheel: it moves one value at a time, and at each value the picker tells its own
     * listener, as its scroll does (NumberPicker's setValueInternal with notifyChange; setValue tells nobody). [to] is
     * "+N" / "-N" (N values on or back) or a value to reach (its shown text, or its number).
     */
    private static String pick(NumberPicker picker, String to) {
        int moves;
        if (to.startsWith("+") || to.startsWith("-")) {
            moves = Integer.parseInt(to.startsWith("+") ? to.substring(1) : to);
        } else {
            String[] shown = picker.getDisplayedValues();
            int target = Integer.MIN_VALUE;
            for (int i = 0; shown != null && i < shown.length; i++) {
                if (to.equals(shown[i])) {
                    target = picker.getMinValue() + i;
                }
            }
            if (target == Integer.MIN_VALUE) {
                try {
                    target = Integer.parseInt(to);
                } catch (NumberFormatException e) {
                    return describe(picker) + " shows no value '" + to + "'";
                }
            }
            if (target < picker.getMinValue() || target > picker.getMaxValue()) {
                return describe(picker) + " shows no value '" + to + "'";
            }
            moves = target - picker.getValue();
        }
        for (int i = 0; i < Math.abs(moves); i++) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class,
                            picker.getValue() + Integer.signum(moves)),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        return "scrolled " + describe(picker) + " to " + picker.getValue();
    }

    /**
     * A shown view whose id name is [target] (with or without "@id/"), else one whose text (or hint)
     * is [target], else (not for a text field) one whose content description is [target]: in a shown popup window,
     * else in the screen in front (see {@link #front}).
     */
    static View findView(Activity activity, String target, boolean textField) {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(target);
        if (nth.matches()) {
            // "<id name or text>#N": the N-th such view of the screen in front (a list's N-th row's button).
            List<View> found = new ArrayList<>();
            String wanted = nth.group(1).startsWith("@id/") ? nth.group(1).substring(4) : nth.group(1);
            collectViews(front(activity), wanted, textField, found);
            int index = Integer.parseInt(nth.group(2)) - 1;
            return index < found.size() ? found.get(index) : null;
        }
        String name = target.startsWith("@id/") ? target.substring(4) : target;
        List<View> roots = new ArrayList<>();
        roots.add(front(activity));
        // A shown popup window (an AppCompat popup menu's list) lies above them all.
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field shownViews = global.getClass().getDeclaredField("mViews");
            shownViews.setAccessible(true);
            for (Object shown : new ArrayList<>((List<?>) shownViews.get(global))) {
                if (shown.getClass().getName().endsWith("PopupDecorView") && ((View) shown).isShown()) {
                    roots.add(0, (View) shown);
                }
            }
        } catch (ReflectiveOperationException ignored) {
            // no popup windows to look at
        }
        for (View root : roots) {
            View found = findView(root, name, textField, true);
            if (found == null) {
                found = findView(root, name, textField, false);
            }
            if (found != null) {
                return found;
            }
        }
        // Nothing shows that text: a control that says its word only as its content description (a toolbar item
        // showing its icon, whose title AppCompat gives it as that).
        for (View root : roots) {
            View found = textField ? null : findDescribed(root, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findDescribed(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        CharSequence description = view.getContentDescription();
        if (description != null && name.equals(description.toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDescribed(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findView(View view, String name, boolean textField, boolean byId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (!textField || view instanceof EditText) {
            if (byId) {
                if (view.getId() != View.NO_ID && view.getId() > 0) {
                    try {
                        if (name.equals(view.getResources().getResourceEntryName(view.getId()))) {
                            return view;
                        }
                    } catch (android.content.res.Resources.NotFoundException ignored) {
                        // an id made in code has no name
                    }
                }
            } else if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                CharSequence hint = ((TextView) view).getHint();
                if ((text != null && name.equals(text.toString().trim()))
                        || (hint != null && name.equals(hint.toString().trim()))) {
                    return view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), name, textField, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The screen in front, which a user's touch reaches: the dialog shown last while one shows (the window under it
     * takes no touch), else the activity's window.
     */
    static View front(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // A dialog of another activity (one left behind, or under the activity in front) is not on this screen.
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null
                    && (!(owner instanceof Activity) || owner == activity)) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return activity.getWindow().getDecorView();
    }

    /**
     * Types [text] into [field] as the keyboard does: the field's text is selected and deleted, then each character is
     * committed through the field's input connection, as an input method commits it, so the field's key listener (its
     * input type) and its filters (its length) take or refuse it.
     */
    static String type(EditText field, String text) {
        InputConnection connection = field.onCreateInputConnection(new EditorInfo());
        if (connection == null) {
            return describe(field) + " takes no typing";
        }
        connection.setSelection(0, field.length());
        connection.commitText("", 1);
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            connection.commitText(text.substring(i, text.offsetByCodePoints(i, 1)), 1);
        }
        String shown = String.valueOf(field.getText());
        return "typed into " + describe(field) + (shown.equals(text) ? "" : ", which shows '" + shown + "'");
    }

    /**
     * A user's swipes on the lists and scroll views of the screen in front, looking for the view [target] (id name or
     * text, as a tap names it): each shown list is swiped toward the view until the view (in a list, its row) shows
     * whole in it, and while the view is not in it yet, down to its end and back up to its start.
     */
    static String scroll(Activity activity, String target) {
        String name = target.startsWith("@id/") ? target.substring(4) : target;
        View root = front(activity);
        List<View> lists = new ArrayList<>();
        collectScrolling(root, lists);
        for (View list : lists) {
            int direction = 1;
            for (int swipe = 0; swipe < 60; swipe++) {
                View found = findView(list, name, false, true);
                if (found == null) {
                    found = findView(list, name, false, false);
                }
                if (found != null && found != list) {
                    // In a list, the row that holds the view shows whole.
                    while ((list instanceof androidx.recyclerview.widget.RecyclerView || list instanceof android.widget.AdapterView)
                            && found.getParent() != list) {
                        found = (View) found.getParent();
                    }
                    android.graphics.Rect at = new android.graphics.Rect(0, 0, found.getWidth(), found.getHeight());
                    ((ViewGroup) list).offsetDescendantRectToMyCoords(found, at);
                    // The part of the list the user sees: inside its padding and inside the window.
                    int[] inWindow = new int[2];
                    list.getLocationInWindow(inWindow);
                    int top = list.getScrollY() + list.getPaddingTop() + Math.max(0, -inWindow[1]);
                    int bottom = list.getScrollY() + Math.min(list.getHeight() - list.getPaddingBottom(),
                            root.getHeight() - inWindow[1]);
                    int by = at.bottom > bottom ? Math.min(at.bottom - bottom, at.top - top) : at.top < top ? at.top - top : 0;
                    if (by == 0 || !list.canScrollVertically(Integer.signum(by))) {
                        return (swipe == 0 ? "" : "swiped " + describe(list) + ": ") + "'" + target + "' is shown";
                    }
                    int[] was = new int[2];
                    found.getLocationInWindow(was);
                    swipe(list, by);
                    // The swipe moved it no nearer (an inner list under the finger took the rest): it stays there.
                    int[] now = new int[2];
                    found.getLocationInWindow(now);
                    if (now[1] == was[1]) {
                        return "swiped " + describe(list) + ": '" + target + "' is shown";
                    }
                } else if (list.canScrollVertically(direction)) {
                    swipe(list, direction * list.getHeight() * 2 / 3);
                } else if (direction > 0) {
                    direction = -1;
                } else {
                    break;
                }
            }
        }
        // In no list: shown where it is (in the window, or past its edge with nothing to scroll it in), or not at all.
        View found = findView(root, name, false, true);
        found = found != null ? found : findView(root, name, false, false);
        if (found == null) {
            return "no view '" + target + "' is shown";
        }
        String remark = reach(found, found);
        return "'" + target + "' is shown" + (remark.contains("lies outside") ? ", past the window's edge: nothing scrolls it in" : "");
    }

    /** The shown views under [view] that scroll vertically (lists, scroll views), outer ones first. */
    private static void collectScrolling(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectScrolling(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * The user's finger on [list]: put down in its middle, moved [by] pixels up (the content scrolls down; down when
     * negative) and beyond the touch slop the list takes before it scrolls, in small steps, held still and lifted, so
     * that the list scrolls as far and does not fling.
     */
    private static void swipe(View list, int by) {
        int slop = android.view.ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        float distance = by + Integer.signum(by) * slop;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        int moves = 10;
        for (int i = 1; i <= moves; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            long now = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, now, android.view.MotionEvent.ACTION_MOVE, x,
                    y - distance * i / moves, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        long still = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, still, android.view.MotionEvent.ACTION_MOVE, x, y - distance, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, still, android.view.MotionEvent.ACTION_UP, x, y - distance, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every shown view under [view] whose id name or text is [name], in the tree's order. */
    private static void collectViews(View view, String name, boolean textField, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        View self = view instanceof ViewGroup ? null : view;
        if (findView(view, name, textField, true) == view || (self != null && findView(self, name, textField, false) == self)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), name, textField, found);
            }
        }
    }

    /**
     * The user's finger on [view]'s list row: held down past the long-press time, moved [rows] rows' heights down (up
     * when negative) in small steps, the list laid out between them, and lifted, as the list's touch handlers see it.
     */
    private static String drag(View view, int rows) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        if (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            return describe(view) + " is in no list";
        }
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        int from = list.getChildAdapterPosition(row);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100L));
        // Half a row more: the list swaps the held row with a neighbour once its edge passes the neighbour's.
        float distance = rows * (float) row.getHeight() + Integer.signum(rows) * row.getHeight() / 2f;
        int moves = 20;
        for (int i = 1; i <= moves; i++) {
            long now = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, now, android.view.MotionEvent.ACTION_MOVE, x,
                    y + distance * i / moves, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        long up = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, x, y + distance, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return "dragged row " + from + " of " + describe(list) + " by " + rows + " rows";
    }

    /**
     * Whether a finger reaches [view] (which a tap clicks through [target], its clickable parent, or its list): "" if
     * so, else a remark that says why not. Its centre must lie in its window (the activity's, a dialog's or a popup's),
     * and a touch there, dispatched to the window as the device does (DOWN, then CANCEL: nothing is clicked), must be
     * taken by the view, a view inside it, or one between it and [target] or [target]'s list.
     */
    static String reach(View view, View target) {
        View root = view.getRootView();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            // The activity's window is the base one; a dialog's is an application window over it.
            int type = root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
            return " (a finger couldn't reach it: it lies outside "
                    + (type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION ? "its dialog's window" : "the window") + ")";
        }
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = root.dispatchTouchEvent(down);
        // The view that took the DOWN: the end of the chain of touch targets the window's views keep.
        View taker = taken ? root : null;
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Object next;
            while (taker instanceof ViewGroup && (next = first.get(taker)) != null) {
                taker = (View) next.getClass().getField("child").get(next);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        android.view.MotionEvent cancel = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL, x, y, 0);
        root.dispatchTouchEvent(cancel);
        down.recycle();
        cancel.recycle();
        shadowOf(Looper.getMainLooper()).idle();
        if (taker == null) {
            return target.isClickable() ? " (a finger couldn't reach it: no view takes a touch at its centre)" : "";
        }
        for (View v = taker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return "";
            }
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == taker) {
                return "";
            }
            if (v == target) {
                if (taker == target.getParent() && taker instanceof android.widget.AdapterView) {
                    return "";
                }
                break;
            }
        }
        CharSequence text = taker instanceof TextView ? ((TextView) taker).getText() : taker.getContentDescription();
        return " (a finger couldn't reach it: a touch at its centre goes to " + describe(taker)
                + (text == null || text.length() == 0 ? "" : " '" + text + "'") + ")";
    }

    private static String describe(View view) {
        String id = "";
        try {
            if (view.getId() > 0) {
                id = " @id/" + view.getResources().getResourceEntryName(view.getId());
            }
        } catch (android.content.res.Resources.NotFoundException ignored) {
            // no name
        }
        return view.getClass().getSimpleName() + id;
    }

    // ---- The host's push part: the messaging library and the system's notifications (steps push, notification) ----

    /** The app's messaging service (the manifest's MESSAGING_EVENT service), started once as the library starts it. */
    private com.google.firebase.messaging.FirebaseMessagingService messagingService;
    /** Pushes handed to the app so far (each gets its own message id, as the messaging server gives one). */
    private int pushCount;

    /**
     * Hands [intent] to the app's messaging service as the messaging library does: its handleIntent on a worker
     * thread of the library (a message intent: the library shows the notification, or gives the message to
     * onMessageReceived while the app is in the foreground; a new-token intent: onNewToken).
     */
    private void handToMessagingService(Intent intent) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (messagingService == null) {
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
            List<android.content.pm.ResolveInfo> found = context.getPackageManager().queryIntentServices(event, 0);
            if (found.isEmpty()) {
                throw new AssertionError("the manifest declares no MESSAGING_EVENT service");
            }
            messagingService = (com.google.firebase.messaging.FirebaseMessagingService) Robolectric.buildService(
                    Class.forName(found.get(0).serviceInfo.name).asSubclass(android.app.Service.class), event)
                    .create().get();
        }
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                messagingService.handleIntent(intent);
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "messaging library");
        worker.start();
        worker.join(10000L);
        shadowOf(Looper.getMainLooper()).idle();
        if (failure[0] != null) {
            throw new AssertionError("the messaging service failed", failure[0]);
        }
    }

    /** The app's process in the system's list of running processes: foreground (100) or background (cached). */
    private static void appProcess(int importance) {
        Context context = RuntimeEnvironment.getApplication();
        android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), android.os.Process.myPid(), null);
        process.importance = importance;
        shadowOf(context.getSystemService(android.app.ActivityManager.class))
                .setProcesses(Collections.singletonList(process));
    }

    /**
     * A push message as the messaging server sends it: the step's data ("key=value&..."; "title" and "body" are the
     * notification's, by default the category and "Push"), a message id and the notification part.
     */
    private Intent pushMessage(String data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        String title = null;
        String body = "Push";
        for (String pair : data.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            if ("title".equals(key)) {
                title = pair.substring(eq + 1);
            } else if ("body".equals(key)) {
                body = pair.substring(eq + 1);
            } else {
                intent.putExtra(key, pair.substring(eq + 1));
                if (title == null && "category".equals(key)) {
                    title = pair.substring(eq + 1);
                }
            }
        }
        intent.putExtra("google.message_id", "0:host-" + (++pushCount));
        intent.putExtra("gcm.n.e", "1");
        intent.putExtra("gcm.n.title", title == null ? "Push" : title);
        intent.putExtra("gcm.n.body", body);
        return intent;
    }

    /** A push received in the foreground: handed to the app's messaging service. */
    private String receivePush(String data) throws Exception {
        appProcess(android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        Intent message = pushMessage(data);
        handToMessagingService(message);
        return "the messaging library handed the push " + message.getExtras() + " to the app's messaging service";
    }

    /**
     * The user leaves the app (its activity pauses and stops), a push arrives, the messaging library shows its
     * notification, and the user taps it: the system cancels it and hands its intent to the activity (singleTask:
     * onNewIntent), which comes to the front again.
     */
    private String tapNotification(ActivityController<? extends Activity> controller, String data) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        controller.pause().stop();
        appProcess(android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        handToMessagingService(pushMessage(data));
        android.service.notification.StatusBarNotification shown = null;
        for (android.service.notification.StatusBarNotification notification : manager.getActiveNotifications()) {
            if (shown == null || notification.getPostTime() >= shown.getPostTime()) {
                shown = notification;
            }
        }
        appProcess(android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        if (shown == null || shown.getNotification().contentIntent == null) {
            controller.restart().resume();
            return "no notification was shown (the app came back to the front)";
        }
        manager.cancel(shown.getTag(), shown.getId());
        Intent tapped = shadowOf(shown.getNotification().contentIntent).getSavedIntent();
        controller.newIntent(tapped);
        controller.restart().resume();
        return "tapped the notification '" + shown.getNotification().extras.getCharSequence("android.title")
                + "': handed " + tapped.getExtras() + " to " + controller.get().getClass().getSimpleName();
    }

    /** "{sub}" and "{relation}": the signed-in user's sub and the selected car's relation id, as the app stored them. */
    private static String pushPlaceholders(String command) {
        jp.co.melneren.mytoyotaplus.repository.DataRepository repository = org.koin.java.KoinJavaComponent.get(
                jp.co.melneren.mytoyotaplus.repository.DataRepository.class);
        String sub = repository.savedUserSub();
        app.data.CurrentSelectedCar car = repository.getCurrentSelectedCar();
        return command.replace("{sub}", sub == null ? "" : sub)
                .replace("{relation}", car == null ? "" : car.relationId);
    }

    /** Opens a link as the system does: a web address in the browser, any other one in the app. */
    private String openLink(ActivityController<? extends Activity> controller, String link) throws Exception {
        Uri uri = Uri.parse(link);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return browse(controller, "GET", link, null);
        }
        Intent view = new Intent(Intent.ACTION_VIEW, uri);
        // The system hands the link to the app's activity whose manifest filter takes it: another activity than the
        // one in front is started on top of it (the one in front pauses and stops), as the system starts it.
        android.content.pm.ResolveInfo target = controller.get().getPackageManager().resolveActivity(view, 0);
        if (target != null && target.activityInfo != null
                && controller.get().getPackageName().equals(target.activityInfo.packageName)
                && !target.activityInfo.name.equals(controller.get().getClass().getName())) {
            view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            controller.pause().stop();
            relaunched = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), view).setup();
            return "the system started " + target.activityInfo.name + " for " + link;
        }
        toFront(controller, view);
        return "handed " + link + " to " + controller.get().getClass().getSimpleName();
    }

    /**
     * The app comes back to the front from the browser: a link handed to it first (onNewIntent, the
     * activity being singleTask), then restart and resume as the system does.
     */
    private void toFront(ActivityController<? extends Activity> controller, Intent intent) {
        if (intent != null) {
            controller.newIntent(intent);
        }
        if (inBrowser) {
            inBrowser = false;
            controller.restart().resume();
        }
    }

    /**
     * Plays the browser for what the app handed to it (a VIEW intent of a web address, which is also what
     * the Custom Tabs library starts when no Custom Tabs service is there): fetches the page.
     */
    private void playBrowser(ActivityController<? extends Activity> controller) throws Exception {
        if (controller == null) {
            return;
        }
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Uri data = started.getData();
            if (Intent.ACTION_VIEW.equals(started.getAction()) && data != null
                    && ("http".equals(data.getScheme()) || "https".equals(data.getScheme()))) {
                System.out.println("[browser] the app opens " + data);
                if (!inBrowser) {
                    // The browser comes to the front: the activity is paused and stopped.
                    controller.pause().stop();
                    inBrowser = true;
                }
                System.out.println("[browser] " + browse(controller, "GET", data.toString(), null));
            } else {
                System.out.println("[start] the app started " + started);
            }
        }
    }

    /**
     * Plays the system for uCrop's crop screen: when the app has asked for it (an activity for a result, the
     * stand-in's UCropActivity), the screen comes to the front (the app's activity pauses and stops) and takes the
     * input steps; when it has finished, the app's activity comes to the front again with its result.
     */
    private void playCrop(ActivityController<? extends Activity> controller) {
        Activity app = controller.get();
        if (crop == null) {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(app).peekNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null && com.yalantis.ucrop.UCropActivity.class.getName()
                    .equals(next.intent.getComponent().getClassName())) {
                shadowOf(app).getNextStartedActivityForResult();
                System.out.println("[start] the app opens the crop screen for " + next.intent.getExtras().get(
                        com.yalantis.ucrop.UCrop.EXTRA_INPUT_URI));
                controller.pause().stop();
                cropRequest = next.intent;
                crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, next.intent).setup();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } else if (crop.get().isFinishing()) {
            Activity screen = crop.get();
            int code = shadowOf(screen).getResultCode();
            Intent data = shadowOf(screen).getResultIntent();
            crop.pause().stop().destroy();
            crop = null;
            System.out.println("[start] the crop screen closes: " + (code == Activity.RESULT_OK ? "cropped " + data.getExtras().get(
                    com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI) : "cancelled"));
            controller.restart();
            shadowOf(app).receiveResult(cropRequest, code, data);
            controller.resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Fills the form of the page the browser shows (hidden fields as they are, the others from
     * [values], "name=value&..."), and submits it.
     */
    private String submitForm(ActivityController<? extends Activity> controller, String values) throws Exception {
        if (browserPage == null) {
            return "the browser shows no page";
        }
        Matcher form = Pattern.compile("(?is)<form[^>]*action=\"([^\"]*)\"[^>]*>(.*?)</form>").matcher(browserPage);
        if (!form.find()) {
            return "the page holds no form";
        }
        Map<String, String> typed = new LinkedHashMap<>();
        for (String pair : values.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                typed.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        StringBuilder body = new StringBuilder();
        Matcher field = Pattern.compile("(?is)<input([^>]*)>").matcher(form.group(2));
        while (field.find()) {
            String name = attribute(field.group(1), "name");
            if (name == null) {
                continue;
            }
            String value = "hidden".equalsIgnoreCase(attribute(field.group(1), "type"))
                    ? attribute(field.group(1), "value") : typed.get(name);
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        }
        String action = URI.create(browserUrl).resolve(unescape(form.group(1))).toString();
        return browse(controller, "POST", action, body.toString());
    }

    private static String attribute(String attributes, String name) {
        Matcher matcher = Pattern.compile("(?i)\\b" + name + "=\"([^\"]*)\"").matcher(attributes);
        return matcher.find() ? unescape(matcher.group(1)) : null;
    }

    private static String unescape(String html) {
        return html.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /**
     * One request of the browser, following redirects: a web page is shown (kept for a form step); a
     * redirect to another scheme goes back to the app as the browser hands it on (a VIEW intent to the
     * activity, which is singleTask: onNewIntent).
     */
    private String browse(ActivityController<? extends Activity> controller, String method, String url, String form)
            throws Exception {
        for (int hop = 0; hop < 10; hop++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod(method);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status;
            try {
                status = connection.getResponseCode();
            } catch (java.io.IOException unreachable) {
                // An address outside this machine (no network here): the browser shows its "can't reach" page.
                browserUrl = url;
                browserPage = null;
                return "can't reach " + url + " (" + unreachable + ")";
            }
            String location = connection.getHeaderField("Location");
            InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (stream != null) {
                try (InputStream in = stream) {
                    in.transferTo(bytes);
                }
            }
            if (status / 100 == 3 && location != null) {
                String next = URI.create(url).resolve(location).toString();
                Uri uri = Uri.parse(next);
                if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
                    browserUrl = null;
                    browserPage = null;
                    toFront(controller, new Intent(Intent.ACTION_VIEW, uri));
                    return "redirected to " + next + ": handed to " + controller.get().getClass().getSimpleName();
                }
                url = next;
                method = "GET";
                form = null;
                continue;
            }
            browserUrl = url;
            browserPage = bytes.toString(StandardCharsets.UTF_8);
            return "shows " + url + " (HTTP " + status + "): "
                    + browserPage.replaceAll("(?s)<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        }
        return "too many redirects";
    }
}
