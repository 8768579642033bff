package app.callback;

/**
 * Accepts a StringCallback to be notified with string results.
 */
public interface CallbackRegistrar {

    /**
     * リスナーの登録
     *
     * @param listener リスナー
     */
    void registerListener(StringCallback listener);

}
