/*
 * Hosts the navigation screen as a fragment: a drawer with a home menu, child fragments for the
 * map, route guidance and on-screen toasts, and requests to a car connection service for an
 * external display and voice. onCreate starts the navigation components with a customer key,
 * migrates old preferences and restores saved auth info. It then registers listeners with the
 * application and map controllers and either starts a session or reserves a commit of the primary
 * child fragments. Fragment commits are blocked from creation until onResume and again after
 * onSaveInstanceState, so commitPrimaryFragments reserves them and onResume runs them. Home menu
 * rows come from HomeMenuListAdapter, and item clicks are dispatched by menu ID, mostly to dialogs
 * opened through NaviEventDispatcher. Connected-display state (connected and started flags, weakly
 * held context and remote view) lives in the shared NaviSession singleton.
 */
package jp.co.ralmetro.hmi;

import app.memory.AuthInfo;
import app.memory.LanguageResolver;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import app.memory.NaviSession;
import app.memory.RoutePreferenceUtil;
import app.memory.TextBuilder;

import app.routeguide.RouteGuideFragment;

import app.navi.events.AbsFragment;
import app.navi.events.SdlInfoProxy;

import app.settings.SettingTopFragment;

import app.map.MapFragment;

import app.dialog3.FirstTimeUpgradeDialogFragment;

import androidx.core.app.ActivityCompat;

import androidx.core.content.PermissionChecker;

import app.guidance.NaviEventListener;

import navirequest.EndNaviRequest;

import multimodal.MapDataFragment;
import multimodal.MultiModalFragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import jp.co.ralmetro.hmi.event.ApplicationEventHandler;
import jp.co.ralmetro.hmi.event.DayNightModeListener;
import jp.co.ralmetro.hmi.event.DayNightModeNotifier;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MapEventHandler;
import jp.co.ralmetro.hmi.event.MemoryPointEventHandler;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.SearchPointEventHandler;
import jp.co.ralmetro.hmi.fragment.parts.OnsToastFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.MapThemeManager;
import jp.co.ralmetro.hmi.util.OperationLogReceiver;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.UiUtils;
import jp.co.ralmetro.nav_hmi.NaviServiceManager;
import jp.co.ralmetro.navi.ApplicationController;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.DrivingAdviceController;
import jp.co.ralmetro.navi.DrivingCautionSettings;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointController;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.MemoryPointEventListener;
import jp.co.ralmetro.navi.ParkingSearchController;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SearchPointController;
import jp.co.ralmetro.navi.platform.NaviComponents;
import jp.co.toyotaconnected.oneapp.lib.bridge.ServiceBridge;
import jp.co.toyotaconnected.oneapp.lib.screen.ScreenEventListener;
import jp.co.toyotaconnected.oneapp.lib.service.ServiceListener;

