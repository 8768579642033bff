/*
 * Plugs a single NaviFragment into the host service framework. start(...) sets the fragment's
 * authentication info, hands the fragment to the host through the ServiceListener, marks
 * navigation as started and registers for car-connection events. Access tokens arrive
 * asynchronously through ServiceBridge "AUTH" requests, and their listeners push parameters into
 * the shared fragment; when the fragment reports that authorization expired, a refresh request is
 * sent. Car-connection registration is retried on a background HandlerThread until the fragment is
 * attached. Disconnect events reach the fragment on the UI thread of the activity recorded by
 * onActivityCreate, and close() quits that thread.
 */
package jp.co.ralmetro.nav_hmi;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.AuthDefaults;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.R;
import jp.co.toyotaconnected.oneapp.lib.bridge.ServiceBridge;
import jp.co.toyotaconnected.oneapp.lib.screen.ScreenEventListener;
import jp.co.toyotaconnected.oneapp.lib.service.ServiceListener;
import jp.co.toyotaconnected.oneapp.lib.service.ServiceManager;

public class NaviServiceManager extends ServiceManager {

    public static final String TAG = NaviServiceManager.class.getName();

    static {
        // Loads both native libraries once, when the class is first initialized and before any
        // instance exists.
        System.loadLibrary("presenter");
        System.loadLibrary("platform");
    }

    /**
     * Positions in the parameter lists: index 0 is the x-authorization code and index 1 is the
     * client ID in the auth list, while index 0 of the token list holds the access token.
     */
    private static final int AUTH_X_AUTHORIZATION_AUTH_PARA_NO = 0;
    private static final int CLIENT_ID_AUTH_PARA_NO = 1;
    private static final int ACCESS_TOKEN_AUTH_PARA_EXPIRATION_NO = 0;
    public static final String CATEGORY_NAME = "NAVI";
    public static final String AUTH_X_AUTHORIZATION_CODE = "client_auth";

    private WeakReference<Activity> mActivity = null;
    private ServiceListener mListener = null;
    /**
     * One fragment instance is shared by every start call and every listener below.
     */
    private NaviFragment mFragment = new NaviFragment();
    /**
     * Device ID taken from a "device_id" start bundle; it is appended to the auth parameters on a
     * successful token reply, and requestAccessToken is only sent once it is set.
     */
    private String mUuid = null;
    /**
     * Stays false until the first startNaviFragment finishes; after that, setAuthInfo and the
     * token request are skipped, except for set_destination.
     */
    private boolean mIsStartService = false;
    /**
     * Created and started in the constructor; its looper runs the car-connection retries.
     */
    private HandlerThread mHandlerThread = null;

    /**
     * Handles the reply to requestAccessToken; it does nothing unless "type" is "success" and
     * AuthDefaults.DEFAULT_VALUES is present.
     */
    public class AccessTokenRequestListener implements ServiceListener {
        public void onReplace(Fragment fragment, String s, Bundle bundle) {
        }

        public void onStart(Fragment fragment) {
        }

        @Override
        public void onStart(Fragment fragment, ScreenEventListener screenEventListener) {
        }

