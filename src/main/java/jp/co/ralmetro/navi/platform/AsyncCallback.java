/*
 * Base for callbacks that receive either one result object or a failure notice.
 */
package jp.co.ralmetro.navi.platform;

public abstract class AsyncCallback {
    public abstract void onFailure();

    public abstract void onResult(Object obj);
}
