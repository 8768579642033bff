/*
 * Base for screens with a title bar and a back button. A subclass supplies its layout through
 * createContentView and a title string id through getTitleResId. onCreateView fills in the title,
 * connects the icon menu and wires the back button. A back tap logs Tap_Back and reaches
 * onBackTapped through navigateBack. When isToolbarEnabled returns true, onCreate closes the home
 * menu and each back press opens it again.
 */
package app.parking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import multimodal.HeadingModeFragment;

/**
 * タイトルと戻るボタンを持つ画面の基底クラス
 */
public abstract class BaseTitledFragment extends HeadingModeFragment {

    /**
     * Opens the home menu again after a back press, for screens that closed it in onCreate. The
     * super result is returned unchanged.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = super.onBackPressed();
        if (isToolbarEnabled()) {
            setHomeMenuOpen(true);
        }
        return handled;
    }

    /**
     * Subclasses opt in. With false, the home menu is never touched.
     */
    public boolean isToolbarEnabled() { return false; }

    /**
     * Return -1 for no title. Any other value is set on title_txt, so the content view must then
     * contain that view.
     */
    public abstract int getTitleResId();

    /**
     * The returned view must contain back_btn, because onCreateView sets its click listener
     * without a null check.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public static void navigateBack(BaseTitledFragment fragment) {
        fragment.onBackTapped();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isToolbarEnabled()) {
            // Paired with onBackPressed, which opens the menu again, so the home menu stays closed
            // only while this screen is in front.
            setHomeMenuOpen(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getScreenName();
        Objects.toString(savedInstanceState);
        // The super result is not used; the screen shows the view built by createContentView.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = createContentView(inflater, container, savedInstanceState);

        if (getTitleResId() != -1) {
            TextView title = view.findViewById(R.id.title_txt);
            title.setVisibility(View.VISIBLE);
            title.setText(getTitleResId());
        }

        // The menu gets this fragment as its listener and its buttons hidden. If there is no icon
        // menu, that is only logged and the rest of the setup still runs.
        IconMenuFragment menuFragment = getIconMenuFragment();
        if (menuFragment != null) {
            menuFragment.setMenuListener(this);
            menuFragment.hideMenuButtons();
        } else {
            HmiLog.logError(getScreenName(), "iconMenuFragment is null at onCreateView");
        }

        View backButton = view.findViewById(R.id.back_btn);
        backButton.setOnClickListener(v -> {
            getScreenName();
            // Logs Tap_Back first, then leaves the screen through navigateBack.
            OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Back", getCallerMethodName(), 256);
            BaseTitledFragment.navigateBack(BaseTitledFragment.this);
            getScreenName();
        });

        getScreenName();
        return view;
    }

    @Override
    public void onDestroy() {
        getScreenName();
        super.onDestroy();
        getScreenName();
    }

    @Override
    public void onStart() {
        getScreenName();
        super.onStart();
        getScreenName();
    }
}