        @Override
        public void onStop(Fragment popInFragment, Object object) {
            Bundle bundle = (Bundle) object;
            String result = bundle.getString("type");

            if (result != null && result.equals("success")) {
                //   AuthorizationParams :
                //   - xAuthorizationCode
                //   - clientId
                //   - deviceId
                ArrayList<String> authParams;
                if (AuthDefaults.DEFAULT_VALUES != null) {
                    // Copies the defaults so the set calls below do not change the shared list;
                    // the defaults must hold at least two entries, because indexes 0 and 1 are
                    // overwritten and a missing value becomes "ffff".
                    authParams =
                            new ArrayList<>(AuthDefaults.DEFAULT_VALUES);
                    String xAuthorizationCode = bundle.getString("x-authorization-code");
                    if (xAuthorizationCode != null) {
                        authParams.set(AUTH_X_AUTHORIZATION_AUTH_PARA_NO, xAuthorizationCode);
                    } else {
                        authParams.set(AUTH_X_AUTHORIZATION_AUTH_PARA_NO, "ffff");
                    }
                    String clientId = bundle.getString("client_id");
                    if (clientId != null) {
                        authParams.set(CLIENT_ID_AUTH_PARA_NO, clientId);
                    } else {
                        authParams.set(CLIENT_ID_AUTH_PARA_NO, "ffff");
                    }
                    // The device ID goes after the defaults, so its position depends on how many
                    // defaults there are.
                    authParams.add(mUuid);
                    mFragment.updateAuthInfo(authParams);

                    //   Token Parameters :
                    //   - accessToken
                    ArrayList<String> tokenParams;
                    String accessToken = bundle.getString("access_token");
                    if (accessToken != null) {
                        tokenParams = new ArrayList<>();
                        tokenParams.add(accessToken);
                    } else {
                        tokenParams = new ArrayList<>();
                        // set at index 0 below needs the list to already hold at least one entry
                        // from INVALID_VALUES.
                        if (AuthDefaults.INVALID_VALUES != null) {
                            tokenParams.addAll(AuthDefaults.INVALID_VALUES);
                        }
                        tokenParams.set(ACCESS_TOKEN_AUTH_PARA_EXPIRATION_NO, "ffff");
                    }
                    mFragment.updateAuthInfoWithExpiration(tokenParams);
                }
            }
        }
    }

    /**
     * Handles the reply to refreshAccessToken; it builds only the token list, the same way as the
     * request listener, and leaves the auth parameters unchanged.
     */
    public class AccessTokenRefreshListener implements ServiceListener {
        public void onReplace(Fragment fragment, String s, Bundle bundle) {
        }

        public void onStart(Fragment fragment) {
        }

        @Override
        public void onStart(Fragment fragment, ScreenEventListener screenEventListener) {
        }

        @Override
        public void onStop(Fragment popInFragment, Object object) {
            Bundle bundle = (Bundle) object;
            String result = bundle.getString("type");

            if (result != null && result.equals("success")) {
                //   Token Parameters :
                //   - accessToken
                ArrayList<String> tokenParams = new ArrayList<>();
                String accessToken = bundle.getString("access_token");
                if (accessToken != null) {
                    tokenParams.add(accessToken);
                } else {
                    if (AuthDefaults.INVALID_VALUES != null) {
                        tokenParams.addAll(AuthDefaults.INVALID_VALUES);
                    }
                    tokenParams.set(ACCESS_TOKEN_AUTH_PARA_EXPIRATION_NO, "ffff");
                }
                mFragment.updateAuthInfoWithExpiration(tokenParams);
            }
        }
    }

    /**
     * Handles replies from CAR_CONNECTION: the registration acknowledgement, connect-status
     * changes and the display-start request.
     */
    public class CarConnectionListener implements ServiceListener {
        public void onReplace(Fragment fragment, String s, Bundle bundle) {
        }

        public void onStart(Fragment fragment) {
        }

        @Override
        public void onStart(Fragment fragment, ScreenEventListener screenEventListener) {
        }

