// Stand-in for the host app's service library (the host program that loads this navigation part).
// Only the members the navigation code uses are declared here.
package jp.co.toyotaconnected.oneapp.lib.screen;

/** Screen events the host forwards to a started service's fragment. */
public interface ScreenEventListener {
    /** Returns true when the fragment consumed the back press. */
    boolean onBackPressed();
}