public class NaviFragment extends Fragment implements HomeMenu.HomeMenuListener,
        FirstTimeUpgradeDialogFragment.FirstTimeUpgradeListener, SdlInfoProxy {

    /**
     * Key for the process ID saved in onSaveInstanceState; onCreate compares it with the current
     * ID to detect that the process was killed and recreated rather than merely the fragment.
     */
    private static final String KEY_PID = "MY_PID";
    /**
     * Delay between MapScaleDebug runs; each run reposts a new instance, so the scale label
     * refreshes every 2000 ms while polling is on.
     */
    private static final int MAP_SCALE_DEBUG_POLLING_MS = 2000;
    public static final String TAG = NaviFragment.class.getName();
    /**
     * Request code used both by the location request in onCreate and by the storage request in
     * checkStoragePermission, which also returns it to signal that a request is pending.
     */
    private final static int REQUEST_PERMISSION = 2;

    private static final String SAVE_INSTANCE_KEY_CLOSE_BUTTON_VISIBILITY = "CloseButtonVisibility";
    private static final String SAVE_INSTANCE_KEY_BRAND = "Brand";
    private static final String SAVE_INSTANCE_KEY_CUSTOMER_KEY = "CustomerKey";
    private static final String SAVE_INSTANCE_KEY_AUTHORIZATION_TYPE = "AuthorizationType";
    private static final String SAVE_INSTANCE_KEY_AUTH_PARA = "AuthPara";
    private static final String SAVE_INSTANCE_KEY_AUTH_PARA_WITH_EXPIRATION =
            "AuthParaWithExpiration";
    private static final String SAVE_INSTANCE_KEY_AUTH_TOKEN = "AuthToken";
    private static final String SAVE_INSTANCE_KEY_AUTH_USER_ID = "AuthUserId";
    private static final String SAVE_INSTANCE_KEY_SET_ON_AUTHORIZATION_EXPIRED_LISTENER =
            "OnAuthorizationExpiredListener";
    private static final String SAVE_LANGUAGE_STRING = "Language";
    private static final String SAVE_ONS_FIRST_UPGRADE_DIALOG = "OnsFirstUpgradeDialogShow";
    /**
     * Bundle key for whether the drawer was open at save time; onCreateView reads it into
     * isNeedMenuOpen and onResume then reopens the menu.
     */
    private static final String SAVE_INSTANCE_KEY_IS_SHOW_HOME_MENU = "1";
    /**
     * Goes through the list adapter, so it returns null whenever getHomeMenuListAdapter does.
     */
    private HomeMenu getHomeMenu(){
        HomeMenuListAdapter adapter = getHomeMenuListAdapter();
        return (adapter != null)? adapter.mHomeMenu : null;
    }

    /**
     * Returns null before onCreateView has built the view, after the view is gone, or when the
     * list holds some other adapter type.
     */
    private HomeMenuListAdapter getHomeMenuListAdapter(){
        if(getView() == null){
            return null;
        }
        ListView homeMenuList = getView().findViewById(R.id.home_menu_list);
        if(homeMenuList != null){
            ListAdapter listAdapter = homeMenuList.getAdapter();
            if(listAdapter instanceof HeaderViewListAdapter){
                //If list has a header view, getAdapter is not return HomeMenuListAdapter
                listAdapter = ((HeaderViewListAdapter)listAdapter).getWrappedAdapter();
            }
            if(listAdapter instanceof HomeMenuListAdapter){
                return (HomeMenuListAdapter)listAdapter;
            }
        }
        return null;

    }
    private static final String[] PERMISSION_LOCATION_RECORD = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Only fine location; onCreate requests it when it is not yet granted.
     */
    private static final String PERMISSION_FOR_21MM[] = {
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Read and write storage, requested by checkStoragePermission before a custom map theme is
     * copied.
     */
    private static final String[] PERMISSION_ITEMS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};

    /**
     * Set through setBrand and carried across recreation as a Serializable value in the instance
     * state bundle.
     */
    public enum Brand {
        TOYOTA,
        LEXUS,
    }

    private Brand mBrand;
    /**
     * Only stored for callers and kept across recreation through the saved state.
     */
    private boolean mIsCloseButtonVisible;
    private OnCloseButtonClickedListener mOnCloseButtonClickedListener;
    /**
     * Shared session singleton; the Sdl accessors and onSdlConnect/onNaviStart read and write its
     * connected and started flags and its weak references.
     */
    private NaviSession mSdlDataManager = NaviSession.getInstance();
    /**
     * Filled when onInitNaviFinished reports the initialised session.
     */
    public ApplicationInfo mApplicationInfo;
    /**
     * Package-private so HiddenDebugTouchListener can count taps; openHomeMenu and closeHomeMenu
     * reset it to 0.
     */
    int mHMIDebugTouchCounter = 0;
    private OnDestroyNaviFinishedListener mOnDestroyNaviFinishedListener;
    private OperationLogReceiver mNaviActionReceiver;

    /**
     * True while a primary fragment commit is pending; set when commitPrimaryFragments cannot
     * commit or on restore, cleared by revertInitialFragmentStatus.
     */
    private boolean isPrimaryFragmentsCommitReserved = false;
    /**
     * True from construction until onResume and again from onSaveInstanceState, because committing
     * a transaction after state is saved throws IllegalStateException.
     */
    private boolean inFragmentCommitProhibitState = true;
    /**
     * Stays true until revertInitialFragmentStatus commits the primary fragments; saved so a
     * recreated fragment knows to reserve the commit.
     */
    private boolean isNotFragmentCommitFinish = true;
    /**
     * The first-launch dialog currently held; onResume shows a new one only while this is null,
     * and onStop clears it after dismissal.
     */
    private FirstTimeUpgradeDialogFragment mOnsFirstUpdateDialog;
    /**
     * Registered with ApplicationController in onCreate and removed either by itself in
     * onEndNaviFinished or in onDestroy.
     */
    private ApplicationEventHandler applicationEventListener_ = null;
    private AuthInfo mAuthInfo = null;
    private boolean isNotEndNaviFinished = false;
    private boolean isBackButtonClicked = false;
    /**
     * Set from the saved state when the drawer was open; onResume reopens it without animation.
     */
    private boolean isNeedMenuOpen = false;
    /**
     * Allows the first-launch dialog; either dialog button clears it, and it survives recreation
     * through the bundle.
     */
    private boolean isOnsFirstUpgradeDialogShow = true;
    /**
     * Used to move controller callback follow-up work onto the main thread.
     */
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Host listener for auth expiry; when null, onAuthorizationExpired falls back to refreshing
     * the route list.
     */
    private OnAuthorizationExpiredListener mOnAuthorizationExpiredListener = null;
    private NaviServiceManager naviServiceManager;
    /**
     * Map point from setSelectPoint; when non-null, revertInitialFragmentStatus starts a POI
     * search for it after committing the fragments.
     */
    private GeoCoordinates mSelectPoint = null;
    private boolean isCalledDestroyNavi = false;
    /**
     * Path taken from a mapcust: URI in onResume, kept so the theme copy can run later in
     * onRequestPermissionsResult.
     */
    private String customDirPath;
    /**
     * Request code of the pending POI search; results with a different code are ignored and a
     * match clears it.
     */
    private IntegerHolder mRequestCodeSearchPoi = null;

    /**
     * One-shot handler for the home-point lookup started by menu item 90001; it removes itself and
     * turns the result code into a cached home point plus a dialog or a toast.
     */
    public final MemoryPointEventListener mOnGetHomeInfoFinished = new MemoryPointEventHandler() {
        @Override
        public void onGetHomeInfoFinished(int i, MemoryPointControllerResultCode memoryPointControllerResultCode,
                                          MemoryPoint memoryPoint) {
            super.onGetHomeInfoFinished(i, memoryPointControllerResultCode, memoryPoint);
            // All fragment and view work is moved onto the UI thread before touching the fragment
            // manager.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                    // Removed on the first result, so it handles only this lookup; the menu item
                    // adds it again for the next one.
                    MemoryPointController.getInstance().removeListener(mOnGetHomeInfoFinished);
                    // Any dialog a MapFragment shows is dismissed before the result screen opens.
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof MapFragment) {
                            ((MapFragment) fragment).dismissDialogIfAny();
                        }
                    }

                    // SUCCESS caches the returned point, NO_EXIST_MEMORY_POINT clears the cache
                    // with null, and other codes leave the cache as it was.
                    if (memoryPointControllerResultCode == MemoryPointControllerResultCode.SUCCESS) {
                        MemoryPointStore.saveHome(getActivity().getApplicationContext(),
                                memoryPoint);
                    } else if (memoryPointControllerResultCode ==
                            MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT) {
                        MemoryPointStore.saveHome(getActivity().getApplicationContext(),
                                null);
                    }
                    // COM_DISCONNECTED_ERROR also opens the home screen; the result code is passed
                    // along so the dialog can tell the two cases apart.
                    if (memoryPointControllerResultCode ==
                            MemoryPointControllerResultCode.SUCCESS ||
                            memoryPointControllerResultCode ==
                            MemoryPointControllerResultCode.COM_DISCONNECTED_ERROR) {
                        // The MapDataFragment mode constants are used as slot keys: the point
                        // holder, the value 1 and the result code.
                        SparseArray argument = new SparseArray();
                        MemoryPointHolder homeHolder = new MemoryPointHolder();
                        homeHolder.setPoint(memoryPoint);
                        argument.put(MapDataFragment.MODE_SINGLE, homeHolder);
                        argument.put(MapDataFragment.MODE_MULTI, 1);
                        argument.put(MapDataFragment.MODE_DEFAULT, memoryPointControllerResultCode);
                        NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                "RouteGuideFragment",
                                "MyHomeFragment", argument);
                    } else if (memoryPointControllerResultCode ==
                            MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT) {
                        // No saved home point: the screen tagged MyHomeSearchFragment opens with
                        // no arguments.
                        NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                "RouteGuideFragment",
                                "MyHomeSearchFragment", null);
                    } else {
                        // Any other code shows the generic error string as a toast on each
                        // MapFragment found.
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof MapFragment) {
                                MapFragment mapFragment = (MapFragment) fragment;
                                mapFragment.showToast(mapFragment.getString(R.string.nav_hmi_other_error));
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Inflates the layout, sets up the drawer and builds the home menu; the drawer is locked
     * closed, so the user cannot swipe it open but openHomeMenu still opens it programmatically.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        //
        // Create a root view.
        //
        View root = inflater.inflate(R.layout.nav_hmi_fragment_navi, container, false);

        //
        // Initialize the drawer.
        //

        final DrawerLayout drawerLayout = root.findViewById(R.id.drawer_layout);
        int scrimColor = UiUtils.getColor2(getContext(), R.color.nav_hmi_drawer_scrimColor);
        drawerLayout.setScrimColor(scrimColor);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Runs each time the drawer finishes opening: the dispatcher learns the menu is
                // open, the tilt flag is reset, and the menu gets a prepare pass followed by a
                // list refresh.
                NaviEventDispatcher.getInstance().notifyFragmentState(NaviEventDispatcher.FragmentState.HOMEMENU_OPEN, drawerLayout);
                NaviEventDispatcher.getInstance().resetTiltFlag();
                // onPrepareHomeMenu
                notifyPrepareHomeMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });


        initHomeMenu(root);

        // Only records that the menu was open; the drawer is actually reopened in onResume.
        if (savedState != null) {
            if (savedState.getBoolean(SAVE_INSTANCE_KEY_IS_SHOW_HOME_MENU, false)) {
                isNeedMenuOpen = true;
            }
        }

        return root;
    }


    /**
     * Builds fallback auth info from a built-in customer key and the AuthDefaults lists, used when
     * the host has set no auth info.
     */
    private AuthInfo createDefaultAuthInfo() {
        // default val
        String customerKeyDecrypt = new String(Base64.decode("NVpyOTM0eiM0UzA4MUttLT0hLXN0PSE4NE05LVE1",
                Base64.NO_WRAP), Charset.defaultCharset());
        ArrayList<String> authParaDecrypt = new ArrayList<>();
        ArrayList<String> authParaWithExpirationDecrypt =
                new ArrayList<>();
        // Null AuthDefaults lists fall back to empty lists. Non-null lists are used directly, not
        // copied, so the prefixing below changes AuthDefaults.INVALID_VALUES itself and later
        // calls find the entries already prefixed.
        if (AuthDefaults.DEFAULT_VALUES != null) {
            authParaDecrypt = AuthDefaults.DEFAULT_VALUES;
        }
        if (AuthDefaults.INVALID_VALUES != null) {
            authParaWithExpirationDecrypt =
                    AuthDefaults.INVALID_VALUES;
        }
        // Each expiring entry gets a "Bearer " prefix unless it already has one, e.g. "abc"
        // becomes "Bearer abc" while "Bearer abc" is left as is; setAuthInfo and
        // updateAuthInfoWithExpiration apply the same rule.
        for (int i=0; i< authParaWithExpirationDecrypt.size(); i++) {
            if (!authParaWithExpirationDecrypt.get(i).startsWith("Bearer ")) {
                authParaWithExpirationDecrypt.set(i, TextBuilder.create("Bearer ")
                        .append(authParaWithExpirationDecrypt.get(i))
                        .toString());
            }
        }
        AuthInfo defaultAuthInfo = new AuthInfo(
                customerKeyDecrypt, "OneID Authentication",
                authParaDecrypt, authParaWithExpirationDecrypt);
        return defaultAuthInfo;
    }

    /**
     * Starts a session only when the dispatcher has no ApplicationInfo yet; the primary fragments
     * are then committed from onInitNaviFinished. With a session already present, only the
     * expiring auth is reapplied and the fragments are committed or reserved at once.
     */
    private void naviInit() {
        if (NaviEventDispatcher.getInstance().getApplicationInfoRef() == null) {
            // Host auth from setAuthInfo takes precedence; otherwise the built-in defaults are
            // used.
            if (mAuthInfo != null) {
                NaviEventDispatcher.getInstance().startFragmentSession(
                        getChildFragmentManager(),
                        LanguageResolver.resolveLanguage(getResources().getConfiguration()),
                        mAuthInfo);
            } else {
                NaviEventDispatcher.getInstance().startFragmentSession(
                        getChildFragmentManager(),
                        LanguageResolver.resolveLanguage(getResources().getConfiguration()),
                        createDefaultAuthInfo());
            }
        } else {
            if (mAuthInfo != null) {
                NaviEventDispatcher.getInstance().applyAuthWithExpiry(mAuthInfo.authParaWithExpiration);
            } else {
                AuthInfo defaultAuthInfo = createDefaultAuthInfo();
                NaviEventDispatcher.getInstance().applyAuthWithExpiry(defaultAuthInfo.authParaWithExpiration);
            }
            commitPrimaryFragments();
        }
    }

    private void removePrimaryFragments(boolean forRotation) {
        FragmentManager fragmentManager = getChildFragmentManager();
        RouteGuideFragment routeGuideFragment =
                (RouteGuideFragment) fragmentManager.findFragmentByTag("RouteGuideFragment");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (routeGuideFragment != null) {
            routeGuideFragment.refreshIfActive();
            routeGuideFragment.clearSharedState(forRotation);
            fragmentTransaction.remove(routeGuideFragment);
        }
        MapFragment mapFragment = (MapFragment) fragmentManager.findFragmentByTag(MapFragment.TAG);
        if (mapFragment != null) {
            mapFragment.clearSharedState(false);
            fragmentTransaction.remove(mapFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Resets the child fragment tree to its starting layout. It pops the whole back stack, removes
     * every child except the first-launch dialog, and adds a fresh MapFragment, RouteGuideFragment
     * and toast fragment in one transaction.
     */
    private void revertInitialFragmentStatus() {
        // When the external display has a context but no remote view yet, the display is requested
        // first so a remote view exists for the new fragments.
        if (getSdlRemoteView() == null && getSdlContext() != null) {
            requestStartDisplay();
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Walks the back stack from the top (highest index) down. The topmost AbsFragment clears
        // shared state with true, and every lower one clears with false; lower MultiModalFragments
        // also drop their routes and markers.
        boolean resetState = true;
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry backStackEntry =
                    (FragmentManager.BackStackEntry) fragmentManager.getBackStackEntryAt(i);
            String tag = backStackEntry.getName();
            if (tag != null) {
                Fragment fragment = (Fragment) fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    if (fragment instanceof AbsFragment) {
                        AbsFragment absFragment = (AbsFragment) fragment;
                        if (resetState) {
                            resetState = false;
                            absFragment.clearSharedState(true);
                        } else {

                            if (fragment instanceof MultiModalFragment) {
                                ((MultiModalFragment) fragment).clearRoutesAndMarkers();
                            }

                            absFragment.clearSharedState(false);
                        }
                    }
                }
            }
            // One pop per entry; popBackStack runs asynchronously, so getBackStackEntryAt still
            // sees the original entries while the loop runs.
            fragmentManager.popBackStack();
        }
        // The first-launch dialog is skipped so it stays on screen across the reset.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof FirstTimeUpgradeDialogFragment) {
                continue;
            }
            fragmentTransaction.remove(fragment);
        }
        // These tags are the ones the rest of the class looks up: MapFragment.TAG and
        // "RouteGuideFragment".
        fragmentTransaction.add(R.id.container_base_layer, new MapFragment(),
                MapFragment.TAG);
        fragmentTransaction.
                add(R.id.container_second_layer,
                        new RouteGuideFragment().setNaviFragment(this),
                        "RouteGuideFragment");

        OnsToastFragment onsToastFragment = new OnsToastFragment();
        fragmentTransaction.add(R.id.on_screen_snack_bar,
                onsToastFragment, null);
        fragmentTransaction.commit();
        // A pending map point triggers a POI search once the new fragments are committed.
        if (mSelectPoint != null) {
            selectPoint();
        }
        // Marks the reserved commit as done and the initial commit as finished;
        // onSaveInstanceState stores the latter.
        isPrimaryFragmentsCommitReserved = false;
        isNotFragmentCommitFinish = false;
    }

    /**
     * Inflates a second copy of the navi layout with the external display's context, records its
     * drawer as the remote view, and sends it to the car connection service as a "start_display"
     * request.
     */
    private void requestStartDisplay() {
        @SuppressLint("InflateParams") View view =
                LayoutInflater.from(getSdlContext()).inflate(
                        R.layout.nav_hmi_fragment_navi, null);
        // svrf and dl refer to the same DrawerLayout: svrf becomes the remote view and dl is
        // locked closed like the main drawer.
        ViewGroup svrf = view.findViewById(R.id.drawer_layout);
        final DrawerLayout dl = view.findViewById(R.id.drawer_layout);
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Bundle arguments = new Bundle();
        arguments.putString("category", "GLOBAL_NAVI");
        arguments.putString("type", "start_display");
        HashMap<String, View> data = new HashMap<>();
        data.put("view", view);
        // The view map is wrapped in a one-element Object array, which is Serializable, so it can
        // be put in the Bundle under "view".
        Object[] arr = new Object[1];
        arr[0] = data;
        arguments.putSerializable("view", arr);

        // Stored before the request is sent, so enableSdl and revertInitialFragmentStatus see a
        // remote view even if the service later reports failure.
        setSdlRemoteView(svrf);

        ServiceBridge.INSTANCE.start("CAR_CONNECTION", arguments,
                new ServiceListener() {
                    public void onStart(androidx.fragment.app.Fragment fragment) {
                    }

                    public void onReplace(androidx.fragment.app.Fragment fragment, String toURL, Bundle payload) {
                    }

                    @Override
                    public void onStart(androidx.fragment.app.Fragment fragment, ScreenEventListener listener) {

                    }

                    // Only the stop callback is acted on: a Bundle whose "result" is false is
                    // logged with its "cause".
                    @Override
                    public void onStop(androidx.fragment.app.Fragment fragment, Object o) {
                        Bundle data = (Bundle) o;
                        if (!data.getBoolean("result")) {
                            HmiLog.logError(TAG,
                                    TextBuilder.create("requestStartDisplay error: ")
                                    .append(data.getString("cause")).toString());
                        }
                    }

                });
    }

    /**
     * Opens the help list dialog with slot 1 set to true from the help menu and to false from the
     * first-launch dialog.
     */
    private void startHelpList(boolean fromHelpMenu) {
        SparseArray<Object> arguments = new SparseArray<>();
        arguments.put(1, fromHelpMenu);
        NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                "RouteGuideFragment",
                "DemoListFragment", arguments);
    }

    /**
     * Returns true when the press is consumed by closing the drawer or by the child back stack,
     * and false when neither applies and the host should handle it.
     */
    @SuppressLint("WrongConstant")
    public boolean notifyBackPressed() {
        HmiLog.logInfo(TAG, "notifyBackPressed");
        OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_Back", getMethodName(), 256);
        // Without a view nothing is consumed.
        if (getView() == null) {
            return false;
        }
        DrawerLayout drawerLayout = getView().findViewById(R.id.drawer_layout);
        boolean isOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        // A drawer locked open is not closed here; the press goes on to the back stack instead.
        if (isOpen && drawerLayout.getDrawerLockMode(GravityCompat.START)
                != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            closeHomeMenu(true);
            return true;
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            int stackCount = fragmentManager.getBackStackEntryCount();
            // The top entry's fragment gets the press first; each back stack entry name must be
            // the tag of an AbsFragment.
            if (stackCount > 0) {
                FragmentManager.BackStackEntry e = fragmentManager.getBackStackEntryAt(stackCount - 1);
                String backStackEntryName = e.getName();
                AbsFragment actualFragment = (AbsFragment) fragmentManager.findFragmentByTag(backStackEntryName);
                boolean result = actualFragment.onBackPressed();
                // If the top fragment does not consume it, each lower entry whose fragment is not
                // enabled by default is popped until an enabled one is found, and the final pop
                // removes the top. For example, with A, B, C and only A enabled, C and B are
                // popped and A receives START_TRIGGER 2 and START_FROM "C".
                if (!result) {
                    // Falls back to the route guide when no enabled fragment remains in the back stack.
                    String tag = "RouteGuideFragment";
                    for (int i = stackCount - 2; i >= 0; i--) {
                        FragmentManager.BackStackEntry d = fragmentManager.getBackStackEntryAt(i);
                        String name = d.getName();
                        Fragment fragment =
                                (AbsFragment) fragmentManager.findFragmentByTag(name);
                        boolean isEnabled = ((AbsFragment) fragment).isEnabledByDefault();

                        if (isEnabled) {
                            tag = name;
                            break;
                        } else {
                            fragmentManager.popBackStack();
                        }
                    }
                    Fragment fragment = (AbsFragment) fragmentManager.findFragmentByTag(tag);
                    Bundle data = new Bundle();
                    data.putInt("START_TRIGGER", 2);
                    data.putString("START_FROM", backStackEntryName);
                    fragment.setArguments(data);
                    fragmentManager.popBackStack();
                }
                // Returns true whenever the back stack was non-empty, whether or not the top
                // fragment consumed the press.
                return true;
            }
            return false;
        }
    }

    /**
     * Starts from the default auth info and replaces its expiring list with a one-element list
     * holding customerKey. The five-argument overload then gives that entry its "Bearer " prefix.
     */
    public void setAuthInfo(String customerKey, String authorizationType) {
        mAuthInfo = createDefaultAuthInfo();
        // Use the default listener.
        mOnAuthorizationExpiredListener = null;
        ArrayList<String> authParaWithExpiration = new ArrayList<>();
        authParaWithExpiration.add(customerKey);
        mAuthInfo.authParaWithExpiration = authParaWithExpiration;
        // Delegates with a null listener, so expiry falls back to refreshing the route list.
        setAuthInfo(mAuthInfo.customerKey, mAuthInfo.authorizationType, mAuthInfo.authPara, authParaWithExpiration, null);
    }

    /**
     * Replaces the non-expiring list with the caller's list and pushes it to the dispatcher; it
     * does nothing until auth info has been set.
     */
    public void updateAuthInfo(ArrayList<String> authPara) {
        if (mAuthInfo != null) {
            mAuthInfo.authPara = authPara;
            NaviEventDispatcher.getInstance().applyAuthInfo(mAuthInfo.authPara);
        }
    }

    /**
     * Prefixes the caller's list in place, stores it and applies it; it does nothing until auth
     * info has been set.
     */
    public void updateAuthInfoWithExpiration(ArrayList<String> authParaWithExpiration) {
        if (mAuthInfo != null) {
            for (int i=0; i< authParaWithExpiration.size(); i++) {
                if (!authParaWithExpiration.get(i).startsWith("Bearer ")) {
                    authParaWithExpiration.set(i, TextBuilder.create("Bearer ")
                            .append(authParaWithExpiration.get(i))
                            .toString());
                }
            }
            mAuthInfo.authParaWithExpiration = authParaWithExpiration;
            NaviEventDispatcher.getInstance().applyAuthWithExpiry(mAuthInfo.authParaWithExpiration);
        }
    }

    /**
     * Stores the auth info and expiry listener, gives every expiring entry a "Bearer " prefix, and
     * passes the customer key to the components' startup when attached. authParaWithExpiration
     * must be non-null because its size is read. onCreate also calls this when restoring saved
     * auth.
     */
    public void setAuthInfo(String customerKey, String authorizationType,
                            ArrayList<String> authPara, ArrayList<String> authParaWithExpiration,
                            OnAuthorizationExpiredListener onAuthorizationExpiredListener) {
        mAuthInfo = new AuthInfo(customerKey, authorizationType,
                authPara, authParaWithExpiration);
        mOnAuthorizationExpiredListener = onAuthorizationExpiredListener;
        for(int i=0; i< authParaWithExpiration.size(); i++) {
            if (!authParaWithExpiration.get(i).startsWith("Bearer ")) {
                authParaWithExpiration.set(i, TextBuilder.create("Bearer ")
                        .append(authParaWithExpiration.get(i))
                        .toString());
            }
        }
        mAuthInfo.authParaWithExpiration = authParaWithExpiration;
        // Before attachment getContext is null and startup is skipped; onCreate later starts the
        // components with mAuthInfo's key.
        Context context = getContext();
        if (context != null) {
            NaviComponents.getInstance().startup(context, mAuthInfo.customerKey);
        }
    }

    /**
     * The steps run in a fixed order. Components start first, and a PID mismatch can end the
     * process before anything else is restored. Saved auth is applied before the controller
     * listeners are registered, and naviInit or a reserved commit comes last.
     */
    @Override
    public void onCreate(Bundle savedState) {
        // Auth set by the host before attachment supplies the key; otherwise the built-in key is
        // decoded.
        if (mAuthInfo != null) {
            NaviComponents.getInstance().startup(getActivity(), mAuthInfo.customerKey);
        } else {
            String customerKeyDecrypt = new String(Base64.decode("NVpyOTM0eiM0UzA4MUttLT0hLXN0PSE4NE05LVE1",
                    Base64.NO_WRAP), Charset.defaultCharset());
            NaviComponents.getInstance().startup(getActivity(), customerKeyDecrypt);
        }

        FragmentActivity activity = getActivity();
        if(activity != null) {
            // Requests fine location only when missing; because the activity form of
            // requestPermissions is used, the result goes to the activity, not this fragment.
            int ret = PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            if (ret != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), PERMISSION_FOR_21MM, REQUEST_PERMISSION);
            }
        }

        final Context context = getActivity().getApplicationContext();

        // move setting
        SharedPreferences pref = context.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE);
        // One-time migration: every int, float, long, boolean and string entry is copied from the
        // old preference file into the new one, then a marker key stops it from running again.
        // String-set entries have no branch and are not copied, and the old file is left as it is.
        if(false == pref.contains("PreferenceFileNameReplaced")){
            SharedPreferences.Editor editor = pref.edit();
            SharedPreferences prefOld = context.getSharedPreferences("hmi_settings.pref", Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> entry : prefOld.getAll().entrySet()) {
                // Each value goes through its string form and back, e.g. Integer 5 becomes "5" and
                // is stored again as 5.
                String objectVal = entry.getValue().toString();
                if(entry.getValue() instanceof Integer){
                    editor.putInt(entry.getKey(), Integer.parseInt(objectVal));
                } else if(entry.getValue() instanceof Float){
                    editor.putFloat(entry.getKey(), Float.parseFloat(objectVal));
                } else if(entry.getValue() instanceof Long){
                    editor.putLong(entry.getKey(), Long.parseLong(objectVal));
                } else if(entry.getValue() instanceof Boolean){
                    editor.putBoolean(entry.getKey(), Boolean.parseBoolean(objectVal));
                } else if(entry.getValue() instanceof String){
                    editor.putString(entry.getKey(), objectVal);
                }
            }
            editor.putBoolean("PreferenceFileNameReplaced", true);
            editor.apply();
        }

        // set language
        Configuration config = getResources().getConfiguration();
        // Forces the Japanese locale on this fragment's resources regardless of the device
        // setting.
        config.setLocale(Locale.JAPAN);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        String tag = TAG;
        // A saved PID that differs from the current one means the process died and the system is
        // restoring the fragment; instead of restoring, the app restarts its launch activity in a
        // new task and exits.
        if (savedState != null) {
            int oldPid = savedState.getInt(KEY_PID);
            int nowPid = android.os.Process.myPid();
            boolean isRestart = oldPid != nowPid;
            if (isRestart) {
                HmiLog.logWarning(tag, TextBuilder.create("onCreate !!! RESTART !!! | PID OLD:")
                        .append(oldPid)
                        .append(" NOW:")
                        .append(nowPid)
                        .toString());
                PackageManager pm = getActivity().getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage(getActivity().getPackageName());
                startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
                Runtime.getRuntime().exit(0);
                return;
            }
            mIsCloseButtonVisible =
                    savedState.getBoolean(SAVE_INSTANCE_KEY_CLOSE_BUTTON_VISIBILITY, false);
            // Null when no brand was saved.
            mBrand = (Brand) savedState.get(SAVE_INSTANCE_KEY_BRAND);
            isOnsFirstUpgradeDialogShow = savedState.getBoolean(SAVE_ONS_FIRST_UPGRADE_DIALOG);

            String customerKey = savedState.getString(SAVE_INSTANCE_KEY_CUSTOMER_KEY, null);
            String authorizationType =
                    savedState.getString(SAVE_INSTANCE_KEY_AUTHORIZATION_TYPE, null);
            // Saved auth is restored only when both key and type are present, which happens only
            // if mAuthInfo was non-null at save time.
            if (customerKey != null && authorizationType != null) {
                ArrayList<String> authPara =
                        savedState.getStringArrayList(SAVE_INSTANCE_KEY_AUTH_PARA);
                ArrayList<String> authParaWithExpiration =
                        savedState.getStringArrayList(SAVE_INSTANCE_KEY_AUTH_PARA_WITH_EXPIRATION);
                OnAuthorizationExpiredListener onAuthorizationExpiredListener = null;
                // A listener object cannot go into the Bundle, so onSaveInstanceState parks it in
                // the dispatcher; here it is taken back and the slot is cleared.
                if (savedState.getBoolean(SAVE_INSTANCE_KEY_SET_ON_AUTHORIZATION_EXPIRED_LISTENER)) {
                    onAuthorizationExpiredListener =
                            NaviEventDispatcher.getInstance().getAuthExpiredListener();
                    NaviEventDispatcher.getInstance().setAuthExpiredListener((OnAuthorizationExpiredListener) null);
                }
                setAuthInfo(customerKey, authorizationType,
                        authPara, authParaWithExpiration, onAuthorizationExpiredListener);
            }
        } else {
            // Theme assets are copied only on a fresh start, not on restore.
            MapThemeManager.copyAssetsIfNeeded(getActivity().getApplicationContext());
        }
        super.onCreate(savedState);
        OperationLogger.getInstance().initialize(getActivity().getApplicationContext());
        mNaviActionReceiver = OperationLogReceiver.getInstance(getActivity().getApplicationContext());

        NaviEventDispatcher.getInstance().setContext(getActivity().getApplicationContext());
        DayNightModeNotifier.getInstance().setActivity(getActivity());
        NaviEventDispatcher.getInstance().setDayNightListener(
                DayNightModeNotifier.getInstance());
        // keep screen on
        if (!enableSdl()) {
            setKeepScreenOn(NaviEventDispatcher.getInstance().getGuidanceControllerState().isActive());
        }

        // Each guidance state change updates the keep-screen-on flag and then rebuilds the help
        // entry of the home menu on the UI thread before refreshing the list.
        NaviEventDispatcher.getInstance().setGuidanceStateListener(new NaviEventDispatcher.GuidanceStateListener() {
            @Override
            public void onStateChanged(NaviEventListener state) {
                if (!enableSdl()) setKeepScreenOn(state.isActive());

                Activity activity = getActivity();
                if(activity != null){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HomeMenu homeMenu = getHomeMenu();
                            if(homeMenu != null){
                                homeMenu.setHelpMenu(getContext());
                                BaseAdapter adapter = getHomeMenuListAdapter();
                                if(adapter != null){
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }
        });

        // Routes application controller callbacks. Warm-up posts onNaviReady and init stores
        // ApplicationInfo, enables three driving cautions and commits the primary fragments. End
        // notifies the destroy listener and unregisters, and expiry goes to the host listener or
        // refreshes routes.
        applicationEventListener_ = new ApplicationEventHandler() {
            @Override
            public void onNaviWarmUp(int requestCode, int result) {
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onNaviReady();
                    }
                });

            }

            @Override
            public void onInitNaviFinished(int requestCode, int result,
                                           ApplicationInfo applicationInfo) {
                mApplicationInfo = applicationInfo;

                DrivingCautionSettings drivingCautionSettings = DrivingCautionSettings.create();
                drivingCautionSettings.setMergingTrafficAheadCautionEnabled(true);
                drivingCautionSettings.setLanesCautionEnabled(true);
                drivingCautionSettings.setStopSignCautionEnabled(true);
                DrivingAdviceController.getInstance().setAvailableDrivingCaution(drivingCautionSettings);


                // The commit runs on the UI thread; if state has already been saved,
                // commitPrimaryFragments reserves it until onResume.
                if (!isCalledDestroyNavi) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commitPrimaryFragments();
                        }
                    });
                }
            }

            @Override
            public void onEndNaviFinished(int requestCode, int result) {
                isCalledDestroyNavi = false;
                if (mOnDestroyNaviFinishedListener != null) {
                    mOnDestroyNaviFinishedListener.onDestroyNaviFinished();
                }
                // Unregisters itself once the session has ended so no further callbacks arrive.
                ApplicationController.getInstance().removeListener(this);
            }

            @Override
            public void onAuthorizationExpired() {
                if (mOnAuthorizationExpiredListener != null) {
                    mOnAuthorizationExpiredListener.onAuthorizationExpired();
                } else {
                    NaviEventDispatcher.getInstance().refreshRouteList();
                }
            }
        };
        ApplicationController.getInstance().addListener(applicationEventListener_);

        // A fresh start begins the session through naviInit. A restore skips it and reserves the
        // commit only when the saved state says the commit had not finished and the dispatcher
        // still holds ApplicationInfo.
        if (savedState == null) {
            naviInit();
        } else {
            isNotFragmentCommitFinish =
                    savedState.getBoolean("NotFragmentCommitFinish");
            if (NaviEventDispatcher.getInstance().getApplicationInfoRef() != null &&
                    NaviEventDispatcher.getInstance().getApplicationInfoRef() != null) {
                if (isNotFragmentCommitFinish) {
                    isPrimaryFragmentsCommitReserved = isNotFragmentCommitFinish;
                }
            }
        }
        // One-shot map listener: after the first map display it posts onMapShown to the main
        // thread and removes itself.
        MapController.getInstance().addListener(new MapEventHandler() {
            @Override
            public void onShowMapFinished(int requestCode, int result, MapInfo mapInfo) {
                super.onShowMapFinished(requestCode, result, mapInfo);
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onMapShown();
                    }
                });
                MapController.getInstance().removeListener(this);
            }
        });
    }

    @Override
    public void onResume() {
        String tag = TAG;
        super.onResume();
        NaviComponents.getInstance().addDebugInfoView(getActivity());
        if (getActivity() != null && getActivity().getIntent() != null
                && getContext() != null) {
            Intent intent = getActivity().getIntent();
            Uri uri = intent.getData();
            // Only mapcust: URIs are handled; the data is cleared first so the same intent is not
            // handled again on the next resume.
            if (uri != null &&
                    ("mapcust").equals(uri.getScheme())) {
                intent.setData(null);
                // Strips the scheme, e.g. "mapcust:abc" gives "abc"; an empty result does nothing.
                customDirPath = uri.toString().replace("mapcust:", "");
                if (!customDirPath.isEmpty()) {
                    // When storage permission is missing the copy is deferred;
                    // onRequestPermissionsResult uses the stored path after the grant.
                    int permissionCheck = checkStoragePermission();
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        MapThemeManager.copyExternalToSdcard(getContext(), customDirPath);
                    }
                }
            }
        }

        // first launch dialog
        Context context = getContext();
        if (context != null) {
            RoutePreferenceUtil.FirstLaunchState firstLaunchState =
                    RoutePreferenceUtil.loadFirstLaunch(context);
            // Shown only while preferences still mark the first launch, no dialog button has been
            // pressed and no dialog instance is held; onStop clears the instance, so it can appear
            // again on a later resume.
            if (firstLaunchState.firstLaunch) {
                if (isOnsFirstUpgradeDialogShow) {
                    if (mOnsFirstUpdateDialog == null) {
                        String dialogTag = FirstTimeUpgradeDialogFragment.class.getName();
                        String fragmentTag = FirstTimeUpgradeDialogFragment.TAG;
                        FirstTimeUpgradeDialogFragment firstTimeUpgradeDialogFragment =
                                new FirstTimeUpgradeDialogFragment();
                        firstTimeUpgradeDialogFragment.show(getChildFragmentManager(), dialogTag);
                        mOnsFirstUpdateDialog = firstTimeUpgradeDialogFragment;
                    }
                }
            }
        } else {
            HmiLog.logError(tag, "context is null at onResume");
        }

        // Commits are allowed from here on, so a commit reserved before resume or after a state
        // save runs now.
        inFragmentCommitProhibitState = false;
        if (isPrimaryFragmentsCommitReserved) {
            commitPrimaryFragments();
        }
        // Reopens the drawer without animation if it was open when state was saved.
        if (isNeedMenuOpen) {
            openHomeMenu(false);
        }

        context = getContext();
        if (context != null) {
            // Checked on every resume, so a grant from the activity-level request in onCreate is
            // still passed to the components.
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                NaviComponents.getInstance().notifyLocationPermissionGranted();
            }
        }
    }

    /**
     * Handles REQUEST_PERMISSION only: when the first permission in the result is granted and a
     * custom path is pending, the theme copy deferred in onResume runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // grantResults is empty when the request was cancelled
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (customDirPath != null && !customDirPath.isEmpty() && getContext() != null) {
                        MapThemeManager.copyExternalToSdcard(getContext(), customDirPath);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Saves the PID, commit progress, close-button flag, brand and auth info, then blocks further
     * fragment commits until onResume.
     */
    @Override
    public void onSaveInstanceState(Bundle savedState) {
        int myPid = android.os.Process.myPid();
        savedState.putInt(KEY_PID, myPid);
        savedState.putBoolean("NotFragmentCommitFinish", isNotFragmentCommitFinish);
        savedState.putBoolean(SAVE_INSTANCE_KEY_CLOSE_BUTTON_VISIBILITY, mIsCloseButtonVisible);
        savedState.putSerializable(SAVE_INSTANCE_KEY_BRAND, mBrand);
        if (mAuthInfo != null) {
            savedState.putString(SAVE_INSTANCE_KEY_CUSTOMER_KEY, mAuthInfo.customerKey);
            savedState.putString(SAVE_INSTANCE_KEY_AUTHORIZATION_TYPE, mAuthInfo.authorizationType);
            savedState.putStringArrayList(SAVE_INSTANCE_KEY_AUTH_PARA, mAuthInfo.authPara);
            savedState.putStringArrayList(SAVE_INSTANCE_KEY_AUTH_PARA_WITH_EXPIRATION,
                    mAuthInfo.authParaWithExpiration);
        }
        // The listener itself cannot be bundled; only a flag is saved and the object is parked in
        // the dispatcher singleton for onCreate to take back.
        if (mOnAuthorizationExpiredListener != null) {
            savedState.putBoolean(SAVE_INSTANCE_KEY_SET_ON_AUTHORIZATION_EXPIRED_LISTENER, true);
            NaviEventDispatcher.getInstance().setAuthExpiredListener(mOnAuthorizationExpiredListener);
        } else {
            savedState.putBoolean(SAVE_INSTANCE_KEY_SET_ON_AUTHORIZATION_EXPIRED_LISTENER, false);
        }

        // From here a commit would throw, so commitPrimaryFragments reserves instead.
        inFragmentCommitProhibitState = true;

        super.onSaveInstanceState(savedState);
        if (getView() != null) {
            DrawerLayout drawerLayout = getView().findViewById(R.id.drawer_layout);
            boolean isOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
            // Written after super into the same bundle; onCreateView reads it back to decide
            // whether the menu reopens.
            savedState.putBoolean(SAVE_INSTANCE_KEY_IS_SHOW_HOME_MENU, isOpen);
        }
        savedState.putBoolean(SAVE_ONS_FIRST_UPGRADE_DIALOG, isOnsFirstUpgradeDialogShow);
    }


    /**
     * Releases the home menu, clears the dispatcher listeners set in onCreate, unregisters the
     * operation log receiver and replaces the session's weak references with empty ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NaviComponents.getInstance().removeDebugInfoView();
        //
        // Dispose the adapter when the fragment gets destroyed.
        //
        HomeMenuListAdapter adapter = getHomeMenuListAdapter();
        if(adapter != null){
            adapter.destroy();
        }
        NaviEventDispatcher.getInstance().setDayNightListener(
                (DayNightModeListener) null);
        NaviEventDispatcher.getInstance().setGuidanceStateListener(
                (NaviEventDispatcher.GuidanceStateListener)null);
        if (!isNotEndNaviFinished) {
            ApplicationController.getInstance().removeListener(applicationEventListener_);
        }
        mNaviActionReceiver.unregister();

        setSdlContext(null);
        setSdlRemoteView(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the process-wide default time zone to Asia/Tokyo on every start, which affects all
        // date handling in the process.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // The map scale debug polling posts through this handler; until onStart has run,
        // startMapScaleDebug posts nothing.
        mMapScaleDebugHandler = new Handler(Looper.getMainLooper());
        //
        // Update NaviFragment in RouteGuideFragment.
        //
        Fragment fragment = getChildFragmentManager().findFragmentByTag("RouteGuideFragment");
        if (fragment != null && fragment instanceof RouteGuideFragment) {
            ((RouteGuideFragment) fragment).setNaviFragment(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissed with state loss allowed because onStop may follow onSaveInstanceState; a
        // dialog not yet added stays referenced, so onResume does not show a second one.
        if (mOnsFirstUpdateDialog != null) {
            if (mOnsFirstUpdateDialog.isAdded()) {
                mOnsFirstUpdateDialog.dismissAllowingStateLoss();
                mOnsFirstUpdateDialog = null;
            }
        }
        //
        // Stop the map scale debug if the debug is starting.
        //
        stopMapScaleDebug();
    }

    /**
     * After a configuration change the old adapter's menu is destroyed and a new adapter builds
     * the items again; the header and item click listener from initHomeMenu remain on the list.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getView() != null) {
            ListView homeMenuList = getView().findViewById(R.id.home_menu_list);
            if (homeMenuList != null) {
                HomeMenuListAdapter adapter = getHomeMenuListAdapter();
                if (adapter != null) {
                    adapter.destroy();
                    homeMenuList.setAdapter(new HomeMenuListAdapter());
                }
            }
        }
    }


    /**
     * Resets the child fragments only when an external display is connected and the started flag
     * actually changes, e.g. true while already started does nothing; the new flag is stored in
     * every case.
     */
    @Override
    public void onNaviStart(boolean isStart) {
        if (mSdlDataManager.sdlConnected) {
            if ((isStart && !mSdlDataManager.naviStarted) ||
                    (!isStart && mSdlDataManager.naviStarted)) {
                revertInitialFragmentStatus();
            }
        }
        mSdlDataManager.naviStarted = isStart;
    }

    /**
     * Builds the drawer list. The header with settings and back buttons is added only while the
     * list has no header, and a fresh adapter and the item click handler are installed on every
     * call. HiddenDebugTouchListener calls this to rebuild the list after enabling the debug menu.
     */
    public void initHomeMenu(final View root) {
        ListView list = root.findViewById(R.id.home_menu_list);
        if (list != null) {
            if(list.getHeaderViewsCount() == 0){
                final View header = View.inflate(getActivity(), R.layout.nav_hmi_home_menu_header, null);
                // A null listener still marks the header clickable, so taps on the header itself
                // are taken by the header view.
                header.setOnClickListener(null);

                list.addHeaderView(header);
                boolean isSettingVisibility = true;
                final ImageView setting_btn = header.findViewById(R.id.setting_btn);
                Context context = getContext();
                if (context != null) {
                    CharSequence packageName = context.getApplicationInfo().packageName;
                    // The settings button is hidden unless the app's package name, lowercased,
                    // contains a fixed substring; without a context it stays visible.
                    boolean isRalmeTro = packageName.toString().toLowerCase(Locale.ENGLISH).contains("ralmetro");
                    if (!isRalmeTro) {
                        setting_btn.setVisibility(View.GONE);
                        isSettingVisibility = false;
                    }
                }
                // The version label and the hidden debug button are hidden in every case.
                TextView list_app_version_tv = root.findViewById(R.id.list_app_version);
                list_app_version_tv.setVisibility(View.GONE);
                TextView hidden_debug_button_iv = root.findViewById(R.id.list_hidden_debug_button);
                hidden_debug_button_iv.setVisibility(View.GONE);
                if (isSettingVisibility) {
                    setting_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onHomeMenuSettingBtnClick(v);
                        }
                    });
                }

                ImageView back_btn = header.findViewById(R.id.back_btn);
                back_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        Fragment fragment = fragmentManager.findFragmentByTag("RoutePlanDemoFragment");
                        if (fragment != null) {
                            // Under demo mode, we do not handle back button click.
                        } else {
                            onHomeMenuBackBtnClick(v);
                        }
                    }
                });
            }

            // A fresh adapter also builds a fresh HomeMenu through the onCreateHomeMenu hooks.
            list.setAdapter(new HomeMenuListAdapter());

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                    if (adapterView == null) {
                        return;
                    }
                    HomeMenu.Item item = null;
                    // Positions count the header, so position 0 is the header and index - 1 is the
                    // menu position; the header's -1 makes getItem return null, which ends the
                    // handler.
                    ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
                    if(listAdapter instanceof HomeMenuListAdapter){
                        item = ((HomeMenuListAdapter) listAdapter).getItem(index - 1);
                    }else if(listAdapter instanceof HeaderViewListAdapter){
                        HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter)listAdapter;
                        HomeMenuListAdapter wrappedAdapter =
                                (HomeMenuListAdapter) headerViewListAdapter.getWrappedAdapter();
                        item = wrappedAdapter.getItem(index - 1);
                    }
                    if (item == null) {
                        return;
                    }
                    HomeMenu.Item.OnSelectedListener itemOnSelectedListener =
                            item.getOnSelectedListener();
                    // An item's own listener takes priority over the built-in dispatch by menu ID.
                    if (itemOnSelectedListener != null) {
                        itemOnSelectedListener.onSelected(item, view);
                        return;
                    }
                    SparseArray<Object> arguments = null;
                    // Most IDs log an operation and open a named dialog through
                    // RouteGuideFragment. 90001 starts the home lookup, and 90013 closes the
                    // drawer and starts a route search. 90008 to 90012 reach openURL with an empty
                    // URL, and 90015 opens the help list.
                    switch (item.getMenuID()) {
                        case 70000:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_ShowDebug", getMethodName(), 256);
                            NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                    "RouteGuideFragment",
                                    "DebugScreenFragment", arguments);
                            break;
                        case 90001:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_GoHome", getMethodName(), 256);
                            // The listener is added before the dispatcher call so the lookup
                            // result is not missed; it removes itself when the result arrives.
                            MemoryPointController.getInstance().addListener(mOnGetHomeInfoFinished);
                            NaviEventDispatcher.getInstance().getSelectedIndex();
                            break;
                        case 90002:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_ShowFavorite", getMethodName(), 256);
                            NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                    "RouteGuideFragment",
                                    "FavoriteListFragment", arguments);
                            break;
                        case 90003:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_ShowHistory", getMethodName(), 256);
                            NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                    "RouteGuideFragment",
                                    "RecentVisitListFragment", arguments);
                            break;
                        case 90005:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_ShowPOI", getMethodName(), 256);
                            NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                    "RouteGuideFragment",
                                    "POICategoryListFragment", arguments);
                            break;
                        case 90004:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_ShowRoutePlan", getMethodName(), 256);
                            // Only this item passes arguments: slot 1 set to true.
                            arguments = new SparseArray<>();
                            arguments.put(1, true);
                            NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                    "RouteGuideFragment",
                                    "SavedRouteListFragment", arguments);
                            break;
                        case 90006:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_ShowTraffic", getMethodName(), 256);
                            HmiLog.logInfo(TAG, "screenChange SHOW_TRAFFIC_INFO");
                            NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                    "RouteGuideFragment",
                                    "TrafficJamFragment", arguments);
                            break;
                        case 90007:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_ShowParking", getMethodName(), 256);
                            NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                                    "RouteGuideFragment",
                                    "ParkingReservationSiteListFragment", arguments);
                            break;
                        case 90013:
                            OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_ShowLastOneMile", getMethodName(), 256);
                            closeHomeMenu(true);
                            RouteGuideFragment routeGuide = (RouteGuideFragment) getChildFragmentManager()
                                    .findFragmentByTag("RouteGuideFragment");
                            if(routeGuide != null){
                                routeGuide.startRouteSearch();
                            }
                        break;
                        case 90008:
                        case 90009:
                        case 90010:
                        case 90011:
                        case 90012:
                            // An empty URL makes openURL show a placeholder toast instead of
                            // opening anything.
                            openURL("");
                        break;
                        case 90014:
                            openURL("https://www.navimaker.example/copyright/map");
                        break;
                        case 90015:
                            startHelpList(true);
                                break;
                        default:
                        break;
                    }
                }
            });
        }
    }

    /**
     * Opens the URL only when at least one activity can handle the VIEW intent; otherwise nothing
     * happens.
     */
    private void openURL(String url) {
        if (url.equals("")) {
            Toast.makeText(getContext(), "遷移先未定", Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
            PackageManager pm = NaviEventDispatcher.getInstance().getContext().getPackageManager();
            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
            if(list.size() > 0){
                startActivity(intent);
            }
        }
    }

    public void onHomeMenuBackBtnClick(View button) {
        OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_Back", getMethodName(), 256);
        closeHomeMenu(true);
    }

    /**
     * Opens the settings dialog with the menu's settings in slot 1 when they exist, then calls
     * onPrepareHomeMenuSettings.
     */
    public void onHomeMenuSettingBtnClick(View button) {
        OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_Setup", getMethodName(), 256);
        HomeMenu homeMenu = getHomeMenu();
        HomeMenu.Settings settings = null;
        if (homeMenu != null){
            settings = homeMenu.getSettings();
        }
        SparseArray<Object> arguments = null;
        if (settings != null) {
            arguments = new SparseArray<>();
            arguments.put(1, settings);
        }
        NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                "RouteGuideFragment",
                "SettingTopFragment", arguments);
        notifyPrepareHomeMenuSettings();
    }

    /**
     * Like the one-argument form, but from the help menu it also sets slots 4 and 2 to true,
     * creating the array when there are no settings.
     */
    public void onHomeMenuSettingBtnClick(View button, boolean fromHelpMenu) {
        OperationLogger.getInstance().sendEvent(getClass().getSimpleName(), "Tap_Setup", getMethodName(), 256);
        HomeMenu homeMenu = getHomeMenu();
        HomeMenu.Settings settings = null;
        if (homeMenu != null){
            settings = homeMenu.getSettings();
        }
        SparseArray<Object> arguments = null;
        if (settings != null) {
            arguments = new SparseArray<>();
            arguments.put(1, settings);
        }
        if (fromHelpMenu) {
            if (arguments == null) {
                arguments = new SparseArray<>();
            }
            arguments.put(4, true);
            arguments.put(2, true);
        }
        NaviEventDispatcher.getInstance().showDialog(getChildFragmentManager(),
                "RouteGuideFragment",
                "SettingTopFragment", arguments);
        notifyPrepareHomeMenuSettings();
    }

    /**
     * Runs the prepare hook on the current menu, then refreshes the list so changes show.
     */
    private void notifyPrepareHomeMenu() {
        HomeMenu homeMenu = getHomeMenu();
        if (homeMenu != null) {
            onPrepareHomeMenu(homeMenu);
        }
        BaseAdapter adapter = getHomeMenuListAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void notifyPrepareHomeMenuSettings() {
        HomeMenu homeMenu = getHomeMenu();
        if (homeMenu != null) {
            onPrepareHomeMenuSettings(homeMenu.getSettings());
        }
    }


    /**
     * Opens the drawer on the UI thread, which works despite the locked-closed mode. The debug tap
     * counter resets right away on the calling thread, not when the drawer finishes opening.
     */
    public void openHomeMenu(final boolean animated) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                final DrawerLayout drawerLayout = getView().findViewById(R.id.drawer_layout);
                drawerLayout.openDrawer(GravityCompat.START, animated);
            }
        });
        mHMIDebugTouchCounter = 0;
    }

    /**
     * Closes the drawer on the UI thread and resets the debug tap counter right away.
     */
    public void closeHomeMenu(final boolean animated) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                final DrawerLayout drawerLayout = getView().findViewById(R.id.drawer_layout);
                drawerLayout.closeDrawer(GravityCompat.START, animated);
            }
        });
        mHMIDebugTouchCounter = 0;
    }

    /**
     * Removes parking item 90007 when driving advice is on but the parking service is off; the
     * adapter constructor calls this before the host activity's own hook.
     */
    @Override
    public void onCreateHomeMenu(HomeMenu homeMenu) {
        //
        // Override this method in the host Activity to add/remove the menu items.
        //
        if(NaviEventDispatcher.isDrivingAdviceEnabled() && !ParkingSearchController.getInstance().getParkingServiceEnabled()){
            homeMenu.remove(homeMenu.findItem(90007));
        }
    }

    /**
     * Empty hook run on the main thread after the warm-up callback.
     */
    public void onNaviReady() {
    }

    /**
     * Empty hook run on the main thread once the first map display finishes.
     */
    public void onMapShown(){
    }

    @Override
    public void onPrepareHomeMenu(HomeMenu homeMenu) {
    }

    @Override
    public void onPrepareHomeMenuSettings(HomeMenu.Settings settings) {
    }

    /**
     * The listener is called by destroyNavi and by the end-of-session callback.
     */
    public void setOnDestroyNaviFinishedListener(OnDestroyNaviFinishedListener listener) {
        mOnDestroyNaviFinishedListener = listener;
    }

    /**
     * Terminates the components, then posts the destroy-finished callback to the main thread when
     * a listener is set.
     */
    public void destroyNavi() {
        NaviComponents.getInstance().terminate();
        if (mOnDestroyNaviFinishedListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mOnDestroyNaviFinishedListener.onDestroyNaviFinished();
                }
            });
        }
    }

    /**
     * Requests the end of the session, then sets the dispatcher's ApplicationInfo to the value it
     * currently returns.
     */
    public void endNaviForBackButton() {
        isBackButtonClicked = true;
        NaviEventDispatcher.getInstance().endNavi(new EndNaviRequest());
        NaviEventDispatcher.getInstance().setApplicationInfo(
                NaviEventDispatcher.getInstance().getApplicationInfoRef());
    }

    public boolean isCloseButtonVisible() {
        return mIsCloseButtonVisible;
    }

    public void setCloseButtonVisible(boolean isVisible) {
        mIsCloseButtonVisible = isVisible;
    }

    public OnCloseButtonClickedListener getOnCloseButtonClickedListener() {
        return mOnCloseButtonClickedListener;
    }

    public void setOnCloseButtonClickedListener(OnCloseButtonClickedListener listener) {
        mOnCloseButtonClickedListener = listener;
    }

    public interface OnCloseButtonClickedListener {
        void onCloseButtonClicked();
    }

    public interface OnDestroyNaviFinishedListener {
        void onDestroyNaviFinished();
    }

    /**
     * Set through setAuthInfo; called on auth expiry instead of the default route-list refresh.
     */
    public interface OnAuthorizationExpiredListener {
        void onAuthorizationExpired();
    }

    /**
     * A WeakReference keeps the session singleton from holding the display context alive; passing
     * null leaves a reference that resolves to null.
     */
    @Override
    public void setSdlContext(Context context) {
        mSdlDataManager.contextRef = new WeakReference<>(context);
    }

    @Override
    public Context getSdlContext() {
        return mSdlDataManager.getContext();
    }

    public void setSdlRemoteView(ViewGroup view) {
        mSdlDataManager.remoteViewRef = new WeakReference<>(view);
    }

    @Override
    public ViewGroup getSdlRemoteView() {
        return mSdlDataManager.getRemoteView();
    }

    /**
     * True only when a display is connected, navigation has started and both weak references still
     * resolve; it decides who manages the keep-screen-on flag.
     */
    public boolean enableSdl() {
        return mSdlDataManager.sdlConnected &&
                mSdlDataManager.naviStarted &&
                getSdlContext() != null &&
                getSdlRemoteView() != null;
    }


    /**
     * A disconnect clears the display context and view first. If navigation has started and the
     * connection state changes, the keep-screen-on flag is updated on the main thread and the
     * primary fragments are reset or reserved. The new state is stored last, so the change test
     * compares against the old one.
     */
    @Override
    public void onSdlConnect(final boolean isConnect) {
        if(!isConnect) {
            setSdlContext(null);
            setSdlRemoteView(null);
        }

        if (mSdlDataManager.naviStarted) {
            if ((isConnect && !mSdlDataManager.sdlConnected) ||
                    (!isConnect && mSdlDataManager.sdlConnected)) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // keep screen on
                    if (isConnect) {
                        setKeepScreenOn(true);
                    } else {
                        // On disconnect the screen stays on while guidance is still active.
                        if (!NaviEventDispatcher.getInstance().getGuidanceControllerState().isActive()) {
                            setKeepScreenOn(false);
                        }
                    }
                } else {
                    // Off the main thread the window flag change is posted to the main looper
                    // rather than run here.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnect) {
                                setKeepScreenOn(true);
                            } else {
                                if (!NaviEventDispatcher.getInstance().getGuidanceControllerState().isActive()) {
                                    setKeepScreenOn(false);
                                }
                            }
                        }
                    });
                }
                commitPrimaryFragments();
            }
        }
        mSdlDataManager.sdlConnected = isConnect;
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the host window; needs an attached activity.
     */
    private void setKeepScreenOn(boolean keepScreenOn) {
        if (keepScreenOn) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Sends one start request per URI to the car connection service; a null list sends nothing,
     * and failures reported in the stop callback are only logged.
     */
    public void requestStartVoiceGuidance(ArrayList<String> voiceUris) {
        if (voiceUris != null) {
            for (int i = 0; i < voiceUris.size(); i++) {
                Bundle arguments = new Bundle();
                arguments.putString("category", "GLOBAL_NAVI");
                arguments.putString("type", "start_voice_navigation");
                arguments.putString("voiceUri", voiceUris.get(i));
                // only the first voice interrupts the current playback
                if (i == 0) {
                    arguments.putBoolean("interrupt", true);
                } else {
                    arguments.putBoolean("interrupt", false);
                }
                ServiceBridge.INSTANCE.start("CAR_CONNECTION", arguments,
                        new ServiceListener() {
                            public void onStart(androidx.fragment.app.Fragment fragment) {
                            }

                            public void onReplace(androidx.fragment.app.Fragment fragment, String toURL, Bundle payload) {
                            }

                            @Override
                            public void onStart(androidx.fragment.app.Fragment fragment, ScreenEventListener listener) {
                            }

                            @Override
                            public void onStop(androidx.fragment.app.Fragment fragment, Object o) {
                                Bundle data = (Bundle) o;
                                if (!data.getBoolean("result")) {
                                    HmiLog.logError(TAG,
                                            TextBuilder.create("requestStartVoiceGuidance error: ")
                                            .append(data.getString("cause")).toString());
                                }
                            }
                        });
            }
        }
    }

    /**
     * Sends a single stop request; a failure is only logged.
     */
    public void requestStopVoiceGuidance() {
        Bundle arguments = new Bundle();
        arguments.putString("category", "GLOBAL_NAVI");
        arguments.putString("type", "stop_voice_navigation");
        ServiceBridge.INSTANCE.start("CAR_CONNECTION", arguments,
                new ServiceListener() {
                    public void onStart(androidx.fragment.app.Fragment fragment) {
                    }

                    public void onReplace(androidx.fragment.app.Fragment fragment, String toURL, Bundle payload) {
                    }

                    @Override
                    public void onStart(androidx.fragment.app.Fragment fragment, ScreenEventListener listener) {
                    }

                    @Override
                    public void onStop(androidx.fragment.app.Fragment fragment, Object o) {
                        Bundle data = (Bundle) o;
                        if (!data.getBoolean("result")) {
                            HmiLog.logError(TAG,
                                    TextBuilder.create("requestStopVoiceGuidance error: ")
                                    .append(data.getString("cause")).toString());
                        }
                    }
                });
    }

    /**
     * Clears the first-launch flag in preferences and in memory so the dialog is not shown again,
     * then opens the help list with slot 1 false.
     */
    @Override
    public void onClickTryOutBtn(FirstTimeUpgradeDialogFragment firstTimeUpgradeDialogFragment) {
        Context context = getContext();
        if (context != null) {
            RoutePreferenceUtil.FirstLaunchState firstLaunchState =
                    RoutePreferenceUtil.loadFirstLaunch(context);
            firstLaunchState.firstLaunch = false;
            isOnsFirstUpgradeDialogShow = false;
            RoutePreferenceUtil.saveFirstLaunch(context, firstLaunchState);
            startHelpList(false);
        } else {
            HmiLog.logError(TAG, "context is null at onClickTryOutBtn");
        }
    }

    /**
     * Clears the first-launch flag in preferences and in memory without opening anything.
     */
    @Override
    public void onClickCloseBtn(FirstTimeUpgradeDialogFragment firstTimeUpgradeDialogFragment) {
        Context context = getContext();
        if (context != null) {
            RoutePreferenceUtil.FirstLaunchState firstLaunchState =
                    RoutePreferenceUtil.loadFirstLaunch(context);
            firstLaunchState.firstLaunch = false;
            isOnsFirstUpgradeDialogShow = false;
            RoutePreferenceUtil.saveFirstLaunch(context, firstLaunchState);
        } else {
            HmiLog.logError(TAG, "context is null at onClickCloseBtn");
        }
    }

    /**
     * Moves the button so its centre sits under the raw screen point where a touch ends, e.g. a
     * 100x40 button released at (500, 300) is laid out at left 450, top 280, right 550, bottom
     * 320. Returning false lets normal click handling continue.
     */
    public static class MyOnTouchListener implements View.OnTouchListener {

        private final Button button;

        public MyOnTouchListener(final Button button) {
            this.button = button;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                int screenWidth = button.getWidth();
                int screenHeight = button.getHeight();
                int left = (int) motionEvent.getRawX() - screenWidth / 2;
                int top = (int) motionEvent.getRawY() - screenHeight / 2;
                int right = left + screenWidth;
                int bottom = top + screenHeight;
                button.layout(left, top, right, bottom);
            }
            return false;
        }

    }

    /**
     * Returns PERMISSION_GRANTED (0) when read-storage is granted or there is no activity.
     * Otherwise it requests both storage permissions and returns REQUEST_PERMISSION (2), which
     * callers compare against PERMISSION_GRANTED.
     */
    private int checkStoragePermission() {
        if (getActivity() != null) {
            int self = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (self != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSION_ITEMS, REQUEST_PERMISSION);
                return REQUEST_PERMISSION;
            } else {
                return PackageManager.PERMISSION_GRANTED;
            }
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Resets to the primary fragments right away when commits are allowed. Otherwise (before
     * onResume or after a state save) it sets the reserved flag so onResume does it.
     */
    private void commitPrimaryFragments() {
        String tag = TAG;
        if(!(inFragmentCommitProhibitState)){
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager != null) {
                revertInitialFragmentStatus();
                return;
            }
            HmiLog.logInfo(tag, "fragmentManager is null at commitPrimaryFragments");
        }
        isPrimaryFragmentsCommitReserved = true;
    }

    /**
     * Inner adapter that owns a HomeMenu and needs an attached activity. The constructor runs this
     * fragment's onCreateHomeMenu and then the host activity's, and passes the menu's settings to
     * a SettingTopFragment if one is present.
     */
    public class HomeMenuListAdapter extends BaseAdapter {

        public final String TAG = HomeMenuListAdapter.class.getName();
        public HomeMenu mHomeMenu;

        public HomeMenuListAdapter() {
            super();
            mHomeMenu = new HomeMenu(getActivity().getApplicationContext());
            onCreateHomeMenu(mHomeMenu);
            if(getActivity() instanceof HomeMenu.HomeMenuListener){
                ((HomeMenu.HomeMenuListener)getActivity()).onCreateHomeMenu(mHomeMenu);
            }
            notifyDataSetChanged();
            HomeMenu.Settings settings = mHomeMenu.getSettings();
            Fragment fragment = getChildFragmentManager().findFragmentByTag("SettingTopFragment");
            if(fragment != null){
                ((SettingTopFragment)fragment).applyDefaultFilter(settings);
            }
        }

        /**
         * Destroys the menu and refreshes the list; it does nothing when there is no menu.
         */
        public void destroy(){
            if(mHomeMenu != null){
                mHomeMenu.destroy();
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return mHomeMenu.size();
        }

        /**
         * Negative positions, such as the header's -1, return null; other positions go straight to
         * HomeMenu.get.
         */
        @Override
        public HomeMenu.Item getItem(int i) {
            if (i < 0) {
                return null;
            }
            return mHomeMenu.get(i);
        }

        /**
         * The menu ID doubles as the item ID, or 0 when there is no item.
         */
        @Override
        public long getItemId(int i) {
            HomeMenu.Item item = getItem(i);
            return (item != null)? item.getMenuID() : 0;
        }

        /**
         * Reuses the recycled row when given. An item with no icon ID (0 or less) hides the icon
         * but keeps its space, while an unwanted arrow collapses with GONE.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if(view == null){
                LayoutInflater inflater =
                        (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.nav_hmi_home_menu_list_item, viewGroup, false);
            }
            HomeMenu.Item item = mHomeMenu.get(i);
            int iconResID = item.getIconID();
            ImageView icon = view.findViewById(R.id.menu_icon_img);
            if(iconResID > 0){
                icon.setImageResource(iconResID);
                icon.setVisibility(View.VISIBLE);
            }else{
                icon.setVisibility(View.INVISIBLE);
            }

            ImageView arrow = view.findViewById(R.id.arrow_img);
            arrow.setVisibility(item.getDisplayArrow() ? View.VISIBLE : View.GONE);


            TextView title = view.findViewById(R.id.menu_txt);
            title.setText(item.getTitle());

            return view;
        }

    }


    /**
     * Writes the current map scale ID into the debug label while the label is visible, then
     * schedules a new instance 2000 ms later; polling ends only when stopMapScaleDebug removes the
     * latest posted instance.
     */
    public class MapScaleDebug implements Runnable {
        private MapScaleDebug() {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            if (mapInfo != null) {
                MapController mapController = MapController.getInstance();
                if (mapController != null) {
                    MapData mapData = mapController.getMapData(mapInfo);
                    if (mapData != null) {
                        if (getView() != null) {
                            TextView scaleView =
                                    getView().findViewById(R.id.map_scale_debug_txt);
                            if (scaleView != null) {
                                boolean isScaleViewVisible = scaleView.getVisibility() == View.VISIBLE;
                                if (isScaleViewVisible) {
                                    int scaleId = mapData.getScaleId();
                                    scaleView.setText(TextBuilder.create("SCALE:").append(scaleId).toString());
                                }
                            }
                        }
                    }
                }
            }

            // Each repost creates a new instance and stores it in mMapScaleDebug, so
            // removeCallbacks in stopMapScaleDebug targets the one that is pending.
            if (mMapScaleDebugHandler != null) {
                mMapScaleDebug = new MapScaleDebug();
                mMapScaleDebugHandler.postDelayed(mMapScaleDebug, MAP_SCALE_DEBUG_POLLING_MS);
            }
        }
    }

    private MapScaleDebug mMapScaleDebug;
    private Handler mMapScaleDebugHandler;

    /**
     * Shows the label and schedules the first poll; it does nothing without a view, and posts
     * nothing until onStart has created the handler.
     */
    private void startMapScaleDebug() {
        if (getView() == null) {
            return;
        }
        TextView scaleView =
                getView().findViewById(R.id.map_scale_debug_txt);
        if (scaleView != null) {
            scaleView.setVisibility(View.VISIBLE);
        }
        if (mMapScaleDebugHandler != null) {
            mMapScaleDebug = new MapScaleDebug();
            mMapScaleDebugHandler.postDelayed(mMapScaleDebug, MAP_SCALE_DEBUG_POLLING_MS);
        }
    }

    /**
     * Cancels the pending poll first, even without a view, then hides the label.
     */
    private void stopMapScaleDebug() {
        if (mMapScaleDebugHandler != null && mMapScaleDebug != null) {
            mMapScaleDebugHandler.removeCallbacks(mMapScaleDebug);
            mMapScaleDebug = null;
        }
        if (getView() == null) {
            return;
        }
        TextView scaleView =
                getView().findViewById(R.id.map_scale_debug_txt);
        if (scaleView != null) {
            scaleView.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles polling by the label's current visibility and adds or removes a menu item to match,
     * then refreshes the list.
     */
    private void switchMapScaleDebug() {
        if (getView() == null) {
            return;
        }
        TextView mapScaleVisible = getView().findViewById(R.id.map_scale_debug_txt);
        if (mapScaleVisible != null) {
            HomeMenu homeMenu = getHomeMenu();
            // scale ON/OFF
            if (mapScaleVisible.getVisibility() == View.VISIBLE) {
                stopMapScaleDebug();
                homeMenu.delItem();
            } else {
                startMapScaleDebug();
                homeMenu.addItem(getActivity().getApplicationContext());
            }
            BaseAdapter adapter = getHomeMenuListAdapter();
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Null when there is no menu or no item with that ID.
     */
    public HomeMenu.Item getHomeMenuItem(int menuID){
        HomeMenu homeMenu = getHomeMenu();
        return (homeMenu != null)? homeMenu.findItem(menuID) : null;
    }

    private String getVersionName(Context context) {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * Reads the frame at index 3 of the current thread's stack trace; on Android the VM's frame,
     * Thread.getStackTrace and this method come first, so index 3 is the caller whose name goes
     * into the operation log.
     */
    public String getMethodName(){
        final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        return ste[3].getMethodName();

    }

    /**
     * Searches the point of interest at the selected point on the map.
     */
    private void selectPoint() {
        // The listener is registered before the request so the result is not missed; the returned
        // request code is kept for matching.
        SearchPointController.getInstance().addListener(mSearchPointListener);
        mRequestCodeSearchPoi = NaviEventDispatcher.getInstance().requestSearchPoi(mSelectPoint);
    }

    /**
     * Only stores the point; the search runs on the next revertInitialFragmentStatus.
     */
    public void setSelectPoint(final GeoCoordinates longClickPoint) {
        mSelectPoint = longClickPoint;
    }

    /**
     * Removes itself on the first search result of any request, then acts only when the request
     * code matches the pending one and the result is 1. In that case it opens the selected-point
     * dialog on the UI thread with the POI in slot 1.
     */
    private SearchPointEventHandler mSearchPointListener = new SearchPointEventHandler() {
        @Override
        public void onSearchPointFinished(final int requestCode, int result, int numberOfCandidates, final PointOfInterest pointOfInterest) {
            final String tag = TAG;
            SearchPointController.getInstance().removeListener(mSearchPointListener);
            if (null != mRequestCodeSearchPoi && mRequestCodeSearchPoi.getValue().intValue() == requestCode) {
                mRequestCodeSearchPoi = null;
                if (result != 1) {
                    return;
                }
                final SparseArray<Object> args = new SparseArray<>();
                args.put(1,
                        new AbsFragment.PoiItem(pointOfInterest, false));
                Activity activity = getActivity();
                if (null != activity) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NaviEventDispatcher.getInstance().showDialog(
                                    NaviFragment.this.
                                            getChildFragmentManager(),
                                    "RouteGuideFragment",
                                    "SelectedPointFragment",
                                    args);
                        }
                    });
                } else {
                    HmiLog.logError(tag, "activity is null at onSearchPointFinished.");
                }
            }
        }
    };
    public void setBrand(Brand brand) {
        mBrand = brand;
    }


    private View.OnLongClickListener mMapScaleDebugSwitchListener = new View.OnLongClickListener(){
        @Override
        public boolean onLongClick(View v) {
            switchMapScaleDebug();
            return true;
        }
    };


}
