/*
 * Lists fourteen levels from 0 to 130 in steps of 10, each holding its value in degrees.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive

enum class TemperatureBlower(val degrees: Int) {
    Min0(0),
    Min10(10),
    Min20(20),
    Min30(30),
    Min40(40),
    Min50(50),
    Min60(60),
    Min70(70),
    Min80(80),
    Min90(90),
    Min100(100),
    Min110(110),
    Min120(120),
    Min130(130);

    /**
     * These two values are the same for every entry.
     */
    val stepCount = 5
    val maxLevel = 5
}
