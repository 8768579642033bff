/*
 * Drives an interface box made of USB peripherals: it starts one worker per recognised unit and
 * relays what those units send to native code. The constructor wraps each device in a
 * PeripheralUsbManager. getType2 then marks the box running once every child reports 0, and
 * getState submits a GnssSetupTask or CanReadTask per child to a TaskExecutor pool. The GNSS setup
 * task handshakes with its unit and, on success, hands the session to a GnssReadTask, while the
 * CAN task loops on its own. All worker loops poll the shared volatile active flag, which init
 * clears to stop them, and GPIO values written by native code are posted to registered callbacks
 * on the main thread.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Acts as a peripheral driven by the service and, through addListener, as the listener of its own
 * child peripherals.
 */
final class InterfaceBoxManager extends AbstractPeripherals implements IPeripheralListener, PeripheralConstants {
    /**
     * Service type this manager was created for; only IFBOX_USB_SERVICE enables child creation,
     * device matching and task start-up, and the value keys module IDs and error reports.
     */
    public final ServiceType deviceType;
    // 配下のPeripheralに対する操作を纏めたリスト
    public final ArrayList peripheralTasks = new ArrayList<AbstractPeripherals>();
    // インタフェースボックスが接続する Peripheral (GNSS/CAN USBに対する接続操作の実行を担うタスクのキュー)
    public TaskExecutor taskExecutor = null;

    /**
     * Replaced wholesale when attach or detach collects a full set; its size compared with the
     * descriptor table gates getType2, and isMatchingDevice compares vendor/product IDs against
     * these entries.
     */
    public ArrayList devices = null; // インタフェースボックスの接続・未接続の判定に使うデバイス情報
    // 直前の接続・切断対象デバイスリスト
    public final ArrayList pendingDevices = new ArrayList<Object>();
    /**
     * Posting through this handler makes every GpioStatusNotifier run on the main thread rather
     * than on the CAN worker thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()); // GPIOステータスのコールバック通知に使用

    /**
     * Set by addListener and cleared by start; worker threads copy it into a local before calling
     * onError so the null check and the call see the same reference.
     */
    public IPeripheralListener listener = null;
    /**
     * Guarded by synchronizing on the list itself, both in setGpioCallback/removeGpioCallback and
     * in the CAN worker while it posts notifications; a callback already present is not added
     * twice.
     */
    public final ArrayList gpioCallbacks = new ArrayList<Peripherals.GpioSignalStatusCallback>();
    // GPIOシグナル種別と最新値のテーブル
    public static final class GpioSignalTable {
        // 通知対象の3つのシグナル種別
        public static final Peripherals.GpioSignalType[] signalTypes = {
                Peripherals.GpioSignalType.OPTION1,
                Peripherals.GpioSignalType.OPTION2,
                Peripherals.GpioSignalType.REV
        };
        // GpioSignalTypeに対応したGPIO設定値 (初期値は無効値)
        public static int[] signalValues = {
                -1,
                -1,
                -1
        };
    }
    // インタフェースボックス全体の起動・停止動作に対するガード変数
    public boolean running = false;
    // 受信タスクが動作中かどうかのフラグ
    public volatile boolean active = false;

    /**
     * Holds the pool that each getState call creates afresh once past its guards; init waits for
     * it and then drops the reference.
     */
    public static final class TaskExecutor {
        // Peripheralに対して個別スレッドで任意の処理を実行する Executor クラス
        public final ThreadPoolExecutor executor;

        /**
         * Pool size example: a device reporting one processor gets 2 threads, one reporting eight
         * gets 8.
         */
        public TaskExecutor() {
            final int THREAD_IDELTIME = 1; // スレッドの最大アイドル時間(秒)
            // Unbounded queue: a task submitted while all threads are busy waits here, e.g. the
            // GnssReadTask submitted at the end of GnssSetupTask runs once a thread frees.
            LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
            // GNSSとCANの受信タスクが同時に動作するため最低2スレッドを確保する
            int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
            // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
            // beyond the core size and the 1-second idle time does not retire core threads.
            // Each receive task holds a thread while active, so at least two threads are kept
            // for the GNSS and CAN tasks.
            executor = new ThreadPoolExecutor(corePoolSize,
                                              corePoolSize,
                                              THREAD_IDELTIME,
                                              TimeUnit.SECONDS,
                                              taskQueue);
        }
    };

    /**
     * Captures callback, signal type and the status derived from the raw value at construction, so
     * a later change to the table does not alter what this notifier delivers.
     */
    public static final class GpioStatusNotifier implements Runnable {
        // ステータスが変化したGPIOのステータス通知用ワーカー
        public final Peripherals.GpioSignalStatusCallback callback;
        public final Peripherals.GpioSignalType signalType;
        public final Peripherals.GpioSignalStatus status;

        public GpioStatusNotifier(Peripherals.GpioSignalStatusCallback callback,
                                  Peripherals.GpioSignalType signalType,
                                  int signalValue) {
            this.callback = callback;
            this.signalType = signalType;
            this.status = statusFromValue(signalValue);
        }

        // signalValueとGpioSignalStatusを対応させる (該当なしはnull)
        public final Peripherals.GpioSignalStatus statusFromValue(int signalValue) {
            // Linear scan over every GpioSignalStatus constant comparing getInt(); the initial
            // table value -1 yields null unless some status maps to -1.
            for (Peripherals.GpioSignalStatus s : Peripherals.GpioSignalStatus.values()) {
                if (s.getInt() == signalValue) {
                    return s;
                }
            }
            return null;
        }

        // ステータス通知の実行
        @Override
        public final void run() {
            // A NullPointerException from the callback is caught and discarded so it does not
            // escape into the main looper.
            try{
                callback.onStatusChanged(signalType, status);
            }
            catch(NullPointerException e){
                e.getLocalizedMessage();
            }
        }
    };

    // USB転送をリトライ付きで行う共通クラス
    public final class RetryingTransfer {
        /**
         * Each retry loop below re-checks the outer active flag before every attempt, so clearing
         * it ends them early; attempts are 200 ms apart and capped at five.
         */
        public final PeripheralUsbManager session;
        public final int requestMode; // エラー通知時の種別 GNSS=0 CAN=1

        public RetryingTransfer(PeripheralUsbManager usbdev, int mode) {
            session = usbdev;
            requestMode = mode;
        }

        /**
         * Calls session.writeBuffer with dest up to five times while it returns -108, sleeping 200
         * ms between; e.g. -108, -108, 64 returns 64 after about 400 ms. With active false on
         * entry no call is made and 0 is returned. Only a final -108 is reported through
         * notifyError.
         */
        public final int readRetry(ByteBuffer dest) {
            final int READ_RETRY_LIMIT = 5;
            final long READ_RETRY_DELAY_MSEC = 200;

            int result = 0;
            int retries = 0;
            while (active && retries++ < READ_RETRY_LIMIT) {
                result = session.writeBuffer(dest);
                if (result != -108) {
                    break;
                }
                try {
                    // An interrupt, such as those shutdownNow sends, only cuts this sleep short;
                    // the loop keeps going until active is cleared or the limit is reached.
                    TimeUnit.MILLISECONDS.sleep(READ_RETRY_DELAY_MSEC);
                }
                catch (InterruptedException e) {
                    e.getLocalizedMessage();
                }
            }
            if (result == -108) {
                // リトライ失敗
                notifyError(InterfaceBoxManager.this, requestMode, result);
            }
            return result;
        }

