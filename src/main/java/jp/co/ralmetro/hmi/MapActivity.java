/*
 * Hosts the navigation screen. It places a NaviFragment in map_layout, tears it down on the back
 * key or the restart button, and starts a new one afterward. The isNaviDestroying flag and the
 * pending mNaviFragmentInit runnable tie these paths together: a start requested while a back-key
 * teardown is running is held and then run by the back-key finish listener. On first creation the
 * activity resolves the language and builds mAuthInfo from the stored access token before starting
 * the first fragment, because NaviFragmentInit reads mAuthInfo. As a HomeMenuListener, it drops
 * the parking item when the parking service is disabled.
 */
package jp.co.ralmetro.hmi;

import app.memory.AuthInfo;
import app.memory.LanguageResolver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navi.bridge.NaviInitializer;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.ParkingSearchController;

public class MapActivity extends AppCompatActivity implements HomeMenu.HomeMenuListener {

    // ナビ終了処理中であるか否か（終了中は新しいナビを起動しない）
    private boolean isNaviDestroying = false;
    // ナビ終了リスナ（BackKey用）
    private NaviFragment.OnDestroyNaviFinishedListener mOnDestroyNaviListenerForBackKey =
            new NaviFragment.OnDestroyNaviFinishedListener() {
                @Override
                public void onDestroyNaviFinished() {
                    // Clearing the flag first lets later start requests run directly again. The
                    // held runnable is the one the restart button stored while this teardown was
                    // in progress.
                    isNaviDestroying = false;
                    // 次のナビ生成処理が保持されている場合には直接実行
                    if (mNaviFragmentInit != null) {
                        mNaviFragmentInit.run();
                    }
                }
            };
    /**
     * Assigned in onCreate, so onRestart, onBackPressed and the restart click all rely on onCreate
     * having run first.
     */
    private View restartBackgroundView;
    // ナビ終了リスナ（ReStartボタン用）
    private NaviFragment.OnDestroyNaviFinishedListener mOnDestroyNaviListenerForRestartButton =
            new NaviFragment.OnDestroyNaviFinishedListener() {
                @Override
                public void onDestroyNaviFinished() {
                    // 残っているNaviFragmentを除去
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map_layout);
                    // Removing the leftover fragment empties map_layout, which is exactly the
                    // condition onRestart checks before adding a fresh NaviFragment.
                    if (fragment != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(fragment);
                        transaction.commit();
                    }
                    // UI操作スレッドでボタンを操作する
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Button button = findViewById(R.id.restartButton);
                            // Re-enables the button that the stop branch of the click handler
                            // disabled; restartSeqState stays true until the next click.
                            button.setEnabled(true);
                        }
                    });
                }
            };

    // ナビ終了後に起動するためのナビ起動処理を保持する
    public NaviFragmentInit mNaviFragmentInit;

    // 再起動（ナビ再起動）シーケンスの処理中であるか否か
    private boolean restartSeqState = false;


    public static final String TAG = MapActivity.class.getName();
    /**
     * Bundle key for mLanguage: onSaveInstanceState writes it and onCreate reads it when state is
     * restored.
     */
    private static final String SAVE_LANGUAGE_STRING = "Language";
    private String mLanguage;

    /**
     * Removes every key from the private nav_hmi_settings.pref file. apply() clears the in-memory
     * copy at once and writes to disk later.
     */
    public void clearAllSettings(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Adds a fresh fragment only when map_layout is empty, and reuses any fragment still
        // present. This path bypasses NaviFragmentInit, so this fragment gets no setAuthInfo call.
        if (getSupportFragmentManager().findFragmentById(R.id.map_layout) == null) {
            restartBackgroundView.setVisibility(View.INVISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.map_layout, new NaviFragment(), null);
            transaction.commit();
        }
    }

    public static ApplicationInfo getApplicationInfoNavi() {
        return NaviEventDispatcher.getInstance().getApplicationInfoRef();
    }

    private void restartButtonClickEventSet() {
        final Button restartButton = findViewById(R.id.restartButton);

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the dispatcher's audio controller state is a NaviInitializer, a click
                // starts navigation; any other state makes the click tear the current NaviFragment
                // down.
                if (NaviEventDispatcher.getInstance().getAudioControllerState() instanceof NaviInitializer) {
                    setRestartSeqState(false);

                    // ナビ起動
                    mNaviFragmentInit = new NaviFragmentInit();
                    // ナビ終了シーケンスの途中はナビを起動しない
                    if (!isNaviDestroying) {
                        // Runs the start now and clears it. While a back-key teardown is still
                        // running, the runnable stays in mNaviFragmentInit and the back-key
                        // listener runs it when the teardown finishes.
                        mNaviFragmentInit.run();
                        mNaviFragmentInit = null;
                    }

                    restartButton.setText(getString(R.string.nav_hmi_nav_hmi_restart_b));
                    restartBackgroundView.setVisibility(View.INVISIBLE);
                } else {
                    setRestartSeqState(true);

                    // ナビ終了受取リスナを設定してナビ終了を発行
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map_layout);
                    if (fragment != null && fragment instanceof NaviFragment) {
                        NaviFragment nf = (NaviFragment) fragment;
                        // The listener is set before destroyNavi() so the finish callback reaches
                        // the restart-button listener, which removes the fragment and re-enables
                        // the button.
                        nf.setOnDestroyNaviFinishedListener(mOnDestroyNaviListenerForRestartButton);
                        nf.destroyNavi();
                    }
                    restartButton.setText(getString(R.string.nav_hmi_nav_hmi_restart_a));
                    // Stays disabled until mOnDestroyNaviListenerForRestartButton re-enables it,
                    // which blocks a second click while teardown runs.
                    restartButton.setEnabled(false);

                    restartBackgroundView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void restartButtonTouchEventSet() {
        final Button restartButton = findViewById(R.id.restartButton);

        // MyOnTouchListener moves the button to where the finger lifts. Because it returns false,
        // the click listener still fires.
        restartButton.setOnTouchListener(new MyOnTouchListener(restartButton));
    }

    // リスタートボタンの表示・非表示を切り替える。
    public void changeReStartButtonVisibility(boolean mode) {
        final Button restartButton = findViewById(R.id.restartButton);
        // INVISIBLE keeps the button's layout space, unlike GONE.
        restartButton.setVisibility(mode ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getRestartSeqState() {
        return restartSeqState;
    }

    @Override
    public void onBackPressed() {
        HmiLog.logInfo(TAG, "onBackPressed");
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map_layout);
        // instanceof is false for null, so with no fragment in map_layout the back press is
        // ignored entirely, including the default back handling.
        if (fragment instanceof NaviFragment) {
            NaviFragment nf = (NaviFragment) fragment;
            // When the fragment consumes the back press, nothing else happens; otherwise
            // navigation is torn down and the default back handling runs.
            if (nf.notifyBackPressed()) {
                return;
            }
            restartBackgroundView.setVisibility(View.VISIBLE);
            setRestartSeqState(true);
            nf.setOnDestroyNaviFinishedListener(mOnDestroyNaviListenerForBackKey);
            nf.destroyNavi();

            // Marks a teardown as in progress, so restart clicks hold their start in
            // mNaviFragmentInit until mOnDestroyNaviListenerForBackKey clears this flag.
            isNaviDestroying = true;
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nav_hmi_activity_map);

        // 画面回転などでFragmentが再構築するときは、自前でFragmentを作り直さず
        // すでに存在するFragmentを活用できるようnullチェックをする
        if (savedInstanceState == null) {
            // 起動時リストア情報が無にの場合は、システムの言語を使う
            mLanguage = LanguageResolver.resolveLanguage(
                    this.getResources().getConfiguration()).toString();
            // This must run before the NaviFragmentInit below, because its run() dereferences
            // mAuthInfo.
            setSignedInAuthInfo();
            mNaviFragmentInit = new NaviFragmentInit();
            // ナビ起動
            if (!isNaviDestroying) {
                // isNaviDestroying is still false in a fresh onCreate, so on this path the start
                // always runs here.
                mNaviFragmentInit.run();
                mNaviFragmentInit = null;
            }
        } else {
            // 起動時リストア情報があった場合は、その情報を使う
            mLanguage = savedInstanceState.getString(SAVE_LANGUAGE_STRING);
            // On this path mLanguage has just been taken from the bundle, and the FragmentManager
            // restores the existing fragment in map_layout instead of a new one being created.
            LanguageResolver.resolveLanguage(
                    this.getResources().getConfiguration()).toString();
        }

        // ナビ再起動・終了シーケンスの背景色Viewを非表示で保持
        restartBackgroundView = findViewById(R.id.restartBackGroundView);
        // Starts hidden. The back key and the restart stop branch show it, and the restart start
        // branch and onRestart hide it again.
        restartBackgroundView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreateHomeMenu(HomeMenu menu) {
        // 駐車場スポーク条件付きの機能対応
        if (!ParkingSearchController.getInstance().getParkingServiceEnabled()) {
            // The HomeMenu constructor already skips the parking row, so this removal matters only
            // if the item was added back later. If it is absent, remove(null) changes nothing.
            menu.remove(menu.findItem(HomeMenu.DEFAULT_MENU_ID_SHOW_PARKING_LIST));
        }
    }

    @Override
    public void onPrepareHomeMenu(HomeMenu menu) {
    }

    @Override
    public void onPrepareHomeMenuSettings(HomeMenu.Settings settingMenu) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the language survives recreation; mAuthInfo and the restart flags are not saved.
        outState.putString(SAVE_LANGUAGE_STRING, mLanguage);
        super.onSaveInstanceState(outState);
    }

    /**
     * Stays null until setAuthInfo runs, and NaviFragmentInit dereferences it when it starts a
     * fragment.
     */
    private AuthInfo mAuthInfo;

    public void setAuthInfo(String clientId, String clientSecret, ArrayList<String> scopes, ArrayList<String> params) {
        // Replaces any earlier value; the next NaviFragmentInit run reads the new one.
        mAuthInfo = new AuthInfo(clientId, clientSecret, scopes, params);
    }

    /**
     * Hands the init below its auth info (nothing else calls setAuthInfo before it runs): the
     * signed-in user's access token, the value MU02_00 hands its NaviFragment; with none stored the
     * list stays empty and the NaviFragment starts with its default auth info.
     */
    private void setSignedInAuthInfo() {
        ArrayList<String> params = new ArrayList<>();
        String accessToken = ((jp.co.melneren.mytoyotaplus.application.Application) getApplication())
                .getDataRepository().encryptedPrefs.getAccessToken();
        if (!accessToken.isEmpty()) {
            params.add(accessToken);
        }
        setAuthInfo(null, null, null, params);
    }

    public void setRestartSeqState(boolean restartSeqState) {
        this.restartSeqState = restartSeqState;
    }

    public static class MyOnTouchListener implements View.OnTouchListener {
        private final Button button;

        public MyOnTouchListener(Button button) {
            this.button = button;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the finger-up event repositions the button; down and move events pass through
            // untouched.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int w = button.getWidth();
                int h = button.getHeight();
                // Centres the button on the raw release point. For example, a 200x80 button lifted
                // at (500, 300) gets bounds (400, 260, 600, 340). layout() holds only until the
                // parent's next layout pass.
                int x = (int) event.getRawX() - w / 2;
                int y = (int) event.getRawY() - h / 2;
                button.layout(x, y, x + w, y + h);
            }
            // Returning false leaves the event unconsumed, so the button's own click handling
            // still runs after the move.
            return false;
        }
    }

    /**
     * ナビフラグメントを生成して配置する
     */
    public class NaviFragmentInit implements Runnable {
        /**
         * The constructor is private, so only MapActivity code can create these.
         */
        private NaviFragmentInit() {
        }

        @Override
        public void run() {
            // run() may be called from any thread: runOnUiThread executes at once when already on
            // the UI thread and posts the work otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NaviFragment navi = new NaviFragment();
                    // Auth info is passed only when the list holds exactly one entry, the token
                    // added by setSignedInAuthInfo. An empty list leaves the fragment on its
                    // defaults.
                    if (mAuthInfo.authParaWithExpiration.size() == 1) {
                        navi.setAuthInfo(mAuthInfo.authParaWithExpiration.get(0), "");
                    }
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Added with no tag; other code locates it with
                    // findFragmentById(R.id.map_layout).
                    transaction.add(R.id.map_layout, navi, null);
                    transaction.commit();
                }
            });
        }
    }

}
