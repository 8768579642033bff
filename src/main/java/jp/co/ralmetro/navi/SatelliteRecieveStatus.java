package jp.co.ralmetro.navi;

/**
 *  衛星の捕捉状態
 **/
public enum SatelliteRecieveStatus {

    /**
     * signal searching
     */
    SEARCHING,

    /**
     * signal tracking
     */
    TRACKING,

    /**
     * data demodulated, not used for positioning
     */
    DATA_DEMODULATED_AND_POSITIONING_NOT_USE,

    /**
     * used for positioning
     */
    POSITIONING_USE;

}