        /**
         * Works in two phases. First, up to five reads, retried only on -109; with always false
         * that result is returned as is, even -109, and no error is reported. With always true, a
         * short non-negative count is topped up by up to five more reads of the missing length,
         * e.g. length 64, first read 40, second read 24 gives 64.
         */
        public final int readLoop(ByteBuffer dest, int length, int timeout, boolean always) {
            final int READ_RETRY_LIMIT = 5;
            final long READ_RETRY_DELAY_MSEC = 200;

            int result = 0;
            int retries = 0;
            while (active && retries++ < READ_RETRY_LIMIT) {
                result = session.readBuffer(dest, length, timeout);
                if (result != -109) {
                    break;
                }
                try {
                    TimeUnit.MILLISECONDS.sleep(READ_RETRY_DELAY_MSEC);
                }
                catch (InterruptedException e) {
                    e.getLocalizedMessage();
                }
            }

            if (!always) {
                return result;
            }

            // 指定長に満たない場合は残りを追加で読み取る
            retries = 0;
            // Skipped when the first phase ended negative, so a persisting -109 goes straight to
            // the error report below; a negative partial other than -109 replaces the result and
            // stops the top-up.
            while ((result >= 0) && (result < length) && active && retries++ < READ_RETRY_LIMIT) {
                int partial = session.readBuffer(dest, length - result, timeout);
                if (partial >= 0) {
                    result += partial;

                    if (result >= length) {
                        break;
                    }
                    else {
                        // まだ指定長に満たないので追加のデータをもう一度読み取る
                        Thread.yield();
                    }
                }
                else if (partial == -109) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(READ_RETRY_DELAY_MSEC);
                    }
                    catch (InterruptedException e) {
                        e.getLocalizedMessage();
                    }
                }
                else {
                    result = partial;
                    break;
                }

            } // endwhile

