/*
 * Runs a step-by-step on-screen tutorial over the navigation screens: Step objects added to steps
 * run one at a time while the fragment highlights target views with a focusing panel, a moving
 * arrow image and moving text. Steps can locate targets in the parent fragment's views through
 * findHomeMenuButton and findMenuViewById and can show one-button dialogs through showDialog. The
 * cancel button, the exit confirmation and the error dialog all end in exitTutorial, which
 * notifies TUTORIAL_EXIT, pops this screen off the back stack and reopens the demo list with the
 * tutorial flag. View fields are set in onCreateView and nulled in onDestroyView.
 */
package jp.co.ralmetro.hmi.demo;

import app.routeguide.RouteGuideFragment;
import app.routeguide.SelectedPointFragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.MapData;

import app.navi.events.AbsFragment;

public class TutorialFragment extends AbsFragment implements OnScreenDialogFragment.DialogHost {
    private FocusingPanelView focusingPanel;
    private FrameLayout cancelButton;
    /**
     * Public so callers can add steps; it outlives view recreation, keeping the current index.
     */
    public final StepSequence steps = new StepSequence();
    public NaviEventDispatcher.FragmentStateListener exitListener;
    private MovingImageView movingImage;
    private MovingTextView movingText;
    /**
     * Last position given to setPanelPosition; resume reapplies it, and it stays null until first
     * set.
     */
    private PanelPosition panelPosition = null;
    /**
     * Argument of the last step reached through next, passed again by resume when the fragment
     * restarts.
     */
    public Object argument;
    /**
     * Map data captured in onCreate and sent back through a MapDataRequest when the tutorial
     * exits.
     */
    private MapData mapData;
    private boolean tutorialFlag = false;

    /**
     * Matches by title text against the rows currently present as ListView children, so a row
     * without a child view yields null, and an item without a title never matches.
     */
    private View findMenuItemView(final HomeMenu.Item item, ListView menuList) {
        for (int i = 0; i < menuList.getChildCount(); i++) {
            View listItemView = menuList.getChildAt(i);
            if (listItemView != null) {
                TextView title = listItemView.findViewById(R.id.menu_txt);
                String menuText = item.getTitle();
                if (menuText != null) {
                    if (title != null && menuText.equals(title.getText())) {
                        return listItemView;
                    }
                }
            }
        }
        return null;
    }

    public static MovingImageView getMovingImage(TutorialFragment fragment) {
        return fragment.movingImage;
    }

    public static FocusingPanelView getFocusingPanel(TutorialFragment fragment) {
        return fragment.focusingPanel;
    }

    public static MovingTextView getMovingText(TutorialFragment fragment) {
        return fragment.movingText;
    }

    public static PanelPosition getPanelPosition(TutorialFragment fragment) {
        return fragment.panelPosition;
    }


    /**
     * Where the cancel button sits: HEADER puts it top-right, FOOTER bottom-left, OFF hides it.
     */
    public enum PanelPosition {
        HEADER,
        FOOTER,
        OFF
    }

    public abstract class Step {
        public abstract void run(Object arg);

        public void onBegin() {
        }
    }

    public class StepSequence {
        /**
         * -1 means not started; start moves to 0, each next advances by one, and an index past the
         * end makes next and resume do nothing.
         */
        public int index = -1;
        private final ArrayList<Step> steps = new ArrayList<>();

        public StepSequence add(final Step step) {
            steps.add(step);
            return this;
        }

        public void runCurrent() {
            // Calls onBegin of the current step rather than run; exitTutorial uses this before
            // leaving.
            if (steps.size() > index) {
                steps.get(index).onBegin();
            }
        }

        public void next(final Object arg) {
            // set default position
            setPanelVisible(true); // default is visible
            setPanelPosition(PanelPosition.HEADER); // default is header
            // The panel defaults are applied before the increment, so the step's run can override
            // them; argument is saved only when a step exists at the new index.
            index++;
            if (steps.size() > index) {
                String tag = getScreenName();
                steps.get(index).run(arg);
                argument = arg;
            }
        }

        public void start() {
            // Only the first call runs step 0, with a null argument; later calls, such as from a
            // repeated onStart, do nothing.
            if (index < 0) {
                index = 0;
                if (steps.size() > index) {
                    String tag = getScreenName();
                    steps.get(index).run(null);
                }
            }
        }

        public void resume(final Object arg) {
            // set panel position
            if (getPanelPosition(TutorialFragment.this) != null) {
                // Reapplies the saved position, which may be OFF if a dialog was showing; without
                // a saved position the cancel button stays where it is, and the current step then
                // runs again with arg.
                setPanelPosition(getPanelPosition(TutorialFragment.this));
            }
            setPanelVisible(true);
            if (steps.size() > index) {
                steps.get(index).run(arg);
            }
        }
    }

    public class ExitListener implements NaviEventDispatcher.FragmentStateListener {

