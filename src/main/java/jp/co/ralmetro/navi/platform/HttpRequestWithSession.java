/*
 * Extends HttpRequest so that every request gets authorization data fetched from native code
 * through ja1 and written into its headers and query. setAuthorization polls ja1 every 200 ms
 * until the return value equals UrlConConstants.getSuccessValue(), stops with an IOException once
 * checkTimeout reports a timeout, and then splits the entries by target into header and query
 * maps. dealUnauthorization reports the old data as expired through notifySessionExpired, drops
 * it, waits 200 ms and fetches again. A single static lock orders the native calls of all
 * instances, while the fetched data object belongs to each instance.
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ユーザ認証を自動的にサーバーへ付与する機能をもつHttpRequestのサブクラス.<br>
 * プロダクト側のユーザ認証管理部への問い合わせ機能を持っています.<br>
 * @see HttpRequest
 */
/* package */ class HttpRequestWithSession extends HttpRequest {

    /**
     * シングルトンロックオブジェクト.
     */
    private static final Object m_lock = new Object();

    /**
     * プロダクトのユーザ認証管理部から取得したユーザ認証データ.
     */
    private UserAuthorizationObject m_user_authorization = null;

    /**
     * デフォルトコンストラクタ.
     */
    public HttpRequestWithSession() {
        // 特に何もしない
        super();
    }

    /**
     * プロダクト側のユーザ認証管理部へユーザ認証データを問い合わせます.<br>
     * 問い合わせがタイムアウトした場合、例外を送出します.<br>
     * @throws IOException 問い合わせがタイムアウトした場合
     */
    private void getUserAuthorization() throws IOException {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
        }
        // Each failed attempt adds 200 through addTimeValue before checkTimeout is asked, so the
        // number of attempts depends on the limit that checkTimeout uses.
        while (true) {
            UserAuthorizationObject auth_object;
            synchronized (m_lock) {
                // The static lock lets only one thread, across every instance, call ja1 at a time,
                // and the result is also kept for later header and query setup.
                auth_object = m_user_authorization = ja1();
            }
            // Any return value other than the success value counts as "not ready yet" and leads to
            // another attempt.
            if ((long) auth_object.getReturnValue() == UrlConConstants.getSuccessValue()) {
                break;
            }

            // タイムアウトを確認、or時間を加算と保存
            addTimeValue(200);
            if (true == checkTimeout()) {
                m_httpc_debug_logger.writeRecord(110, 
                        3, 0, 0, 0);
                throw new IOException("getUserAuthorization IOException error\n",
                        DebugLogWriter.toErrorThrowable(null, "106E"));
            }

            // 指定ミリ秒間 問い合わせを休止
            try {
                // An interrupt is logged and ends the loop with an IOException, keeping the
                // interrupt status set.
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                m_httpc_debug_logger.writeRecord(114, 
                        1, 
                        ErrorCodeHelper.getErrorCode(e), 0, 0);
                Thread.currentThread().interrupt();
                throw new IOException("getUserAuthorization interrupted\n",
                        DebugLogWriter.toErrorThrowable(e, "106E"));
            }
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
        }
    }

    /**
     * getUserAuthorizationで取得したユーザ認証データをヘッダとクエリにセット.
     * @param auth_data ユーザ認証データ
     */
    private void setRequestAuthorizationData(
            UserAuthorizationObject auth_data) {
        // ヘッダにデータをセット
        setRequestAuthorizationHeader
        (auth_data.getAuthorizations(UserAuthorizationTarget.TARGET_HEADER));
        // クエリにデータをセット
        setRequestAuthorizationQuery
        (auth_data.getAuthorizations(UserAuthorizationTarget.TARGET_QUERY));
    }

    /**
     * ユーザ認証データの中からヘッダ挿入指定のものをセットします.
     * @param data ユーザ認証データ.
     */
    private void setRequestAuthorizationHeader(Map<String, String> data) {
        try {
            // Each entry is set on its own, so an entry that setHeader rejects with
            // IllegalArgumentException is skipped without losing the rest.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                try {
                    setHeader(entry.getKey(), entry.getValue());
                } catch (IllegalArgumentException e) {
                    e.getMessage();
                }
            }
        } catch (NullPointerException e) {
            // 処理を続行
            e.getMessage();
        }
    }

    /**
     * ユーザ認証データの中からクエリ挿入指定のものをセットします.
     * @param data ユーザ認証データ.
     */
    private void setRequestAuthorizationQuery(Map<String, String> data) {
        try {
            addQuery(data);
        } catch (NullPointerException e) {
            // 処理を続行
            e.getMessage();
        }
    }

    /**
     * 認証エラー時の後処理を提供します.<br>
     * プロダクト側のユーザ認証管理部へセッション切れを通知し、
     * ユーザ認証データを再取得します.<br>
     * @return trueのみ返します
     * @throws IOException 問い合わせに失敗する場合
     */
    @Override
    public boolean dealUnauthorization() throws IOException {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
        }
        try {
            // プロダクト側へセッション切れを通知
            if (m_user_authorization != null) {
                // Taking the same lock as ja1 keeps the expiry notice from overlapping another
                // instance's fetch.
                synchronized (m_lock) {
                    notifySessionExpired(m_user_authorization);
                    UrlConConstants.getSuccessValue();
                }
                // ユーザ認証情報をリセット
                m_user_authorization = null;
            }
            // The 200 ms pause is counted through addTimeValue, just like the pauses inside
            // getUserAuthorization.
            try {
                addTimeValue(200);
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                m_httpc_debug_logger.writeRecord(111, 
                        3,
                        ErrorCodeHelper.getErrorCode(e), 0, 0);
                // Restoring the interrupt flag means the first sleep inside getUserAuthorization
                // throws at once, unless its first query already succeeds.
                Thread.currentThread().interrupt();
            }
            // ユーザ認証データを再取得
            getUserAuthorization();
        } catch (IOException e) {
            m_httpc_debug_logger.writeRecord(111, 
                    3,
                    ErrorCodeHelper.getErrorCode(e), 0, 0);
            e.getMessage();

            throw new IOException("dealUnauthorization IOException error\n",
                    DebugLogWriter.toErrorThrowable(e, "106F"));
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(true);
        }
        // The result is always true; failure is reported only through the IOException.
        return true;
    }

    /**
     * ユーザ認証データを取得し、要求のヘッダとクエリに設定します.
     * @throws IOException 問い合わせに失敗した場合
     */
    @Override
    public void setAuthorization() throws IOException {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
        }
        try {
            // プロダクト側から認証
            getUserAuthorization();
            // APIのクエリやヘッダに認証のデータを埋め込み
            setRequestAuthorizationData(m_user_authorization);
        } catch (IOException e) {
            m_httpc_debug_logger.writeRecord(109, 
                    3, 
                    ErrorCodeHelper.getErrorCode(e), 0, 0);
            e.getMessage();
            throw new IOException("setAuthorization IOException error\n",
                    DebugLogWriter.toErrorThrowable(e, "106D"));
        }

        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
        }
    }

    /**
     * 【このクラスの内部クラスです】<br>
     * プロダクトのユーザ認証管理部から受信したユーザ認証データを纏めたクラス.<br>
     * @see UserAuthorizationData
     */

    public static class UserAuthorizationObject {
        /**
         * ユーザ認証データ配列.
         */
        private ArrayList<UserAuthorizationData> m_auth_list =
                new ArrayList<UserAuthorizationData>();
        /**
         * ユーザ認証データの返答値.
         */
        private int m_return = 0;

        /**
         * プロダクトから受信したユーザ認証データから、ユーザ認証データを追加.
         * @param entrykey ユーザ認証データ:key
         * @param entryvalue ユーザ認証データ:value
         * @param usertarget ユーザ認証データ挿入先(ヘッダ/クエリ)
         */
        public void addAuthorizationData(String entrykey, String entryvalue,
                UserAuthorizationTarget usertarget) {
            try {
                UserAuthorizationData auth_data =
                        new UserAuthorizationData(entrykey, entryvalue, usertarget);
                // Only entries that pass the constructor's null check are added, so an entry with
                // a null key, value or target is dropped silently.
                m_auth_list.add(auth_data);
            } catch (IllegalArgumentException e) {
                // 例外を呼び出し元に投げずに、処理を続行
                e.getMessage();
            }
        }

        /**
         * 引数で指定した挿入先のユーザ認証データを取得します.<br>
         * @param target 挿入先(ヘッダ/クエリ)
         * @return キーと値の組
         */
        public Map<String, String> getAuthorizations(UserAuthorizationTarget target) {
            // A new map is built on every call, so callers can change it freely. Later entries
            // with the same key overwrite earlier ones: if two header entries use key A with
            // values 1 and 2, the map holds A=2. Nulls can't reach this map, which would reject
            // them, because the constructor refuses them.
            Map<String, String> auth_map = new ConcurrentHashMap<String, String>();
            for (UserAuthorizationData data : m_auth_list) {
                if (data.getTarget() == target) {
                    auth_map.put(data.getKey(), data.getValue());
                }
            }
            return auth_map;
        }

        /**
         * ユーザ認証データの返答値を取得します.<br>
         * @return ユーザ認証データの返答値
         */
        public int getReturnValue() {
            return m_return;
        }

        /**
         * ユーザ認証データを返します.<br>
         * @return ユーザ認証データ
         */
        public ArrayList<UserAuthorizationData> getAuthorizationList() {
            // The internal list itself is returned, so adding to or removing from it changes what
            // getAuthorizations returns later.
            return m_auth_list;
        }

        /**
         * 返答値を設定します.<br>
         * @param return_value 設定値
         */
        public void setReturnValue(int return_value) {
            m_return = return_value;
        }
    }

    /**
     * 【このクラスの内部クラスです】<br>
     * プロダクトのユーザ認証管理部から受信したユーザ認証データの1単位.<br>
     * 個々のクエリ/ヘッダに対応します.<br>
     * <br>
     * キーの名前(key)・獲得した値(value)を持ちます.<br>
     * 加えて、どこに値を挿入するか(target)も示します.<br>
     * keyかvalueどちらか/またはtargetがnullの場合、インスタンス化を失敗します.<br>
     */
    public static class UserAuthorizationData {
        /**
         * ユーザ認証データ1単位の名前属性.
         */
        private String m_key;
        /**
         * ユーザ認証データ1単位の値属性.
         */
        private String m_value;
        /**
         * ユーザ認証データ1単位の挿入先(ヘッダ/クエリ)属性.
         */
        private UserAuthorizationTarget m_target;

        /**
         * ユーザ認証データを1単位で個々に纏めるコンストラクタ.<br>
         * @param key 名前属性
         * @param value 値属性
         * @param target 挿入先(ヘッダ/クエリ)属性
         * @exception IllegalArgumentException 引数のどれかがnullの場合
         */
        public UserAuthorizationData(String key, String value,
                UserAuthorizationTarget target) {
            // This check is what lets getAuthorizations put the key and value into a
            // ConcurrentHashMap without failing.
            if (key == null || value == null || target == null) {
                throw new IllegalArgumentException("argument is null");
            }
            m_key = key;
            m_value = value;
            m_target = target;
        }

        /**
         * ユーザ認証データ1単位の名前属性を取得します.<br>
         * @return ユーザ認証データの名前
         */
        public String getKey() {
            return m_key;
        }

        /**
         * ユーザ認証データ1単位の挿入先(ヘッダ/クエリ)属性を取得します.<br>
         * @return ユーザ認証データの挿入先(ヘッダ/クエリ)属性
         */
        public UserAuthorizationTarget getTarget() {
            return m_target;
        }

        /**
         * ユーザ認証データ1単位の値属性を取得します.<br>
         * @return ユーザ認証データの値
         */
        public String getValue() {
            return m_value;
        }
    };

    /**
     * 【このクラスの内部クラスです】<br>
     * ユーザ認証データの挿入先を定義したEnum型.<br>
     */
    public enum UserAuthorizationTarget {
        /** 要求ヘッダ. */
        TARGET_HEADER(0),
        /** クエリパラメータ. */
        TARGET_QUERY(1);

        /**
         * 挿入先のコード値.
         */
        private int value;

        /**
         * 挿入先のコード値をセットします.<br>
         * @param val 挿入先のコード値
         */
        private UserAuthorizationTarget(int val) { 
            // The code values are 0 for header and 1 for query; getAuthorizations picks entries by
            // comparing the enum constants themselves, not these codes.
            this.value = val; 
        }

        /**
         * 挿入先のコード値を取得します.<br>
         * @return 挿入先のコード値
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * ネイティブ側を経由して、ユーザ認証データを取得します.
     * <p>
     * @return UserAuthorizationObjectオブジェクト
     */
    public native UserAuthorizationObject ja1();

    /**
     * ネイティブ側を経由して、セッション切れを通知します.
     * <p>
     * @param  object  UserAuthorizationObjectオブジェクト
     * @return 通知結果
     */
    public native int notifySessionExpired(UserAuthorizationObject object);
}
