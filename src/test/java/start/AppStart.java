package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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
 * start.waitMillis (real time per step, default 500), start.out, start.log (true: the app's log to standard output).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = jp.co.melneren.mytoyotaplus.application.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final File out = new File(System.getProperty("start.out", "target/start"));
    private final int steps = Integer.getInteger("start.steps", 8);
    private final long stepMillis = Long.getLong("start.stepMillis", 1000L);
    private final long waitMillis = Long.getLong("start.waitMillis", 500L);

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

        // Animations off, as a device's developer settings can set them: the windows are drawn as still pictures,
        // and an animated drawable's first frame (the indeterminate progress's is an almost empty arc) shows
        // nothing, while with animations off the framework draws such a drawable's still form.
        android.animation.ValueAnimator.setDurationScale(0f);

        ActivityController<? extends Activity> controller = null;
        Throwable failure = null;
        try {
            controller = Robolectric.buildActivity(activityClass, launch).setup();
        } catch (Throwable t) {
            failure = t;
        }
        Activity activity = controller == null ? null : controller.get();
        for (int step = 0; step <= steps && failure == null; step++) {
            if (step > 0) {
                try {
                    runStep();
                } catch (Throwable t) {
                    failure = t;
                }
            }
            dump(step, activity);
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
}