            // Only -109 is reported here; other negative codes return silently to the caller.
            if (result == -109) {
                // リトライ失敗
                notifyError(InterfaceBoxManager.this, requestMode, result);
            }
            // A count still below length after five top-ups is returned as is; the CAN callers
            // then turn it into -109 through checkStatus.
            return result;
        }

        /**
         * Same shape as readRetry but over session.bulkWrite: up to five attempts 200 ms apart
         * while -108 comes back, with an error report if the last one is -108. With active false
         * on entry nothing is written and 0 is returned, which checkWritten maps to -108 for any
         * non-empty buffer.
         */
        public final int writeRetry(byte[] buffer, int length, int timeout) {
            final int WRITE_RETRY_LIMIT = 5;
            final long WRITE_RETRY_DELAY_MSEC = 200;

            int result = 0;
            int retries = 0;
            while (active && retries++ < WRITE_RETRY_LIMIT) {
                result = session.bulkWrite(buffer, length, timeout);
                if (result != -108) {
                    break;
                }
                try {
                    TimeUnit.MILLISECONDS.sleep(WRITE_RETRY_DELAY_MSEC);
                }
                catch (InterruptedException e) {
                    e.getLocalizedMessage();
                }
            }
            if (result == -108) {
                // リトライ失敗
                notifyError(InterfaceBoxManager.this, requestMode, result);
            }
            return result;
        }

        // 受信バイト数を検査する (64バイト以外の受信は-109、エラーコードはそのまま返す)
        public final int checkStatus(int bufferState) {
            // For example 64 gives 0, 40 gives -109, and -108 is returned unchanged.
            if (bufferState >= 0) {
                if (bufferState == 64) {
                    return 0;
                }
                bufferState = -109;
            }
            return bufferState;
        }

        // 転送バイト数を検査する (期待値と異なる場合は-108、エラーコードはそのまま返す)
        public final int checkWritten(int written, int length) {
            // For example written 11 with length 11 gives 0, and written 5 with length 11 gives
            // -108.
            if (written >= 0) {
                if (written == length) {
                    return 0;
                }
                written = -108;
            }
            // A non-negative count that differs from length, including 0, becomes -108; negative
            // codes pass through.
            return written;
        }
    };

    // GNSSユニットに対する初期コマンド送信
    public final class GnssSetupTask implements Runnable {
        // 車速信号設定コマンド
        public final byte [] configCommand = {
            (byte)0xB5, (byte)0x62, (byte)0x06, (byte)0x23, (byte)0x2c, (byte)0x00, (byte)0x03, (byte)0x00, (byte)0x00, (byte)0x00,
            (byte)0x40, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
            (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
            (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
            (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
            (byte)0x98, (byte)0xF9
        };
        // ADR動作状態確認コマンド
        public final byte [] statusQuery = {
            (byte)0xB5, (byte)0x62, (byte)0x06, (byte)0x23, (byte)0x00, (byte)0x00, (byte)0x29, (byte)0x81
        };
        // ユニークID要求コマンド
        public final byte [] uniqueIdQuery = {
            (byte)0xB5, (byte)0x62, (byte)0x27, (byte)0x03, (byte)0x00, (byte)0x00, (byte)0x2A, (byte)0xA5
        };
        public int configTries = 0; // 車速信号設定の送信回数
        public int statusTries = 0; // ADRステータス確認の送信回数
        public int uniqueIdTries = 0; // UniqueID取得要求の送信回数
        public boolean sawNmeaText = false; // GNSSユニットの起動確認(TXTメッセージを受信済み)
        public boolean adrSet = false; // 車速信号設定の応答を受信済み
        /**
         * Set once the status reply shows the setting took effect; from then on the periodic
         * resend switches from the status query to the unique ID request.
         */
        public boolean uniqueIdRequested = false;
        /**
         * Set only after a checksum-valid unique ID reply; the failure log uses this flag and
         * uniqueIdRequested to say which stage was reached.
         */
        public boolean uniqueIdReceived = false;
        public final PeripheralUsbManager session;
        public final RetryingTransfer transfer;

        public GnssSetupTask(PeripheralUsbManager usbdev) {
            session = usbdev;
            transfer = new RetryingTransfer(usbdev, 0);
        }

        // 車速信号設定/ADR状態確認/ユニークID要求コマンドを送信する
        // commandIndex: 1=車速信号設定 2=ADR状態確認 それ以外=ユニークID要求 (各コマンドの送信は3回まで)
        public final int sendCommand(int commandIndex, boolean wait) {
            // The per-command counter is read first; once it is 3 nothing is sent and -110 is
            // returned, which ends the run loop. A resend (counter non-zero) with wait true is
            // preceded by a 1 s pause. The counter grows after every send, whether it succeeded or
            // not, so a fourth call for the same command fails without any I/O.
            final long RETRY_DELAY_MSEC = 1 * 1000;
            final int MAX_RETRY = 3;
            final int count = (1 == commandIndex) ? configTries : ((2 == commandIndex) ? statusTries : uniqueIdTries);
            // -110 also stays the result when active is false, since the write loops below never
            // run; the counter is still incremented in that case.
            int result = -110;

            if (MAX_RETRY > count) {

                if (0 != count && wait) {
                    try {
                        Thread.sleep(RETRY_DELAY_MSEC);
                    }
                    catch (InterruptedException e) {
                        e.getLocalizedMessage();
                    }
                }
                if (1 == commandIndex) {

                    // Repeats writeRetry's five-attempt cycle for as long as the written count
                    // keeps mapping to -108 and active is set; any other outcome leaves the loop.
                    // The two loops below work the same way for the other commands.
                    while (active) {
                        int written = transfer.writeRetry(configCommand, configCommand.length, 1*1000);
                        result = transfer.checkWritten(written, configCommand.length);

                        if (result == 0 || result != -108)
                        {
                            // 書き込み完了 または -108以外のエラー
                            break;
                        }
                    }

                    configTries++;
                    return result;
                }
                if (2 == commandIndex) {

                    while (active) {
                        int written = transfer.writeRetry(statusQuery, statusQuery.length, 1*1000);
                        result = transfer.checkWritten(written, statusQuery.length);

                        if (result == 0 || result != -108)
                        {
                            // 書き込み完了 または -108以外のエラー
                            break;
                        }
                    }

                    statusTries++;
                    return result;
                }

                while (active) {
                    int written = transfer.writeRetry(uniqueIdQuery, uniqueIdQuery.length, 1*1000);
                    result = transfer.checkWritten(written, uniqueIdQuery.length);

                    if (result == 0 || result != -108)
                    {
                        // 書き込み完了 または -108以外のエラー
                        break;
                    }
                }

                uniqueIdTries++;
                return result;
            }
            return result;
        }

        // GNSSユニットから受信したレスポンスのチェックサムを検証する
        public final boolean verifyChecksum(ByteBuffer buffer, int length) {
            // Two running 8-bit sums over indices 2 up to 5+length, covering the two ID bytes, the
            // two length bytes and length payload bytes; byte overflow wraps, giving sums modulo
            // 256. They must equal the bytes at 6+length and 7+length, e.g. with length 2, bytes 2
            // to 7 are summed and compared with bytes 8 and 9. The length field inside the buffer
            // is not read; the caller supplies it.
            byte ck_a = 0;
            byte ck_b = 0;

            for (int cursor = 2; cursor < (6+length); cursor++) { // CLASS/ID/LENGTH(2byte)/CONTENT のバイト配列のリード (チェックサム自体はリードしない)
                ck_a += buffer.get(cursor);
                ck_b += ck_a;
            }

            return (buffer.get((6+length)) == ck_a && buffer.get((6+length+1)) == ck_b);
        }

        @Override
        public final void run()
        {
            // スレッドのスケジューリング優先度を調整する
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
            // Selects interface index 1 on the session before querying its state, as both read
            // tasks also do.
            session.interfaceIndex = 1;
            int result = session.getState();
            if (result == 0) {
                // initTick starts one 5 s deadline for the whole handshake, covering every stage
                // and every resend.
                final long initTick = android.os.SystemClock.elapsedRealtime();
                final long RETRY_THRASH_MSEC = 1500;
                final long UNIQUEID_TIMEOUT_MSEC = 5000;
                // Starting at Long.MAX_VALUE makes tick - lastTryTick hugely negative, so no
                // periodic resend happens until the first command has gone out after the startup
                // text message; e.g. tick 1000 gives about -9.2e18, below 1500.
                long lastTryTick = 0x7FFFFFFFFFFFFFFFL;
                // Each read goes into this 1300-byte direct buffer, cleared per read; bufferArray
                // and arrayOffset describe what is handed to native code, either the buffer's own
                // array or a separate copy target.
                ByteBuffer buffer = ByteBuffer.allocateDirect(1300);
                boolean bufferBacking = buffer.hasArray();
                byte[] bufferArray = (bufferBacking) ? buffer.array() :
                                                       new byte[1300];
                int arrayOffset = (bufferBacking) ? buffer.arrayOffset() : 0;

                while (active) {
                    final long tick = android.os.SystemClock.elapsedRealtime();

                    if (UNIQUEID_TIMEOUT_MSEC < (tick - initTick)) {
                        // 制限時間内にユニークIDを取得できなかった
                        result = -110;
                        break;
                    }
                    else if (RETRY_THRASH_MSEC < (tick - lastTryTick)) {

                        // The stage comes from the flags: before a setting acknowledgement, resend
                        // the setting; after it, the status query; after an accepted status reply,
                        // the unique ID request. Each resend counts toward that command's limit of
                        // three.
                        if (!adrSet) {
                            // 車速信号設定の送信
                            result = sendCommand(1, false);
                        }
                        else if (!uniqueIdRequested) {
                            // ADR状態確認要求の送信
                            result = sendCommand(2, false);
                        }
                        else {
                            // ユニークID要求の送信
                            result = sendCommand(3, false);
                        }

                        // Any failed or refused send, including the -110 limit, abandons the
                        // handshake.
                        if (result != 0) {
                            break;
                        }

                        lastTryTick = android.os.SystemClock.elapsedRealtime();
                    }

                    buffer.clear(); // 毎回の受信でオフセットをリセットする
                    // always is false, so one transfer's result is used as is; a -109 quiet read
                    // just loops back to the deadline and resend checks.
                    result = transfer.readLoop(buffer, 1300, 1*1000, false);

                    if (result > 0) {
                        final int LOCAL_DATUM_HEADER_LENGTH = 6; // SYNC(2byte)/CLASS/ID/LENGTH(2byte) の合計バイト長
                        final int SETTING_DATUM_LENGTH = 44; // 車速信号設定のペイロード長
                        final int UNIQUEID_DATUM_LENGTH = 9; // ユニークID通知のペイロード長

                        // Only the first startup text triggers the setting command; later ones are
                        // ignored through sawNmeaText.
                        if ((buffer.get(0) == (byte)0x24) && (buffer.get(1) == (byte)0x47) && (buffer.get(2) == (byte)0x4e) && (buffer.get(3) == (byte)0x54) && (buffer.get(4) == (byte)0x58) && (buffer.get(5) == (byte)0x54) && // "$GNTXT" ASCII
                            !sawNmeaText) {

                            // GNSSユニットの起動を確認したので車速信号設定を送信する
                            result = sendCommand(1, false);
                            if (result != 0) {
                                break;
                            }
                            sawNmeaText = true;
                            lastTryTick = android.os.SystemClock.elapsedRealtime();
                        }

                        if ((buffer.get(0) == (byte)0xB5) && (buffer.get(1) == (byte)0x62) &&
                            (buffer.get(2) == (byte)0x05) && (buffer.get(3) == (byte)0x01) && // ACK/ACK(コマンド正常受信)
                            (buffer.get(LOCAL_DATUM_HEADER_LENGTH) == (byte)0x06) && (buffer.get(LOCAL_DATUM_HEADER_LENGTH+1) == (byte)0x23) && // 車速信号設定に対する応答
                            !adrSet) {

                            // The acknowledgement payload is 2 bytes, so the checksum covers bytes
                            // 2 to 7 and is expected at bytes 8 and 9.
                            final boolean checksum = verifyChecksum(buffer, 2);
                            if (checksum) {
                                adrSet = true;

                                // ADR状態確認コマンドを送信する
                                result = sendCommand(2, false);
                            }
                            else {
                                // チェックサムの検証失敗 (車速信号設定をやり直す)
                                result = sendCommand(1, true);
                            }

                            if (result != 0) {
                                break;
                            }
                            lastTryTick = android.os.SystemClock.elapsedRealtime();
                        }

                        if ((buffer.get(0) == (byte)0xB5) && (buffer.get(1) == (byte)0x62) &&
                            (buffer.get(2) == (byte)0x05) && (buffer.get(3) == (byte)0x00) && // ACK/NAK(コマンド不正)
                            (buffer.get(LOCAL_DATUM_HEADER_LENGTH) == (byte)0x06) && (buffer.get(LOCAL_DATUM_HEADER_LENGTH+1) == (byte)0x23) && // 車速信号設定に対して異常応答
                            !adrSet) {

                            // 車速信号設定をやり直す
                            result = sendCommand(1, true);
                            if (result != 0) {
                                break;
                            }
                            lastTryTick = android.os.SystemClock.elapsedRealtime();
                        }

                        if ((buffer.get(0) == (byte)0xB5) && (buffer.get(1) == (byte)0x62) &&
                            (buffer.get(2) == (byte)0x06) && (buffer.get(3) == (byte)0x23) && // ADR状態
                            !uniqueIdRequested) {

                            // Checked with the 44-byte payload length, so the checksum is expected
                            // at indices 50 and 51.
                            final boolean checksum = verifyChecksum(buffer, SETTING_DATUM_LENGTH);
                            // The enable test reads the single byte at index 45; it and the
                            // checksum must both pass, otherwise the setting is resent and adrSet
                            // is cleared so the stages start again from waiting for an
                            // acknowledgement.
                            boolean adrEnable = (buffer.get(45) == (byte)0x00);
                            if (adrEnable && checksum) {
                                // UniqueID取得要求コマンドを送信する
                                uniqueIdRequested = true;
                                // wait is true, but the 1 s pause only applies when a unique ID
                                // request has already been sent once.
                                result = sendCommand(3, true);
                                if (result != 0) {
                                    break;
                                }
                                lastTryTick = android.os.SystemClock.elapsedRealtime();
                            }
                            else {
                                // 車速信号設定をやり直す
                                result = sendCommand(1, true);
                                if (result != 0) {
                                    break;
                                }
                                adrSet = false;
                                lastTryTick = android.os.SystemClock.elapsedRealtime();
                            }
                        }

                        if ((buffer.get(0) == (byte)0xB5) && (buffer.get(1) == (byte)0x62) && // UNIQUEIDを確認
                            (buffer.get(2) == (byte)0x27) && (buffer.get(3) == (byte)0x03) &&
                            !uniqueIdReceived)
                        {
                            // A payload length of 9 puts the checksum at indices 15 and 16.
                            final boolean checksum = verifyChecksum(buffer, UNIQUEID_DATUM_LENGTH);
                            if (checksum) {
                                uniqueIdReceived = true;

                                final long detectedTimestamp = SystemClock.elapsedRealtimeNanos();

                                // Direct buffer without an accessible array: copy the filled part
                                // into bufferArray, at offset 0, before handing it to native code.
                                if (!bufferBacking) {
                                    buffer.flip();
                                    buffer.get(bufferArray, 0, buffer.remaining());
                                }

                                // ユニークID通知
                                nativeNotifyGNSSModuleInfo(detectedTimestamp, bufferArray, arrayOffset, result);

                                // The call above passes result, still the byte count of this read,
                                // as the length; it is reset to 0 here so the code after the loop
                                // starts the read task.
                                result = 0;
                                break;
                            }
                            else {
                                result = sendCommand(3, true);
                                if (result != 0) {
                                    break;
                                }
                                lastTryTick = android.os.SystemClock.elapsedRealtime();
                            }
                        }
                    }
                    else if (result < 0 && result != -109) {
                        // -109以外のエラーはこのループで処理できない
                        break;
                    }
                } // while (active)
            }

            // On success the same session and active flag carry over into a GnssReadTask on the
            // shared pool, and this thread then returns.
            if (result == 0) {
                // GNSSユニットから定常通知を受け取る動作に移行する
                final GnssReadTask task = new GnssReadTask(session);
                taskExecutor.executor.execute(task);
            }
            else {

                // The log line names the stage reached, judged by the two progress flags.
                if (!uniqueIdRequested) {
                    LogManager.log("%s(%d,%d): Start Disconnection: Failed to set ADR",
                                   new Object[]{"GNSSUsbSettingTask",
                                                Integer.valueOf(session.device.getVendorId()),
                                                Integer.valueOf(session.device.getProductId())});
                }
                else if (!uniqueIdReceived) {
                    LogManager.log("%s(%d,%d): Start Disconnection: Failed to get UniqueID",
                                   new Object[]{"GNSSUsbSettingTask",
                                                Integer.valueOf(session.device.getVendorId()),
                                                Integer.valueOf(session.device.getProductId())});
                }
                else {
                    LogManager.log("%s(%d,%d): Start Disconnection: Unknown eror",
                                   new Object[]{"GNSSUsbSettingTask",
                                                Integer.valueOf(session.device.getVendorId()),
                                                Integer.valueOf(session.device.getProductId())});
                }

                // Errors are reported only while the box is active, so a stop that clears active
                // ends the task without calling the listener; with a listener present, onError is
                // followed by a request to detach this box's service type.
                if (active) {
                    try{
                        final IPeripheralListener current = listener;
                        if (current != null) {
                            current.onError(deviceType, 0, result);
                            listener.detachDevice(deviceType);
                        }
                    }
                    catch(NullPointerException e){
                        e.getLocalizedMessage();
                    }
                }
            }
        }
    };

    // GNSSユニットからの通知を受信する処理
    public final class GnssReadTask implements Runnable {
        // GNSSユニットへの初期設定コマンド
        public final byte [][] initCommands = {
            { (byte)0xB5, (byte)0x62, (byte)0x06, (byte)0x01, (byte)0x03, (byte)0x00, (byte)0x01, (byte)0x07, (byte)0x01, (byte)0x13, (byte)0x51 },
            { (byte)0xB5, (byte)0x62, (byte)0x06, (byte)0x01, (byte)0x03, (byte)0x00, (byte)0x01, (byte)0x04, (byte)0x01, (byte)0x10, (byte)0x4B },
            { (byte)0xB5, (byte)0x62, (byte)0x06, (byte)0x01, (byte)0x03, (byte)0x00, (byte)0x01, (byte)0x35, (byte)0x01, (byte)0x41, (byte)0xAD },
            { (byte)0xB5, (byte)0x62, (byte)0x06, (byte)0x01, (byte)0x03, (byte)0x00, (byte)0xF0, (byte)0x07, (byte)0x01, (byte)0x02, (byte)0x1E },
            { (byte)0xB5, (byte)0x62, (byte)0x06, (byte)0x01, (byte)0x03, (byte)0x00, (byte)0x10, (byte)0x02, (byte)0x01, (byte)0x1D, (byte)0x74 }
        };
        public final PeripheralUsbManager session;
        public final RetryingTransfer transfer;

        public GnssReadTask(PeripheralUsbManager usbdev) {
            session = usbdev;
            transfer = new RetryingTransfer(session, 0);
        }

        @Override
        public final void run()
        {
            // スレッドのスケジューリング優先度を調整する
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
            session.interfaceIndex = 1;
            int result = session.getState();
            // Setup commands go out in array order; each is resent while it maps to -108, and any
            // other error skips the remaining commands and the read loop.
            if (result == 0) {

                // GNSSユニットの初期設定コマンドを送信する (-108は再送、それ以外のエラーで中断)
                commandLoop:
                for (final byte[] command: initCommands) {
                    while (active) {
                        final int count = transfer.writeRetry(command, command.length, 1*1000);
                        result = transfer.checkWritten(count, command.length);
                        if (result == 0) {
                            break;
                        }
                        if (result != -108) {
                            break commandLoop;
                        }
                    }
                }
                if (result == 0) {

                    // GNSSユニットからの定常通知を受信する
                    final ByteBuffer buffer = ByteBuffer.allocateDirect(1300);
                    boolean bufferBacking = buffer.hasArray();
                    byte[] bufferArray = (bufferBacking) ? buffer.array() :
                                                           new byte[1300];
                    int arrayOffset = (bufferBacking) ? buffer.arrayOffset() : 0;

                    while (active) {

                        buffer.clear(); // 毎回の受信でオフセットをリセットする
                        // Each positive read is forwarded whole, timestamped with
                        // elapsedRealtimeNanos just after the read, with no framing or checksum
                        // check; a -109 quiet read is ignored and the loop carries on until active
                        // is cleared.
                        result = transfer.readLoop(buffer, 1300, 1*1000, false);

                        if (result > 0) {
                            final long detectedTimestamp = SystemClock.elapsedRealtimeNanos();

                            if (!bufferBacking) {
                                buffer.flip();
                                buffer.get(bufferArray, 0, buffer.remaining());
                            }

                            nativeNotifyGNSSModuleInfo(detectedTimestamp, bufferArray, arrayOffset, result);
                        }
                        else if (result < 0 && result != -109) {
                            // -109以外の受信エラーで終了する
                            break;
                        }
                    } // while (active)

                }
            }

            // Reached on every exit path, but notifyError drops the report unless active is still
            // set, so only failures during operation reach the listener, tagged with source 0.
            notifyError(InterfaceBoxManager.this, 0, result);
        }
    };

    // CAN信号の受信を処理する
    public final class CanReadTask implements Runnable {
        /**
         * Header and data packets are 64 bytes each; dataBuffer holds 192 so a data packet plus
         * two follow-on packets can accumulate without clearing.
         */
        public final ByteBuffer headerBuffer = ByteBuffer.allocateDirect(64);
        public final ByteBuffer dataBuffer = ByteBuffer.allocateDirect(192);
        public final PeripheralUsbManager session;
        public final RetryingTransfer transfer;

        public CanReadTask(PeripheralUsbManager usbdev) {
            session = usbdev;
            transfer = new RetryingTransfer(session, 1);
        }

        // 開始要求に対する応答 AA 07 00 00 00 00
        public final boolean isVersionReply(ByteBuffer buffer) {
            // Compares only the first six bytes; the rest of the 64-byte packet is not examined.
            return (buffer.get(0) == (byte)0xAA) && (buffer.get(1) == (byte)0x07) &&
                   (buffer.get(2) == (byte)0x00) && (buffer.get(3) == (byte)0x00) &&
                   (buffer.get(4) == (byte)0x00) && (buffer.get(5) == (byte)0x00);
        }

        // ModuleIDの取得応答 AA 0E 01 00 03 に続く8バイトを文字列として登録する
        public final boolean parseModuleId(ByteBuffer buffer) {
            boolean success = false;

            // On a prefix match the eight bytes at indices 5 to 12 are decoded as UTF-8 and stored
            // under this manager's deviceType in the shared module ID map, which init later resets
            // to null.
            if ((buffer.get(0) == (byte)0xAA) && (buffer.get(1) == (byte)0x0E) &&
                (buffer.get(2) == (byte)0x01) && (buffer.get(3) == (byte)0x00) &&
                (buffer.get(4) == (byte)0x03))
            {
                byte[] subtype = new byte[8];

                for (int cursor = 0; cursor < 8; cursor++) {
                    subtype[cursor] = buffer.get(cursor + 5);
                }

                final String subtypeString = new String(subtype, StandardCharsets.UTF_8);
                if (subtypeString.length() > 0) {
                    PeripheralManager.INSTANCE.moduleIds.put(deviceType, subtypeString);
                    success = true;
                }
            }
            return success;
        }

        @Override
        public final void run()
        {
            // スレッドのスケジューリング優先度を調整する
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
            session.interfaceIndex = 1;
            int result = session.getState();
            if (result == 0) {

                // 通信設定
                final byte[] line = { 0, 0, 0, 0, 0, 0, (byte)0x08 };
                // Bytes 0 to 2 are filled in here and byte 6 is preset; the resulting 7-byte array
                // is passed to setLineCoding as is.
                line[0] = (byte)0xC0;
                line[1] = (byte)0xC6;
                line[2] = (byte)0x2D;
                final int lineResult = session.setLineCoding(line);
                // Either 7, the array length, or 0 is accepted from setLineCoding; any other value
                // becomes -108 and skips the receive loop.
                if (lineResult != 7 && lineResult != 0) {
                    result = -108;
                } else {
                    result = 0;
                }
                if (result == 0) {

                    // Scratch copy of the GPIO table handed to native code; after the call it is
                    // compared with the table to find which signals changed.
                    int [] gpioSignalValues = new int[3];
                    boolean bufferBacking = dataBuffer.hasArray();
                    byte[] bufferArray;
                    int arrayOffset;
                    if (bufferBacking) {
                        bufferArray = dataBuffer.array();
                        arrayOffset = dataBuffer.arrayOffset();
                    }
                    else {
                        bufferArray = new byte[192];
                        arrayOffset = 0;
                    }
                    // Tracks the last sequence number seen; as a short it wraps the same way as
                    // the 16-bit packet field.
                    short notifyIndex = 0;

                    receiveLoop:
                    while (active) {
                        // Reset each time the handshake restarts and then advanced in the data
                        // loop; if a pass through the data loop finds it a second or more old, the
                        // handshake is redone.
                        long lastReadTime = System.currentTimeMillis();

                        // 開始要求を送信し、応答を待つ
                        final byte[] versionRequest = new byte[64];
                        versionRequest[0] = (byte)0xAA;
                        versionRequest[1] = (byte)0x06;
                        versionRequest[2] = (byte)0x00;
                        versionRequest[3] = (byte)0x00;
                        versionRequest[4] = (byte)0x01;
                        versionRequest[5] = (byte)0xB1;
                        result = 0;
                        // Send, then read up to ten 64-byte packets looking for the reply; a
                        // non-matching packet is followed by reading a 64-byte header and, if that
                        // works, result is set to -109 so that using up the ten reads resends the
                        // request. Only -108 and -109 lead to a resend; 0 or any other error
                        // leaves the loop.
                        while (active) {
                            final int written = transfer.writeRetry(versionRequest, 64, 200);
                            result = transfer.checkWritten(written, 64);
                            if (result == 0) {
                                int retries = 0;
                                while (active && retries++ < 10) {
                                    headerBuffer.clear();
                                    dataBuffer.clear();
                                    final int count = transfer.readLoop(dataBuffer, 64, 200, true);
                                    result = transfer.checkStatus(count);
                                    if (result != 0 || isVersionReply(dataBuffer)) {
                                        break;
                                    }
                                    final int headerCount = transfer.readRetry(headerBuffer);
                                    result = transfer.checkWritten(headerCount, 64);
                                    if (result != 0) {
                                        break;
                                    }
                                    result = -109;
                                }
                            }
                            if (result == 0 || result != -108 && result != -109) {
                                break;
                            }
                        }
                        // A non-zero result here breaks receiveLoop, ending the task with a
                        // source-1 error report.
                        if (result != 0) {
                            break;
                        }

                        // ModuleIDを要求し、応答を待つ (最大5回)
                        final byte[] moduleIdRequest = new byte[64];
                        moduleIdRequest[0] = (byte)0xAA;
                        moduleIdRequest[1] = (byte)0x06;
                        moduleIdRequest[2] = (byte)0x01;
                        moduleIdRequest[3] = (byte)0x00;
                        moduleIdRequest[4] = (byte)0x02;
                        moduleIdRequest[5] = (byte)0xB3;
                        // Up to five request rounds, each with up to ten reads, in the same
                        // pattern as the start request; the outcome is not checked, so the data
                        // loop starts whether or not an ID was parsed.
                        int attempts = 0;
                        result = 0;
                        while (active && attempts++ < 5) {
                            final int written = transfer.writeRetry(moduleIdRequest, 64, 200);
                            result = transfer.checkWritten(written, 64);
                            if (result == 0) {
                                int retries = 0;
                                while (active && retries++ < 10) {
                                    headerBuffer.clear();
                                    dataBuffer.clear();
                                    final int count = transfer.readLoop(dataBuffer, 64, 200, true);
                                    result = transfer.checkStatus(count);
                                    if (result != 0 || parseModuleId(dataBuffer)) {
                                        break;
                                    }
                                    final int headerCount = transfer.readRetry(headerBuffer);
                                    result = transfer.checkWritten(headerCount, 64);
                                    if (result != 0) {
                                        break;
                                    }
                                    result = -109;
                                }
                            }
                            if (result == 0 || result != -108 && result != -109) {
                                break;
                            }
                        }
                        // Advanced after the handshake; after a restart this takes -32768 to
                        // -32767, so the first data packet normally reports a reset.
                        notifyIndex++;

                        // CANデータの受信ループ
                        int invalidCount = 0;
                        // Each pass reads a 64-byte header and then a 64-byte data packet; header
                        // failures are caught by checkWritten with 64, since readRetry returns a
                        // byte count.
                        while (active) {
                            headerBuffer.clear();
                            dataBuffer.clear();
                            final int headerCount = transfer.readRetry(headerBuffer);
                            result = transfer.checkWritten(headerCount, 64);
                            if (result == 0) {
                                final int count = transfer.readLoop(dataBuffer, 64, 200, true);
                                result = transfer.checkStatus(count);
                                // A data packet starting 0xAA with 0x10 at index 4 is followed by
                                // up to two more header/data pairs appended to dataBuffer, which
                                // is not cleared between them.
                                if (result == 0 && (dataBuffer.get(0) == (byte)0xAA) && (dataBuffer.get(4) == (byte)0x10)) {
                                    // 続くパケットを最大2回追加で読み取る
                                    int retries = 0;
                                    while (active && retries++ < 2) {
                                        headerBuffer.clear();
                                        final int extraHeaderCount = transfer.readRetry(headerBuffer);
                                        result = transfer.checkWritten(extraHeaderCount, 64);
                                        if (result != 0) {
                                            break;
                                        }
                                        final int extraCount = transfer.readLoop(dataBuffer, 64, 200, true);
                                        result = transfer.checkStatus(extraCount);
                                        if (result != 0) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // Labelled block: break restart skips the time check and restarts the
                            // handshake, break receiveLoop ends the task, and continue keeps
                            // reading.
                            restart: {
                                if (result == 0) {
                                    if (dataBuffer.get(0) == (byte)0xAA) {
                                        final long timestamp = System.currentTimeMillis();
                                        final long detectedTimestamp = SystemClock.elapsedRealtimeNanos();
                                        // Little-endian 16-bit number from bytes 2 and 3, e.g.
                                        // 0x34 and 0x12 give 0x1234 (4660). Continuity is tested
                                        // in short arithmetic: after notifyIndex -1 (sequence
                                        // 65535 stored as a short), sequence 0 gives (short)-1, so
                                        // the wrap does not count as a reset.
                                        final int sequence = ((dataBuffer.get(3) << 8) & 0xFF00) + (dataBuffer.get(2) & 0xFF);
                                        // 通番が連続していない場合はリセットを通知する
                                        final boolean toReset = (notifyIndex != (short)(sequence - 1));

                                        notifyIndex = (short)sequence;

                                        if (!bufferBacking) {
                                            dataBuffer.flip();
                                            dataBuffer.get(bufferArray, 0, dataBuffer.remaining());
                                        }
                                        // Native層が最新のGPIO値を書き込む
                                        System.arraycopy(GpioSignalTable.signalValues, 0, gpioSignalValues, 0, 3);
                                        // Native code receives the wall-clock and monotonic
                                        // timestamps, the reset flag, the data bytes from the
                                        // offset, and the GPIO scratch array it fills in.
                                        nativeNotifyCANModuleInfo(timestamp,
                                                                  detectedTimestamp,
                                                                  toReset,
                                                                  bufferArray,
                                                                  arrayOffset,
                                                                  gpioSignalValues);

                                        // 変化したGPIO値を登録済みのコールバックに通知する
                                        boolean hasCallbacks;
                                        // With no callback registered the table is left unchanged,
                                        // so a callback added later is first sent the stored
                                        // values and then the differences found on the next
                                        // packet.
                                        synchronized (gpioCallbacks) {
                                            hasCallbacks = gpioCallbacks.size() != 0;
                                        }
                                        if (hasCallbacks) {
                                            for (int index = 0; index < 3; index++) {
                                                // For each changed signal the table is updated
                                                // first, then one notifier per registered callback
                                                // is posted with the new value, all while holding
                                                // the list lock.
                                                if (GpioSignalTable.signalValues[index] != gpioSignalValues[index]) {
                                                    Objects.toString(GpioSignalTable.signalTypes[index]);
                                                    GpioSignalTable.signalValues[index] = gpioSignalValues[index];
                                                    synchronized (gpioCallbacks) {
                                                        for (Object callback : gpioCallbacks) {
                                                            mainHandler.post(new GpioStatusNotifier((Peripherals.GpioSignalStatusCallback) callback,
                                                                                                    GpioSignalTable.signalTypes[index],
                                                                                                    GpioSignalTable.signalValues[index]));
                                                        }
                                                    }
                                                    Objects.toString(GpioSignalTable.signalTypes[index]);
                                                }
                                            }
                                        }
                                        // A valid packet clears the count of consecutive packets
                                        // not starting 0xAA; 250 such packets in a row force a
                                        // handshake restart.
                                        invalidCount = 0;
                                    }
                                    else if (++invalidCount >= 250) {
                                        break restart;
                                    }
                                }
                                else if (result != -108 && result != -109) {
                                    // Errors other than -108 and -109 end the task; those two fall
                                    // through to the time check below.
                                    break receiveLoop;
                                }
                                // 前回の受信から1秒以上経過していなければ受信を続ける
                                final long now = System.currentTimeMillis();
                                // Example: reads finishing 300 ms apart keep refreshing
                                // lastReadTime, while one pass taking 1200 ms, e.g. through
                                // several 200 ms retry sleeps, falls out to the restart.
                                if (now - lastReadTime < 1000L) {
                                    lastReadTime = now;
                                    continue;
                                }
                            }
                            // 開始要求からやり直す
                            notifyIndex = -32768;
                            // With notifyIndex at -32768, the first packet after the new handshake
                            // is checked against -32767 and normally reports a reset.
                            break;
                        }
                    } // while (active)

                }
            }

            // As in the GNSS read task, the report is only delivered while active is set, here
            // with source 1.
            notifyError(InterfaceBoxManager.this, 1, result);
        }
    };

    /**
     * Copies the device list; for other service types no child peripherals are created, so the
     * later lifecycle calls have nothing to drive.
     */
    public InterfaceBoxManager(Context context, ServiceType subType2, List<Object> devices) {
        deviceType = subType2;
        this.devices = new ArrayList<>(devices);
        if (subType2 == ServiceType.IFBOX_USB_SERVICE) {
            for (final Object device : devices) {
                final PeripheralUsbManager usbManager = new PeripheralUsbManager(context, device);
                peripheralTasks.add(usbManager);
            }
        }
    }

    /**
     * Static, so the inner tasks pass their manager explicitly; the listener is read into a local
     * once, and a NullPointerException thrown inside onError is swallowed.
     */
    public static void notifyError(InterfaceBoxManager manager, int source, int reason) {
        // 受信タスクが動作中の場合のみリスナーにエラーを通知する
        if (manager.active) {
            try{
                final IPeripheralListener current = manager.listener;
                if (current != null) {
                    current.onError(manager.deviceType, source, reason);
                }
            }
            catch(NullPointerException e){
                e.getLocalizedMessage();
            }
        }
    }

    /**
     * Called last in init to close the native side.
     */
    public native void nativeClose();

    /**
     * gpioSignalValues carries the three table values in signalTypes order and is read back after
     * the call.
     */
    public native void nativeNotifyCANModuleInfo(long timestamp, long detectedTimestamp, boolean reset, byte[] data, int offset, int[] gpioSignalValues);

    /**
     * length is the number of bytes read, starting at offset in data.
     */
    public native void nativeNotifyGNSSModuleInfo(long detectedTimestamp, byte[] data, int offset, int length);

    // サービス共通
    public final boolean isMatchingDevice(Object device) {
        // Matches on vendor and product ID only, so any device with the same pair counts, not just
        // the stored instance; the argument and every stored entry are cast to UsbDevice.
        if (deviceType == ServiceType.IFBOX_USB_SERVICE) {
            final int vendorId = ((UsbDevice) device).getVendorId();
            final int productId = ((UsbDevice) device).getProductId();

            for (final Object object : devices) {
                final UsbDevice usbDevice = (UsbDevice) object;
                if (usbDevice.getVendorId() == vendorId && usbDevice.getProductId() == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void init() {
        // Clearing active first lets every worker loop exit at its next check; with running false,
        // getState returns -100 until getType2 succeeds again.
        running = false;
        active = false;
        pendingDevices.clear();
        final TaskExecutor current = taskExecutor;
        if (current != null) {
            try {
                // Waits up to one second for the pool to end, then calls shutdownNow; its
                // interrupts only cut sleeps short, and the workers stop on the cleared active
                // flag.
                if (!current.executor.awaitTermination(1, TimeUnit.SECONDS)) {
                    current.executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                e.toString();
            }
            taskExecutor = null;
        }
        for (Object object : peripheralTasks) {
            ((AbstractPeripherals) object).init();
        }
        // Resets this service's module ID entry, which the CAN task sets through parseModuleId.
        PeripheralManager.INSTANCE.moduleIds.put(deviceType, null);
        nativeClose();
    }

    @Override
    public final boolean setOutputs(List<Object> requests) {
        // Succeeds only when requests and devices have equal size and every request equals some
        // stored device; repeats in requests are not detected, and two empty lists return false
        // because matched is never set.
        boolean matched = false;
        if (devices.size() != requests.size()) {
            return false;
        }

        for (Object request : requests) {
            matched = false;

            for (Object device : devices) {
                if (device.equals(request)) {
                    matched = true;
                    break;
                }
            }

            if (!matched) {
                return false;
            }
        }
        return matched;
    }

    @Override
    public final void addListener(final IPeripheralListener listener) {
        // Registers this manager as the listener of each child, so their device events arrive in
        // attachDevice(Object) and detachDevice(Object) below.
        this.listener = listener;
        for (Object object : peripheralTasks) {
            ((AbstractPeripherals) object).addListener(this);
        }
    }

    @Override
    public final void attachDevice(ServiceType type) { }

    @Override
    public final void detachDevice(ServiceType type) { }

    @Override
    public final void attachDevice(Object device) {
        // Collects distinct matching devices until as many are pending as the descriptor table has
        // entries; then devices is replaced by them, the pending list is cleared and the listener
        // gets one attachDevice for this service type. With a two-entry table, the first event
        // only queues and the second triggers.
        if (listener == null) {
            return;
        }

        if (isMatchingDevice(device) && !pendingDevices.contains(device)) {
            pendingDevices.add(device);
            pendingDevices.size();

            if (deviceType == ServiceType.IFBOX_USB_SERVICE
                    && pendingDevices.size() == _usb_device_descriptors_ifbox.size()) {
                devices = new ArrayList<>(pendingDevices);
                pendingDevices.clear();
                listener.attachDevice(deviceType);
            }
        }
    }

    @Override
    public final void detachDevice(Object device) {
        // Uses the same pending list and count as attachDevice, so the listener hears one
        // detachDevice once a full set has been reported, and devices is again replaced by the
        // collected entries.
        if (listener == null) {
            return;
        }

        if (isMatchingDevice(device) && !pendingDevices.contains(device)) {
            pendingDevices.add(device);
            pendingDevices.size();

            if (deviceType == ServiceType.IFBOX_USB_SERVICE
                    && pendingDevices.size() == _usb_device_descriptors_ifbox.size()) {
                devices = new ArrayList<>(pendingDevices);
                pendingDevices.clear();
                listener.detachDevice(deviceType);
            }
        }
    }

    @Override
    public final void onError(ServiceType type, int source, int reason) { }

    @Override
    public final void setGpioCallback(final Peripherals.GpioSignalStatusCallback gpioCallback) {
        // GPIO信号に対するコールバック設定
        synchronized (gpioCallbacks) {
            // Registration happens once per callback, but the three current values are posted on
            // every call, so a repeat call delivers them again; values still at -1 arrive as
            // whatever statusFromValue maps -1 to.
            if (!gpioCallbacks.contains(gpioCallback)) {
                gpioCallbacks.add(gpioCallback);
            }
        }

        // 現在の値を通知する
        for (int index = 0; index < 3; index++) {
            final GpioStatusNotifier worker = new GpioStatusNotifier(gpioCallback,
                                                                     GpioSignalTable.signalTypes[index],
                                                                     GpioSignalTable.signalValues[index]);
            mainHandler.post(worker);
        }
    }

    @Override
    public final void removeGpioCallback(final Peripherals.GpioSignalStatusCallback gpioCallback) {
        // Notifiers already posted to the main handler still run after removal.
        synchronized (gpioCallbacks) {
            gpioCallbacks.remove(gpioCallback);
        }
    }

    @Override
    public final void start() {
        // Clears the listener before starting the children; until addListener is called again,
        // attach and detach events and error reports reach no one.
        this.listener = null;

        for (Object object : peripheralTasks) {
            ((AbstractPeripherals) object).start();
        }
    }

    @Override
    public final void stop() {
        // init stops the workers and the native side, the children are then started and stopped,
        // and clearing peripheralTasks and devices leaves getType2 nothing to work with, so it can
        // then only return -102.
        init();
        start();

        for (Object object : peripheralTasks) {
            ((AbstractPeripherals) object).stop();
        }
        peripheralTasks.clear();
        devices.clear();
    }

    // サービス共通 Java I/F
    @Override
    public final int getState() {
        // Requires a prior successful getType2 and returns -100 without it; while workers are
        // active it returns 0 without starting more.
        if (!running) {
            return -100;
        }
        else if (active) {
            // 受信タスクの二重起動を回避する
            return 0;
        }

        // 制御対象デバイスごとにGNSS/CANの受信タスクを起動する
        taskExecutor = new TaskExecutor();
        // -100 remains the result for service types other than IFBOX_USB_SERVICE, which then leads
        // to stop below.
        int result = -100;

        if (deviceType == ServiceType.IFBOX_USB_SERVICE) {
            result = -102;

            final ArrayList<Integer> devicesToRemove = new ArrayList<>();

            // active is raised before any task is submitted so their loops run from the first
            // check; on failure it is lowered again, which makes the tasks already submitted exit.
            active = true;
            for (Object object : peripheralTasks) {
                final PeripheralUsbManager subPeripheralManager = (PeripheralUsbManager) object;

                // Each child is tested against every descriptor entry by checking that both its
                // vendor and product IDs occur in the entry's list; key 0 starts GNSS setup, key 1
                // the CAN reader, and other keys are skipped. A NullPointerException stops the
                // scan of entries for that child.
                for (Map.Entry<Integer, List<Integer>> entry : _usb_device_descriptors_ifbox.entrySet()) {
                    List<Integer> vendorsAndProducts = entry.getValue();

                    try{
                        if (vendorsAndProducts.contains(subPeripheralManager.getVendorId2()) && vendorsAndProducts.contains(subPeripheralManager.getProductId())) {
                            final int serviceKey = entry.getKey();

                            switch (serviceKey) {
                                case 0: // GNSS
                                    final GnssSetupTask task = new GnssSetupTask(subPeripheralManager);
                                    taskExecutor.executor.execute(task);
                                    break;

                                case 1: // CAN
                                    final CanReadTask runnable = new CanReadTask(subPeripheralManager);
                                    taskExecutor.executor.execute(runnable);
                                    break;

                                default:
                                    continue;
                            }

                            // Records the key of each task started; a key appears once per
                            // matching child.
                            devicesToRemove.add(serviceKey);
                        }
                    }
                    catch(NullPointerException e){
                        e.getLocalizedMessage();
                        break;
                    }
                }

            }

            // Success needs the key count to equal the table size and include both 0 and 1; e.g.
            // with a two-entry table, one GNSS and one CAN child give [0, 1] and 0, while two GNSS
            // children give [0, 0] and failure.
            if (devicesToRemove.size() == _usb_device_descriptors_ifbox.size() && devicesToRemove.contains(0) && devicesToRemove.contains(1)) {
                result = 0;
            }
            else {
                active = false;
            }
        }

        if (result != 0) {
            // Any failure tears everything down through stop, including the executor just created.
            stop();
        }
        return result;
    }

    @Override
    public final int getType2() {
        // Returns 0 at once while already running; otherwise devices must hold as many entries as
        // the descriptor table, then each child's getType2 is called, stopping at the first
        // non-zero result and clearing running.
        if (running) {
            return 0;
        }

        // -102 remains when the service type differs, the counts differ, or there are no children.
        int result = -102;
        if (deviceType == ServiceType.IFBOX_USB_SERVICE &&
            devices.size() == _usb_device_descriptors_ifbox.size())
        {
            running = true;
            for (Object object : peripheralTasks) {
                result = ((AbstractPeripherals) object).getType2();
                if (result == 0) {
                    continue;
                }

                running = false;
                break;
            }
        }

        // Failure calls stop, which also clears the children and devices, so later calls keep
        // failing.
        if (result != 0) {
            stop();
        }
        return result;
    }
}
