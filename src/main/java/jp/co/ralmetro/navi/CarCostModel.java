/*
 * Cost models a car route search can optimize for: six named models followed by thirty numbered
 * extra ones. CarAlternateRouteSectionCondition takes and returns these values through its cost
 * model setter and getter.
 */
package jp.co.ralmetro.navi;

/**
 * 機能：車のルートプランのオプション区分。<br>
 *
 */
public enum CarCostModel {
    /**
     * ルート計画オプションのデフォルト。
     */
    BALANCED,

    /**
     * 最短時間。
     */
    FASTEST,

    /**
     * 最短距離。
     */
    SHORTEST,

    /**
     * 最低コスト。
     */
    CHEAPEST,

    /**
     * 最大コスト。
     */
    EXPENSIVE,

    /**
     * 2番目のバランスルート。
     */
    BALANCED_SECOND,

    /**
     * 追加のルートコストモデル。
     */
    OTHER1_EX,
    /**
     * OTHER2_EX through OTHER30_EX have no documentation of their own beyond the note on
     * OTHER1_EX.
     */
    OTHER2_EX,
    OTHER3_EX,
    OTHER4_EX,
    OTHER5_EX,
    OTHER6_EX,
    OTHER7_EX,
    OTHER8_EX,
    OTHER9_EX,
    OTHER10_EX,
    OTHER11_EX,
    OTHER12_EX,
    OTHER13_EX,
    OTHER14_EX,
    OTHER15_EX,
    OTHER16_EX,
    OTHER17_EX,
    OTHER18_EX,
    OTHER19_EX,
    OTHER20_EX,
    OTHER21_EX,
    OTHER22_EX,
    OTHER23_EX,
    OTHER24_EX,
    OTHER25_EX,
    OTHER26_EX,
    OTHER27_EX,
    OTHER28_EX,
    OTHER29_EX,
    OTHER30_EX
}