        @Override
        public void onStop(Fragment popInFragment, Object object) {
            Bundle bundle = (Bundle) object;
            String result = bundle.getString("type");
            switch (result) {
                case "regist_listener":
                    boolean success = bundle.getBoolean("result");
                    break;
                case "change_connect_status":
                    String status = bundle.getString("status");

                    switch (status) {
                        case "connected":
                            break;

                        case "disconnected":
                            // mActivity is set in onActivityCreate and held weakly, so a collected
                            // or destroyed activity yields null and the disconnect is not
                            // forwarded.
                            Activity activity = mActivity.get();
                            if (activity != null) {
                                // Posts onSdlConnect(false) to the activity's UI thread instead of
                                // calling the fragment from the callback's thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mFragment.onSdlConnect(false);
                                    }
                                });
                            }
                            break;
                    }
                    break;
//                 ProjectionContextのセット
                case "request_start_display": {
                    // The payload is an Object[] whose first element is a Map with the Context
                    // under the key "context"; if any piece is missing, the method returns without
                    // connecting.
                    Object[] contextObjects = (Object[]) bundle.getSerializable("context");
                    if (contextObjects.length <= 0) {
                        return;
                    }
                    Map<String, Object> map = (Map<String, Object>) contextObjects[0];
                    if (!map.containsKey("context")) {
                        return;
                    }
                    //  ★ProjectionContextはContext型としてcontextのkeyにセットされる
                    Context context = (Context) map.get("context");
                    if (context == null) {
                        return;
                    }
                    // The context is set before onSdlConnect(true), so the fragment already has it
                    // when it handles the connection.
                    mFragment.setSdlContext(context);
                    mFragment.onSdlConnect(true);
                }
                break;
            }
        }
    }

    /**
     * Decodes a Base64 constant with NO_WRAP and builds a string using the platform default
     * charset; the result is passed to setAuthInfo in startNaviFragment.
     */
    private String getCustomerKey() {
        String customerKey = "NVpyOTM0eiM0UzA4MUttLT0hLXN0PSE4NE05LVE1";
        byte[] keyByteData = Base64.decode(customerKey, Base64.NO_WRAP);
        return new String(keyByteData, Charset.defaultCharset());
    }

    /**
     * startNaviFragment compares this value to choose its authentication branches.
     */
    private String getAuthorizationType() {
        return "OneID Authentication";
    }

    private String getAuthScope() {
        return "";
    }

    /**
     * Lets the fragment report expiry back to this manager, which then calls refreshAccessToken.
     */
    private final NaviFragment.OnAuthorizationExpiredListener mOnAuthorizationExpiredListener = new NaviFragment.OnAuthorizationExpiredListener() {
        @Override
        public void onAuthorizationExpired() {
            NaviServiceManager.this.onAuthorizationExpired();
        }
    };

    /**
     * The "sdlWake" thread started here is stopped in close().
     */
    public NaviServiceManager(Application application) {
        super(application, application.getString(R.string.navi_app_name),
                ContextCompat.getDrawable(application, jp.co.ralmetro.hmi.R.mipmap.nav_hmi_ic_launcher), CATEGORY_NAME);
        mHandlerThread = new HandlerThread("sdlWake");
        mHandlerThread.start();
    }

    /**
     * The request is asynchronous; AccessTokenRequestListener receives the reply.
     */
    private void requestAccessToken() {
        Bundle params = new Bundle();
        params.putString("type", "request_access_token");
        params.putString("x-authorization-code", AUTH_X_AUTHORIZATION_CODE);
        params.putString("scope", getAuthScope());

        ServiceBridge.INSTANCE.start("AUTH",
                params, new AccessTokenRequestListener());
    }

    private void refreshAccessToken() {
        Bundle params = new Bundle();
        params.putString("type", "refresh_token");
        params.putString("x-authorization-code", AUTH_X_AUTHORIZATION_CODE);
        params.putString("scope", getAuthScope());

        ServiceBridge.INSTANCE.start("AUTH",
                params, new AccessTokenRefreshListener());
    }

    /**
     * Until the fragment is attached (getActivity is non-null), this re-posts itself every 100 ms
     * on mHandlerThread, and it registers only once the fragment is attached.
     */
    private void setCarConnectionListener() {
        if (mFragment.getActivity() == null) {
            Handler handler = new Handler(mHandlerThread.getLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCarConnectionListener();
                }
            }, 100);
        } else {
            Bundle params = new Bundle();
            params.putString("category", "GLOBAL_NAVI");
            params.putString("type", "regist_listener");

            ServiceBridge.INSTANCE.start("CAR_CONNECTION",
                    params, new CarConnectionListener());
        }
    }

    private void startNaviFragment(Bundle bundle) {
        // Both lists start empty; only the "No authentication" branch adds the device ID twice.
        ArrayList<String> authorizationParameters = new ArrayList<>();
        ArrayList<String> tokenParameters = new ArrayList<>();

        String customerKey = getCustomerKey();
        String authorizationType = getAuthorizationType();

        // A null bundle comes from start(ServiceListener); auth info is set only on the first
        // start.
        if (bundle == null) {
            if (!mIsStartService) {
                mFragment.setAuthInfo(customerKey, authorizationType,
                        authorizationParameters, tokenParameters, mOnAuthorizationExpiredListener);
            }
        } else {
            String bundleType = bundle.getString("type");
            // set_destination always resets auth info, even after the first start, and then
            // selects the point; a missing coordinate defaults to 0.0f.
            if ("set_destination".equals(bundleType)) {
                mFragment.setAuthInfo(customerKey, authorizationType,
                        authorizationParameters, tokenParameters, mOnAuthorizationExpiredListener);
                float latitude = bundle.getFloat("latitude", 0.0f);
                float longitude = bundle.getFloat("longitude", 0.0f);
                GeoCoordinates destination = new GeoCoordinates(latitude, longitude, true);
                mFragment.setSelectPoint(destination);
            } else if (bundle.getString("device_id") != null) {
                // Stores the device ID that the later token request and token reply depend on.
                mUuid = bundle.getString("device_id");
                if (authorizationType.equals("No authentication")) {
                    authorizationParameters.add(mUuid);
                    authorizationParameters.add(mUuid);
                }
                if (!mIsStartService) {
                    mFragment.setAuthInfo(customerKey, authorizationType,
                            authorizationParameters, tokenParameters, mOnAuthorizationExpiredListener);
                }
            } else if (!mIsStartService) {
                mFragment.setAuthInfo(customerKey, authorizationType,
                        authorizationParameters, tokenParameters, mOnAuthorizationExpiredListener);
            }
        }

        // mListener must already be set; back presses return whatever the fragment's
        // notifyBackPressed returns.
        mListener.onStart(mFragment, new ScreenEventListener() {
            public boolean onBackPressed() {
                return mFragment.notifyBackPressed();
            }
        });

        // The token request is sent only on the first start, with Client Authentication, and after
        // a device ID has arrived.
        if (authorizationType.equals("Client Authentication") && !mIsStartService)
        {
            if (mUuid != null) {
                requestAccessToken();
            }
        }

        // Set last so that all the first-start checks above still see false on the first call.
        mIsStartService = true;
    }

    public void close() {
        mHandlerThread.quit();
    }

    /**
     * Returns "0" for every key and bundle.
     */
    public Object getValue(String s, Bundle bundle) {
        return "0";
    }

    /**
     * Rejects every intent.
     */
    public boolean isAcceptable(Intent intent) {
        return false;
    }

    public void onActivityCreate(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * Clears the reference only if it still points to this activity, so destroying an older
     * activity does not drop a newer one.
     */
    public void onActivityDestroy(Activity activity) {
        if (mActivity != null) {
            if (mActivity.get() == activity) {
                mActivity.clear();
            }
        }
    }

    public void onActivityPause(Activity activity) {

    }

    public void onActivityResume(Activity activity) {

    }

    /**
     * Called through mOnAuthorizationExpiredListener when the fragment's authorization expires.
     */
    public void onAuthorizationExpired() {
        refreshAccessToken();
    }

    public void start(Intent intent, ServiceListener serviceListener) {

    }

    public void start(Bundle bundle, ServiceListener serviceListener) {
        // Assigned before startNaviFragment because that method calls mListener.onStart.
        mListener = serviceListener;
        startNaviFragment(bundle);
        mFragment.onNaviStart(true);
        setCarConnectionListener();
    }

    public void start(ServiceListener serviceListener) {
        mListener = serviceListener;
        startNaviFragment(null);
        mFragment.onNaviStart(true);
        setCarConnectionListener();
    }

    /**
     * Tells the fragment navigation stopped before the host is notified; the null check covers
     * stop being called before any start.
     */
    public void stop() {
        mFragment.onNaviStart(false);
        if (mListener != null) {
            mListener.onStop(mFragment, new Object());
        }
    }
}