        @Override
        public final void onEvent(NaviEventDispatcher.FragmentState state, Object args) {
            // Unregisters on TUTORIAL_EXIT so no later events reach it; every state, including the
            // exit, is still forwarded to onTutorialEvent.
            if (state == NaviEventDispatcher.FragmentState.TUTORIAL_EXIT) {
                NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
            }
            onTutorialEvent(state, args);
        }

        public void onTutorialEvent(NaviEventDispatcher.FragmentState state, Object args) {
            throw null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press; leaving goes through exitTutorial instead.
        return true;
    }

    public void exitTutorial() {
        // run current step
        steps.runCurrent();

        NaviEventDispatcher dispatcher = NaviEventDispatcher.getInstance();
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            View rootView = fragment.getView();
            if (rootView != null) {
                DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
                if (drawerLayout != null) {
                    // Keeps the parent's drawer locked closed once the tutorial is left.
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            }
        }
        if (mapData != null) {
            // Sends the map data captured in onCreate back to the dispatcher.
            MapDataRequest request = new MapDataRequest(mapData, null);
            dispatcher.acceptsTrigger(request);
        }

        dispatcher.notifyFragmentState(NaviEventDispatcher.FragmentState.TUTORIAL_EXIT, null);

        // openFragment
        SparseArray<Object> args = new SparseArray<>();
        // Key 1 carries the tutorial flag to the reopened demo list screen.
        args.put(1, tutorialFlag);

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            String screenName = "DemoListFragment";
            // Pops inclusively up to the entry named by getScreenName, the name HelpMenuFragment
            // used when adding this fragment, then shows DemoListFragment through the dispatcher.
            fragmentManager.popBackStack(getScreenName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            String containerName = "RouteGuideFragment";
            dispatcher.showDialog(fragmentManager, containerName, screenName, args);
        }
    }

    public void showInterruptedDialog() {
        // One button; pressing it exits the tutorial.
        showDialog("", "エラーが発生したため中断します。\n最初からやり直してください。", R.string.nav_hmi_rrf001_ons_00_b, new OnScreenDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(OnScreenDialogFragment instance) {
                exitTutorial();
            }
        });
    }

    public void showHighlight(final View targetView, final String message, final MovingImageView.ArrowDirection baseArrow, final MovingTextView.TextPlacement textPlacement, boolean dim) {
        if (focusingPanel != null) {
            // The panel receives the target even when it is null, which is how focus is cleared.
            focusingPanel.setFocusView(targetView, dim);
        }

        if (targetView == null) {
            // clear focus
            if (movingImage != null) {
                movingImage.setVisibility(View.INVISIBLE);
            }
            if (movingText != null) {
                movingText.setVisibility(View.INVISIBLE);
            }
            return;
        }

        if (movingImage != null) {
            movingImage.setTargets(targetView, baseArrow, focusingPanel);
            // A null message keeps the arrow hidden while the panel still focuses the target.
            movingImage.setVisibility(message == null ? View.INVISIBLE : View.VISIBLE);
        }

        if (movingText != null) {
            // Binding is posted so the arrow image has its measured height, used as topY; the
            // fields are read again inside because onDestroyView may null them before the runnable
            // runs.
            movingImage.post(new Runnable() {
                @Override
                public void run() {
                    if (TutorialFragment.getMovingImage(TutorialFragment.this) == null
                            || TutorialFragment.getMovingText(TutorialFragment.this) == null) {
                        return;
                    }
                    float topY = TutorialFragment.getMovingImage(TutorialFragment.this).getHeight();
                    TutorialFragment.getMovingText(TutorialFragment.this).bindTarget(targetView, message, textPlacement, topY, TutorialFragment.getFocusingPanel(TutorialFragment.this));
                    TutorialFragment.getMovingText(TutorialFragment.this)
                            .setVisibility(message == null ? View.INVISIBLE : View.VISIBLE);
                }
            });
        }
    }

    public void showDialog(String title, String message, Integer positiveButton, int offsetX, int offsetY, boolean showHighlight, OnScreenDialogFragment.ButtonListener listener) {
        // The cancel button is hidden while a dialog is up; next or resume shows it again.
        setPanelPosition(PanelPosition.OFF);
        if (showHighlight) {
            showHighlight(null, null, MovingImageView.ArrowDirection.UP, MovingTextView.TextPlacement.LEFT, false);
        }
        OnScreenDialogFragment.Builder builder = new OnScreenDialogFragment.Builder(this);
        // The listener is set after show returns; this works because the dialog reads it only at
        // click time.
        builder.setTitle(title).setMessage(message).addButton(positiveButton).setOffset(offsetX, offsetY)
                .show(OnScreenDialogFragment.class.getName())
                .setButtonListener(listener);
    }

    public void showDialog(String title, String message, Integer positiveButton, OnScreenDialogFragment.ButtonListener listener) {
        // Defaults: no offset, and the highlight is cleared before the dialog appears.
        showDialog(title, message, positiveButton, 0, 0, true, listener);
    }

