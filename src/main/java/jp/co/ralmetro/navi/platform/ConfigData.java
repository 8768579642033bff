/*
 * Loads two encrypted asset files once, a JSON configuration and a URL table, and answers lookups
 * against them. initialize gets both file names from native code for the given package name,
 * appends ".bin" through MessageFormatter.withExtension, and reads each asset with up to three
 * attempts, decrypting the bytes with the native strDecryption. The parsed JSONObject and the URL
 * table string stay in the single shared instance. getConfigDataInt and getConfigDataURLString
 * return -1 until one initialize call has loaded both files and set the flag.
 */
package jp.co.ralmetro.navi.platform;

import app.memory.MessageFormatter;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigData {

    private static final String TAG = "ConfigData";

    /**
     * Single shared instance returned by getInstance; the constructor is private.
     */
    private static final ConfigData sInstance = new ConfigData();

    private JSONObject mConfigDataObj;
    private String mURLTableStr;

    /**
     * Set only after both files have loaded, so the getters fail until then and later initialize
     * calls skip reading.
     */
    private boolean mIsConfigDataInitialize = false;

    private static final int READ_RETRY_COUNT = 3;

    /* SpalIf 関数の正常終了 */
    private static final int SPAL_IF_RESULT_SUCCESS = 0;
    /* SpalIf 関数の異常終了(パスがnullptr等) */
    private static final int SPAL_IF_RESULT_FAILURE = -1;

    /**
     * 初期化処理を行う
     * @param context アプリケーションコンテキスト
     * @param packageName パッケージ名
     * @return 初期化結果
     */
    public int initialize(Context context, String packageName) {
        // Both arguments are checked on every call, even after a successful load.
        if (context == null || packageName == null) {
            return SPAL_IF_RESULT_FAILURE;
        }

        String configDateName;
        String urlTableName;

        configDateName = getConfigDataFileName(packageName);
        urlTableName = getUrlTableFileName(packageName);
        if (configDateName == null || urlTableName == null) {
            return SPAL_IF_RESULT_FAILURE;
        }
        // If a previous call failed part way, the flag is still false, so this call reads both
        // files again and replaces any JSON object kept from that attempt.
        if (!mIsConfigDataInitialize) {
            mConfigDataObj = readCondfigDataFile(context, MessageFormatter.withExtension(configDateName, ".bin"));

            if (null == mConfigDataObj){
                return SPAL_IF_RESULT_FAILURE;
            }

            mURLTableStr = readURLTableFile(context, MessageFormatter.withExtension(urlTableName, ".bin"));

            if (null == mURLTableStr){
                return SPAL_IF_RESULT_FAILURE;
            }

            mIsConfigDataInitialize = true;
        }

        return SPAL_IF_RESULT_SUCCESS;
    }

    static {
        // Static initializers run in textual order, so sInstance is built first and activateObject
        // runs before this activateClass call.
        activateClass();
    }

    private ConfigData() {
        activateObject();
    }

    private static native void activateClass();
    private native void activateObject();

    /**
     * コンフィグファイル名取得
     * @param packageName パッケージ名
     * @return 成功時　コンフィグファイル名/失敗時 null
     */
    private native String getConfigDataFileName(String packageName);

    /** ConfigDataクラスのシングルトンインスタンスを返す
     * @return シングルトンインスタンス
     */
    public static ConfigData getInstance() {
        return sInstance;
    }

    /**
     * URLテーブルファイル名取得
     * @param packageName パッケージ名
     * @return 成功時　コンフィグファイル名/失敗時 null
     */
    private native String getUrlTableFileName(String packageName);

    /**
     * コンフィグデータファイル読み込み
     * @param langPath 言語パス文字列
     * @return JSONObject リトライあり（失敗時はnullが返される）
     */
    private JSONObject readCondfigDataFile(Context context, String langPath) {
        // i and j are declared outside their loops because their final values show whether a loop
        // broke early: a value of 3 means every attempt failed.
        int i, j;
        String decode = "";
        JSONObject jobj = null;

        // Each attempt gets a fresh output buffer, so bytes from a failed attempt are never mixed
        // into the next one.
        for (i = 0; i < READ_RETRY_COUNT; i++) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream(16384);
            byte[] buff = new byte[8192];
            InputStream input = null;

            try {
                input = context.getAssets().open(langPath);
                int size = 8192;
                int len  = 0;

                // InputStream.read returns -1 at end of stream, which ends the loop; each positive
                // count is appended to the buffer.
                while(size > 0){
                    len = 8192;
                    size = input.read(buff, 0, len);
                    if(size > 0) {
                        bo.write(buff, 0, size);
                    }
                }

                // A null result from decryption counts as a failed attempt, and the whole asset is
                // read again.
                decode = strDecryption(bo.toByteArray());
                if (decode != null) {
                    break;
                }
            }
            catch (Exception e){
                // Any exception, such as a missing asset or a read error, also uses up one
                // attempt; the finally block still closes the stream.
                continue;
            }
            finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        // All three read attempts failed, so jobj is still null here.
        if (READ_RETRY_COUNT == i) {
            return jobj;
        }

        // Parsing the same decrypted text is tried up to three times; the first attempt that does
        // not throw keeps its JSONObject.
        for (j = 0; j < READ_RETRY_COUNT; j++ ){
            try {
                jobj = new JSONObject(decode);
                break;
            } catch (Exception e) {
                continue;
            }
        }

        if (READ_RETRY_COUNT == j) {
            jobj =  null;
        }
        return jobj;

    }

    /**
     * URLテーブルファイルを読み込みデータを返す。（リトライ処理あり）
     * @param context Contextクラスオブジェクト
     * @param langPath 言語パス文字列
     * @return 文字列 (失敗時null)
     */
    private String readURLTableFile(Context context, String langPath) {
        int i;
        String decode = null;
        // Unlike the config reader, one buffer is shared by all attempts, so it is reset at the
        // start of each attempt to drop bytes from a failed one.
        ByteArrayOutputStream bo = new ByteArrayOutputStream(16384);
        byte[] buff = new byte[8192];
        InputStream input = null;

        for (i = 0; i < READ_RETRY_COUNT; i++ ){
            bo.reset();
            try {
                input = context.getAssets().open(langPath);
                int size = 8192;
                int len  = 0;

                while(size > 0){
                    len = 8192;
                    size = input.read(buff, 0, len);
                    if(size > 0) {
                        bo.write(buff, 0, size);
                    }
                }

                decode = strDecryption(bo.toByteArray());
                if (decode != null) {
                    break;
                }
            }
            catch (Exception e){
                continue;
            }
            finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (Exception e) {
                    }
                    // Clearing the reference stops a later attempt, whose open throws, from
                    // closing this stream a second time.
                    input = null;
                }
            }
        }

        if (READ_RETRY_COUNT == i) {
            decode =  null;
        }

        return decode;
    }

    /**
     * 暗号化された文字列を復号化する
     * @param str 暗号化文字列
     * @return 成功時　復号文字列/失敗時 null
     */
    private native String strDecryption(byte[] str);

    /**
     * Int型の設定値取得
     * @param key 設定項目の番号
     * @param[out] value 設定値
     * @return 結果
     */
    public int getConfigDataInt(int key,int[] value){
        // Scans the ConfigurationKeyInt array for the first object whose "key" equals the argument
        // and writes its "value" into value[0]. For example, with
        // [{"key":3,"value":10},{"key":3,"value":20}], key 3 gives 10. value[0] is left alone on
        // failure, and a JSONException, such as a missing array or an element without an int key,
        // ends the scan with -1.
        if (mIsConfigDataInitialize){
            try {
                JSONArray org = mConfigDataObj.getJSONArray("ConfigurationKeyInt");

                for(int i=0; i<org.length(); i++) {
                    JSONObject jObj = org.getJSONObject(i);
                    if (jObj.getInt("key") == key){
                        value[0] = jObj.getInt("value");
                        return SPAL_IF_RESULT_SUCCESS;
                    }
                }
            } catch (JSONException e) {
            }
        }

        return SPAL_IF_RESULT_FAILURE;
    }

    /**
     * URL文字列取得
     * @param value URL文字列格納バッファ
     * @param dataSize バッファのサイズ
     * @return 結果
     */
    public int getConfigDataURLString(byte[] value, int[] dataSize){
        // dataSize[0] carries the buffer capacity in and the number of bytes copied out. The UTF-8
        // bytes must be at least two fewer than the capacity: a 4094-byte table fits a capacity of
        // 4096 (4095 < 4096) and sets dataSize[0] to 4094, while a 4095-byte table fails. No
        // terminating byte is written, and value must be at least dataSize[0] long.
        if (mIsConfigDataInitialize) {
            byte[] tmpUrlTableStr = mURLTableStr.getBytes(StandardCharsets.UTF_8);
            if ((tmpUrlTableStr.length+1) < dataSize[0]) {
                System.arraycopy(tmpUrlTableStr, 0, value, 0, (tmpUrlTableStr.length+1)-1);
                dataSize[0] = (tmpUrlTableStr.length+1)-1;
                return SPAL_IF_RESULT_SUCCESS;
            }
        }
        return SPAL_IF_RESULT_FAILURE;
    }
}
