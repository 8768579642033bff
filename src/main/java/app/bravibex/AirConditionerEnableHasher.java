/*
 * Folds an AirConditionerEnable's hash into a running total; for example, hash 5, result 3 and
 * prime 31 return 248.
 */
package app.bravibex;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;

public final class AirConditionerEnableHasher {
    public static int combineHash(AirConditionerEnable other, int result, int prime) {
        return (other.hashCode() + result) * prime;
    }
}