    public void setPanelPosition(PanelPosition position) {
        panelPosition = position;
        if (cancelButton != null) {
            if (position == PanelPosition.OFF) {
                cancelButton.setVisibility(View.INVISIBLE);
            } else {
                View root = getView();
                // Without a root view the position is stored but the button is neither moved nor
                // shown.
                if (root != null) {
                    Resources r = getResources();
                    // A 10 dp margin in pixels; at density 2.0 px = 20, so in HEADER a
                    // 400-pixel-wide root and a 60-pixel button give x = 400 - 20 - 60 = 320 and y
                    // = 20.
                    float px = 10 * r.getDisplayMetrics().density;
                    if (position == PanelPosition.HEADER) {
                        cancelButton.setX(root.getWidth() - px - cancelButton.getWidth());
                        cancelButton.setY(px);
                    } else {
                        cancelButton.setX(px);
                        cancelButton.setY(root.getHeight() - px - cancelButton.getHeight());
                    }
                    cancelButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDialogAttached(OnScreenDialogFragment dialog) {

    }

    public void showExitConfirm() {
        OnScreenDialogFragment.ButtonListener listener = new OnScreenDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(OnScreenDialogFragment instance) {
                exitTutorial();
            }
        };

        showDialog("", "使い方の説明を終了します", R.string.nav_hmi_rrf001_ons_00_b, listener);
    }

    public View findHomeMenuButton() {
        View homeButton = null;

        Fragment parentFrame = getParentFragment();
        if (parentFrame != null) {
            FragmentManager manager = parentFrame.getChildFragmentManager();
            List<Fragment> fragmentList = manager.getFragments();
            for (Fragment fragment : fragmentList) {
                // A SelectedPointFragment with a view returns its button at once; otherwise the
                // button of the last RouteGuideFragment with a view is kept, or null if there is
                // none.
                if (fragment instanceof RouteGuideFragment || fragment instanceof SelectedPointFragment) {
                    View rootView = fragment.getView();
                    if (rootView != null) {
                        homeButton = rootView.findViewById(R.id.home_menu_btn);
                        if (fragment instanceof SelectedPointFragment) {
                            return homeButton;
                        }
                    }
                }
            }
        }
        return homeButton;
    }

    public View findMenuViewById(int id) {
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            View rootView = fragment.getView();
            if (rootView != null) {
                ListView menuList = rootView.findViewById(R.id.home_menu_list);
                if (menuList != null) {
                    Adapter listAdapter = menuList.getAdapter();
                    if (listAdapter != null) {
                        int count = listAdapter.getCount();
                        for (int i = 0; i < count; i++) {
                            // Adapter items must be HomeMenu.Item or the cast throws; the first
                            // item with a matching menu ID decides, even if its row has no child
                            // view.
                            HomeMenu.Item item = (HomeMenu.Item) listAdapter.getItem(i);
                            if (item!= null) {
                                if (item.getMenuID() == id) {
                                    return findMenuItemView(item, menuList);
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public void setTutorialFlag(boolean tutorialFlag) {
        // Passed on to the demo list in exitTutorial under key 1.
        this.tutorialFlag = tutorialFlag;
    }

    public void setPanelVisible(boolean visible) {
        if (focusingPanel != null) {
            focusingPanel.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    //----------------------------------------------------------
    // override methods
    //----------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once at creation so the map state can be sent back in exitTutorial.
        mapData = NaviEventDispatcher.getInstance().getControllerMapData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.nav_hmi_fragment_tutorial, container, false);
        this.focusingPanel = rootView.findViewById(R.id.cutting_view);
        movingImage = rootView.findViewById(R.id.moving_image_view);
        movingText = rootView.findViewById(R.id.moving_text_view);

        // cancel button
        cancelButton = rootView.findViewById(R.id.cancel_button);
        // Tapping cancel exits at once, without the confirmation that showExitConfirm offers.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitTutorial();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // remove listener
        if (exitListener != null) {
            NaviEventDispatcher.getInstance().removeFragmentStateListener(exitListener);
            exitListener = null;
        }

        // Views are nulled so posted runnables and later calls see null instead of detached views.
        this.focusingPanel = null;
        movingImage = null;
        movingText = null;
        cancelButton = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When isInitialized() is false, resume is posted to the panel's queue so the view sizes
        // used by setPanelPosition are ready, and nothing resumes without a panel; otherwise start
        // runs, which acts only before the first step.
        if (!isInitialized() && steps != null) {
            if (focusingPanel != null) {
                focusingPanel.post(new Runnable() {
                    @Override
                    public void run() {
                        steps.resume(argument);
                    }
                });
            }
        } else if (steps != null) {
            steps.start();
        }
    }

    @Override
    public String getScreenName() {
        return "DemoFragment";
    }
}
