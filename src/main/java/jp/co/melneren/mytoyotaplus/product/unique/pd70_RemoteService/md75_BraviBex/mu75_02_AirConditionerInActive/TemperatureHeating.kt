/*
 * Maps each temperature step from 0 to 130, in tens, to a level that falls or holds as the
 * temperature rises.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive

enum class TemperatureHeating(val temperature: Int, val level: Int) {
    Min0(0, 15),
    Min10(10, 14),
    Min20(20, 13),
    Min30(30, 12),
    Min40(40, 11),
    Min50(50, 10),
    Min60(60, 10),
    Min70(70, 9),
    Min80(80, 9),
    Min90(90, 8),
    Min100(100, 7),
    Min110(110, 6),
    Min120(120, 5),
    Min130(130, 5);

    /**
     * Holds 5 on every constant, which only the 120 and 130 levels equal.
     */
    val fixedLevel: Int = 5
}
