/*
 * Two-value choice, INTERNAL or EXTERNAL, for the voice media setting.
 */
package jp.co.ralmetro.navi;

public enum VoiceMediaSetting {

    /**
     * internal.
     */
    INTERNAL,

    /**
     * external.
     */
    EXTERNAL
}
