/*
 * Pairs each temperature step from 0 to 130, in tens, with a level that never rises as the
 * temperature goes up.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive

enum class TemperatureCooling(val temperature: Int, val level: Int) {
    Min0(0, 25),
    Min10(10, 21),
    Min20(20, 18),
    Min30(30, 15),
    Min40(40, 13),
    Min50(50, 11),
    Min60(60, 10),
    Min70(70, 9),
    Min80(80, 8),
    Min90(90, 7),
    Min100(100, 6),
    Min110(110, 5),
    Min120(120, 5),
    Min130(130, 5);

    /**
     * Holds 5 on every constant, which the levels from 110 through 130 already equal.
     */
    val fixedLevel: Int = 5
}
