/*
 * Declares the contract between the peripheral manager and its clients: the status callbacks, the
 * GPIO signal callback, the error codes reported through onError, and the GPIO signal kinds and
 * levels.
 */
package jp.co.ralmetro.navi.platform;

public interface Peripherals {

    /**
     * The manager's notifier makes one call on the main thread per accepted status change, with
     * onError taking precedence over the state.
     */
    public interface PeripheralStatusCallback {
        /**
         * 接続完了
         *
         * @param serviceCode serviceコード
         */
        void onConnected(int serviceCode);

        /**
         * 接続中
         */
        void onConnecting();

        /**
         * 切断検知
         */
        void onDisconnected();

        /**
         * エラー
         */
        void onError(PeripheralErrorCause errorCode);
    }

    public interface GpioSignalStatusCallback {
        void onStatusChanged(GpioSignalType type, GpioSignalStatus status);
    }

    /**
     * 0 means no error and every failure is negative; the notifier maps a raw code back by
     * scanning values() for an equal getInt, so each code must be unique.
     */
    public enum PeripheralErrorCause {
        /** エラーなし */
        NO_ERROR(0),
        /** デバイスが見つからない */
        NOT_FOUND(-100),
        /** デバイスに接続する権限がない */
        PERMISSION_DENIED(-101),
        /** 非対応の機材が接続された */
        NOT_SUPPORTED(-102),
        /** デバイスのオープンに失敗 */
        OPEN_FAILED(-103),
        /** インターフェースの取得に失敗 */
        NO_INTERFACE(-104),
        /** エンドポイントの取得に失敗 */
        NO_ENDPOINT(-105),
        /** 受信用エンドポイントが取得できなかった */
        NO_BULKIN_ENDPOINT(-106),
        /** 送信用エンドポイントが取得できなかった */
        NO_BULKOUT_ENDPOINT(-107),
        /** 送信失敗 */
        TRANSMIT_FAILED(-108),
        /** 受信失敗 */
        RECEIVE_FAILED(-109),
        /** 初期設定エラー */
        INITIAL_SETTING_FAILED(-110);

        public final int code;

        PeripheralErrorCause(int code) {
            this.code = code;
        }

        public final int getInt() {
            return code;
        }
    }

    public enum GpioSignalType {
        OPTION1, OPTION2, REV
    }

    /**
     * INITIAL carries -1, a level apart from OFF (0) and ON (1).
     */
    public enum GpioSignalStatus {
        INITIAL(-1),
        OFF(0),
        ON(1);

        public final int value;

        GpioSignalStatus(int value) {
            this.value = value;
        }

        public final int getInt() {
            return this.value;
        }
    }
}
