/*
 * Tests whether a car's hashed relation id equals the given id, using null-tolerant equality so
 * that two nulls match.
 */
package app.repository.async;

import app.data.CarInfoWithLicenseInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceTypeMatcher {
    
/**
 * 車両情報のrelationIdが指定されたIDと一致するか判断します
 */
public static boolean matches(CarInfoWithLicenseInfo carInfo, String relationId) {
    return Intrinsics.areEqual(carInfo.carInfo.hashedRelationId, relationId);
}
}
