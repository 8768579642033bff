/*
 * Keeps one process-wide table from numeric handles to HttpSender objects and lets native code
 * build, configure, send, cancel and release HTTP requests through those handles. A caller first
 * gets a handle from createHandle, sets the method, URL, port, headers, body and timeout, starts
 * the send with reqHandleSendRequest, and finally calls deleteHandle. Each setter looks up the
 * sender, locks it, and writes into its HttpRequest only while getCommStatus is 0. Sends run on
 * one shared cached thread pool through a ResponseTask, and cancels go through a CancelTask.
 * Methods report 0 on success, -1 for bad input, an unknown handle or an unexpected exception, and
 * -2 (except for cancel) when the sender throws IllegalStateException, usually because it is busy.
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* package */ class HttpClientManager {
    /**
     * シングルトンHttpClientManagerを表します.
     */
    private static final HttpClientManager m_url_conn_manager = new HttpClientManager();

    /**
     * Handle管理用テーブル.
     */
    private final ConcurrentHashMap<Long, HttpSender> m_https_client_table = new ConcurrentHashMap<Long, HttpSender>();

    /**
     * Handle生成用カウンター.
     */
    private long m_handle_counter = 1L;

    /**
     * 動的スレッドプール.
     */
    private final ExecutorService m_cached_thread_pool =
            Executors.newCachedThreadPool();

    /**
     * アプリケーション種別.<br>
     * 1の場合、セッション付きのHttpRequestWithSessionを使用します.
     */
    private int m_brand = 1;

    /*
     * デバッグログライター.
     * */
    private final DebugLogWriter m_httpc_debug_logger = new DebugLogWriter();

    /**
     * コンストラクタにてインスタンスをセットします.
     */
    private HttpClientManager() {
        // The singleton is built in a static field initializer, so this native registration runs
        // during class initialization, before getInstance can hand the instance to anyone.
        SetInstance();
    }

    /**
     * キャンセル完了をネイティブ側へ通知します.
     */
    public native void CancelCallback(byte[] callbackid, long handle, long result);

    /**
     * sendRequest完了をネイティブ側へ通知します.
     */
    public native void ResponseCallback(byte[] callbackid, long handle, long status,
            byte[] header, long header_length, byte[] body, long body_length);

    /**
     * コールバック処理を登録します.
     */
    public native void SetInstance();

    /**
     * Handle値を生成します.
     * <p>
     * 生成する際に、Handle値生成用カウンターをインクリメントします.<br>
     * カウンターが32ビットの上限に達した場合は1に戻します.<br>
     * 引数のHandleとして利用するため、リターン値をlong型としています.<br>
     * @return Handle値
     */
    private synchronized long createHandleID() {
        // The method is synchronized because m_handle_counter is a plain long shared by every
        // thread that creates handles; without the lock, two callers could get the same id.
        long handle_id = m_handle_counter;
        // Ids run from 1 to 4294967295 and never reach 0, which createHandle keeps as its failure
        // value. For example, when the counter holds 4294967295, that value is returned and the
        // next call returns 1.
        if (4294967295L <= handle_id) {
            m_handle_counter = 1L;
        } else {
            m_handle_counter += 1L;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(handle_id);
        }
        return handle_id;
    }

    /**
     * シングルトンクラスの唯一のインスタンスを取得します.
     * @return HttpClientManagerインスタンス
     */
    public static HttpClientManager getInstance() {
        return m_url_conn_manager;
    }

    /**
     * cancelHandleSendRequestメソッドの定義です.
     * <p>
     * 引数のhandleを通じて、非同期にsendRequest処理のキャンセルを要求します.<br>
     * @param handle Handle値
     * @param callbackid コールバック用引数
     * @return 正常性(キャンセル要求)
     */
    public int cancelHandleSendRequest(long handle, byte[] callbackid) {
        // The result is -1 for a null callbackid, an unknown handle or a thrown exception.
        int result = 0;

        try {
            if (callbackid != null) {
                if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                    String.valueOf(handle);
                }
                Long key = handle;
                // The task carries the handle, this manager and the caller's callbackid so the
                // result can be reported later; it is built before the handle is checked.
                CancelTask cancelTask = new CancelTask(
                        handle, this, callbackid);

                HttpSender sender = m_https_client_table.get(key);
                if (sender != null) {
                    // A result of 0 only means the cancel was handed to the sender, not that it
                    // has finished.
                    sender.asyncCancelSendRequest(cancelTask);
                } else {
                    m_httpc_debug_logger.writeRecord(15, 
                            3, handle, 0, 0);
                    result = -1;
                }
            } else {
                m_httpc_debug_logger.writeRecord(16, 
                        3, handle, 0, 0);
                result = -1;
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(17, 
                    2, handle, 0, 0);
            result = -1;
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(18, 
                    1, handle, 
                    ErrorCodeHelper.getErrorCode(e), 0);
            result = -1;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }

        return result;
    }

    /**
     * 通信用Handleを作成します.
     * <p>
     * 作成失敗時は0を返します.<br>
     * @return Handle値
     */
    public long createHandle() {
        // The id is taken before the sender is built, so a failed construction still uses up an
        // id.
        long handle = createHandleID();
        try {
            HttpRequest httpRequest = createHttpRequest();
            HttpSender sender = new HttpSender(httpRequest);
            // A sender becomes visible to every other method only once it is put here.
            m_https_client_table.put(handle, sender);
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(0, 
                    1, handle, 
                    ErrorCodeHelper.getErrorCode(e), 0);
            // 0 marks failure, because createHandleID never returns 0.
            handle = 0L;
        }

        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(handle);
        }
        return handle;
    }

    /**
     * 内部保持用HttpRequestクラスのインスタンスを生成します.
     * <p>
     * アプリケーション種別が1の場合、HttpRequestWithSessionを
     * 生成して、リターンします.<br>
     * それ以外の場合、HttpRequestのインスタンスを生成して、リターンします.<br>
     * @return HttpRequestWithSessionまたはHttpRequestオブジェクト
     */
    public HttpRequest createHttpRequest() {
        HttpRequest httpRequest = null;
        try {
            // m_brand starts at 1, so the session-aware request that adds authorization data is
            // built unless the brand value is something other than 1.
            httpRequest = (1 == m_brand) ? new HttpRequestWithSession() : new HttpRequest();
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(112, 
                    3, ErrorCodeHelper.getErrorCode(e), 0, 0);
            // The failure is logged here and rethrown as a plain RuntimeException, which
            // createHandle catches and turns into handle 0.
            throw new RuntimeException("createHttpRequest is runtime error\n");
        }
        return httpRequest;
    }

    /**
     * 作成済みのHandle領域を解放します.
     * <p>
     * 作成されたHandle領域から、引数のhandleを持つインスタンスを削除します.<br>
     * 本処理は非同期操作の最中に行う可能性があるため、HttpSenderインスタンス
     * のフィールドを空(null)にします.<br>
     * @param handle Handle値
     * @return 正常性(Handle解放)
     */
    public int deleteHandle(long handle) {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(handle);
        }
        int result = 0;

        try {
            Long key = handle;
            // Removing first means any later lookup of this handle fails with -1 at once, even
            // while a running send task may still hold the sender.
            HttpSender sender = m_https_client_table.remove(key);
            if (sender != null) {
                // The cleanup locks sender.lock, not the sender's own monitor that the setters
                // use, so it is ordered with whatever HttpSender guards with that lock.
                synchronized (sender.lock) {
                    sender.listener = null;
                    // リクエスト情報解放
                    sender.request.cleanUp();
                    // タイムアウト値を180に戻す
                    sender.totalTimeout = 180;
                }
                result = 0;
            } else {
                // Deleting the same handle twice returns 0 the first time and -1 the second time.
                result = -1;
            }
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(1, 
                    1, handle, 
                    ErrorCodeHelper.getErrorCode(e), 0);
            result = -1;
        }

        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }

        return result;
    }

    /**
     * Handle値に対応するHttpSenderインスタンスを取得します.
     * <p>
     * @param handle Handle値
     * @return HttpSenderインスタンス(取得失敗時はnull)
     */
    public HttpSender getHandleInstance(long handle) {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(handle);
        }

        HttpSender sender = null;

        try {
            Long key = handle;
            // The result is null for a handle that was never created or has already been deleted.
            sender = m_https_client_table.get(key);

        } catch (OutOfMemoryError e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(2, 
                    1, handle, 0, 0);
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
        }
        return sender;
    }

    /**
     * 引数のHandle値で指定された、管理テーブル上のインスタンスから通信状況
     * を取得します.
     * <p>
     * @param handle Handle値
     * @return 通信状態(取得失敗時は-1)
     */
    public int getHandleStatus(long handle) {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(handle);
        }

        int commu_status = -1;

        try {
            Long key = handle;
            HttpSender sender = m_https_client_table.get(key);
            if (sender != null) {
                // The status comes straight from the sender; 0 is the value that every request
                // setter treats as idle.
                commu_status = sender.getCommStatus();
            } else {
                // -1 means both "unknown handle" and "failure", so callers can't tell the two
                // apart.
                commu_status = -1;
            }
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(33, 
                    1, handle, 
                    ErrorCodeHelper.getErrorCode(e), 0);
            commu_status = -1;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(commu_status);
        }
        return commu_status;
    }

    /**
     * HTTPリクエストメソッドを登録します.
     * <p>
     * @param handle Handle値
     * @param method HTTPリクエストメソッド
     * @return 正常性(HTTPリクエストメソッド登録)
     */
    public int setHandleMethod(long handle, String method) {
        int result = 0;

        try {
            if (method != null) {
                if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                    String.valueOf(handle);
                }
                Long key = handle;
                HttpSender sender = m_https_client_table.get(key);

                if (sender != null) {
                    // Locking the sender makes the idle check and the write one atomic step
                    // against the other setters on the same sender.
                    synchronized (sender) {
                        // Any status other than 0 throws, and the catch below turns that into -2.
                        // For example, setting the method while a send is running returns -2, and
                        // the method is left unchanged.
                        if (sender.getCommStatus() != 0) {
                            // 通信処理中エラーログ出力
                            m_httpc_debug_logger.writeRecord(118, 
                                    2, 0, 0, 0);
                            // 例外を投げることで異常系処理
                            throw new IllegalStateException(
                                    "setHttpRequest COMMU_STATUS is not IDLE\n");

                        }
                        // Only a non-null method gets this far; the string is passed on unchanged.
                        sender.getHttpRequest().setMethod(method);
                    }
                } else {
                    m_httpc_debug_logger.writeRecord(19, 
                            3, handle, 0, 0);
                    result = -1;
                }
            } else {
                m_httpc_debug_logger.writeRecord(20, 
                        3, handle, 0, 0);
                result = -1;
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(21, 
                    2, handle, 0, 0);
            result = -2;
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(22, 
                    1, handle, 
                    ErrorCodeHelper.getErrorCode(e), 0);
            result = -1;
        }

        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }

        return result;
    }

    /**
     * 要求URLを登録します.
     * <p>
     * @param handle Handle値
     * @param url 要求URL
     * @return 正常性(URL登録)
     */
    public int setHandleUrl(long handle, String url) {
        int result = 0;

        try {
            if (url != null) {
                if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                    String.valueOf(handle);
                }
                Long key = handle;
                HttpSender sender = m_https_client_table.get(key);

                if (sender != null) {
                    synchronized (sender) {
                        // The same rule holds as for the method: the URL can be changed only while
                        // the status is 0, and a busy sender gives -2.
                        if (sender.getCommStatus() != 0) {
                            // 通信処理中エラーログ出力
                            m_httpc_debug_logger.writeRecord(119, 
                                    2, 0, 0, 0);
                            // 例外を投げることで異常系処理
                            throw new IllegalStateException(
                                    "setHttpRequest COMMU_STATUS is not IDLE\n");

                        }
                        // The URL is stored as given; it isn't parsed or checked in this method.
                        sender.getHttpRequest().setURL(url);
                    }
                } else {
                    m_httpc_debug_logger.writeRecord(23, 
                            3, handle, 0, 0);
                    result = -1;
                }
            } else {
                m_httpc_debug_logger.writeRecord(24, 
                        3, handle, 0, 0);
                result = -1;
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(25, 
                    2, handle, 0, 0);
            result = -2;
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(26, 
                    1, handle, 
                    ErrorCodeHelper.getErrorCode(e), 0);
            result = -1;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }

        return result;
    }

    /**
     * 要求ポート番号をセットします.
     * <p>
     * @param handle Handle値
     * @param port_num 要求ポート番号
     * @return 正常性(リクエストポート番号セット)
     */
    public int setHandlePortNum(long handle, long port_num) {
        int result = 0;
        try {
            if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                String.valueOf(handle);
                String.valueOf(port_num);
            }

            Long key = handle;
            HttpSender sender = m_https_client_table.get(key);

            // A port is a primitive, so there is no null check, and any value, including 0 or a
            // negative one, is passed to setPortNum.
            if (sender != null) {
                synchronized (sender) {
                    if (sender.getCommStatus() != 0) {
                        // 通信処理中エラーログ出力
                        m_httpc_debug_logger.writeRecord(120, 
                                2, 0, 0, 0);
                        // 例外を投げることで異常系処理
                        throw new IllegalStateException(
                                "setHttpRequest COMMU_STATUS is not IDLE\n");
                    }
                    sender.getHttpRequest().setPortNum(port_num);
                }
                result = 0;
            } else {
                result = -1;
                // ハンドル不正エラーログ出力
                m_httpc_debug_logger.writeRecord(27, 
                        3, handle, 0, 0);
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(28, 
                    2, handle, 0, 0);
            result = -2;
        } catch (RuntimeException e) {
            e.getMessage();
            // Here the port value is logged as well, so a rejected port can be seen in the debug
            // record.
            m_httpc_debug_logger.writeRecord(29, 
                    1, handle, port_num,
                    ErrorCodeHelper.getErrorCode(e));
            result = -1;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }

        return result;
    }

    /**
     * sendRequestメソッドの定義です.
     * <p>
     * 引数のhandleを通じて、非同期にsendRequest処理を実行します.<br>
     * @param handle Handle値
     * @param callbackid sendRequest完了通知で渡され返されるパラメータ
     * @return 正常性(sendRequest実行)
     */
    public int reqHandleSendRequest(long handle, byte[] callbackid) {
        // An unknown handle, a null callbackid or an exception changes the result from 0.
        int result = 0;
        try {
            if (callbackid != null) {
                if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                    String.valueOf(handle);
                }
                Long key = handle;

                // The task carries this manager and the callbackid, so the result of the send can
                // be tied back to this call.
                ResponseTask sendTask = new ResponseTask(
                        handle, this, callbackid);

                HttpSender sender = m_https_client_table.get(key);
                if (sender != null) {
                    // Every send shares one cached thread pool, which makes new threads as needed
                    // and reuses idle ones, so sends on different handles can run at the same
                    // time.
                    sender.asyncSendRequest(m_cached_thread_pool, sendTask);
                } else {
                    // ハンドル不正エラーログ出力
                    m_httpc_debug_logger.writeRecord(11, 
                            3, handle, 0, 0);
                    result = -1;
                }
            } else {
                // コールバックID不正エラーログ出力
                m_httpc_debug_logger.writeRecord(12, 
                        3, handle, 0, 0);
                result = -1;
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(13, 
                    2, handle, 0, 0);
            // -2 here usually means the sender refused to start because it was already busy.
            result = -2;
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(14, 
                    1, handle,
                    ErrorCodeHelper.getErrorCode(e), 0);
            result = -1;
        }

        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }

        return result;
    }

    /**
     * 要求ボディをセットします.
     * @param handle Handle値
     * @param body 要求ボディ
     * @return 正常性(要求ボディセット)
     */
    public int setHandleReqBody(long handle, byte[] body) {
        int result = 0;
        try {
            // Only a null body is rejected; an empty array is accepted and set as the body.
            if (body != null) {
                if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                    String.valueOf(handle);
                }
                Long key = handle;
                HttpSender sender = m_https_client_table.get(key);
                if (sender != null) {
                    synchronized (sender) {
                        if (sender.getCommStatus() != 0) {
                            // 通信処理中エラーログ出力
                            m_httpc_debug_logger.writeRecord(117, 
                                    2, 0, 0, 0);
                            // 例外を投げることで異常系処理
                            throw new IllegalStateException(
                                    "setHttpRequest COMMU_STATUS is not IDLE\n");

                        }
                        // The array reference is handed to setBody; whether it is copied is
                        // decided there.
                        sender.getHttpRequest().setBody(body);
                    }
                } else {
                    // ハンドル不正エラーログ出力
                    m_httpc_debug_logger.writeRecord(7, 
                            3, handle, 0, 0);
                    result = -1;
                }
            } else {
                // ボディ不正エラーログ出力
                m_httpc_debug_logger.writeRecord(8, 
                        3, handle, 0, 0);
                result = -1;
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(9, 
                    2, handle, 0, 0);
            result = -2;
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(10, 
                    1, handle,
                    ErrorCodeHelper.getErrorCode(e), 0);

            result = -1;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }
        return result;
    }

    /**
     * 要求ヘッダを登録します.
     * <p>
     * @param handle Handle値
     * @param key 要求ヘッダキー
     * @param value 要求ヘッダ値
     * @return 正常性(要求ヘッダ登録)
     */
    public int setHandleReqHeader(long handle, String key, String value) {
        int result = 0;
        try {
            // エラーチェックorハンドルチェックを行う
            if (key == null || value == null) {
                // ヘッダキー/値不正エラーログ出力
                m_httpc_debug_logger.writeRecord(4, 
                        3, handle,
                        ErrorCodeHelper.toCode(key),
                        ErrorCodeHelper.toCode(value));

                result = -1;
            } else {
                if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                    String.valueOf(handle);
                }
                Long handle_key = handle;
                HttpSender sender = m_https_client_table.get(handle_key);
                if (sender != null) {
                    synchronized (sender) {
                        if (sender.getCommStatus() != 0) {
                            // 通信処理中エラーログ出力
                            m_httpc_debug_logger.writeRecord(116, 
                                    2, 0, 0, 0);
                            // 例外を投げることで異常系処理
                            throw new IllegalStateException(
                                    "setHttpRequest COMMU_STATUS is not IDLE\n");

                        }
                        // Headers are added one pair per call; whether a repeated key replaces or
                        // adds is decided by setHeader.
                        sender.getHttpRequest().setHeader(key, value);
                    }
                } else {
                    // ハンドル不正エラーログ出力
                    m_httpc_debug_logger.writeRecord(3, 
                            3, handle, 0, 0);
                    result = -1;
                }
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(5, 
                    2, handle, 0, 0);
            result = -2;
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(6, 1,
                    handle, ErrorCodeHelper.getErrorCode(e), 0);
            result = -1;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }
        return result;
    }

    /**
     * sendRequest処理全体のタイムアウト値を設定します.
     * <p>
     * @param handle Handle値
     * @param total_timeout タイムアウト値
     * @return 正常性(全体タイムアウト値)
     */
    public int setHandleTotalTimeout(long handle, long total_timeout) {
        int result = 0;

        try {
            if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                String.valueOf(handle);
                String.valueOf(total_timeout);
            }

            Long key = handle;
            HttpSender sender = m_https_client_table.get(key);
            if (sender != null) {
                // Unlike the other setters, this one doesn't check the communication status, so
                // the timeout can be changed while a send is running.
                synchronized (sender) {
                    sender.setTotalTimeout(total_timeout);
                }
            } else {
                // ハンドル不正エラーログ出力
                m_httpc_debug_logger.writeRecord(30, 
                        3, handle, 0, 0);
                result = -1;
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(31, 
                    2, handle, 0, 0);
            // An IllegalStateException thrown by setTotalTimeout gives -2, the same code the
            // setters use for a busy sender.
            result = -2;
        } catch (RuntimeException e) {
            e.getMessage();
            m_httpc_debug_logger.writeRecord(32, 
                    1, handle, total_timeout,
                    ErrorCodeHelper.getErrorCode(e));
            result = -1;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(result);
        }
        return result;
    }
}
