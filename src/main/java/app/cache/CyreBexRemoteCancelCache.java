/*
 * Caches a remote-cancel status result for one group and relation, holding a timestamp, a position
 * and three per-item caches for door lock, power window and hazard. One constructor stores values
 * already prepared by the caller. The other reads a FUNC180 response and turns each item's date
 * and status into a non-null string before wrapping them. equals and hashCode cover all eight
 * fields and handle the nullable ones without failing on null, so a fresh response can be compared
 * with the cached one.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfoData;

/**
 * FUNC180 / getRemoteCancelInfo レスポンスキャッシュ.
 */
public final class CyreBexRemoteCancelCache {
    /**
     * groupName and relationId are required, because equals and hashCode dereference them
     * directly; the response-based constructor takes both from its own parameters, not from the
     * response.
     */
    @NonNull
    public final String groupName;
    @NonNull
    public final String relationId;
    @Nullable
    public final String dateTime;
    @Nullable
    public final String lat;
    @Nullable
    public final String lon;
    /**
     * This field is null only when it is set through the first constructor; the response-based
     * constructor always builds an instance.
     */
    @Nullable
    public final RemoteCancelDoorCache doorLock;
    @Nullable
    public final RemoteCancelPowerCache powerWindow;
    @Nullable
    public final RemoteCancelHazardCache hazard;

    /**
     * 文字列情報からキャッシュオブジェクトを生成するコンストラクタ.
     * @param groupName groupName
     * @param relationId relationId
     * @param dateTime datetime
     * @param lat lat
     * @param lon lon
     * @param doorLock doorLock
     * @param powerWindow powerWindow
     * @param hazard hazard
     */
    public CyreBexRemoteCancelCache(@NonNull final String groupName,
                                        @NonNull final String relationId,
                                        @Nullable final String dateTime,
                                        @Nullable final String lat,
                                        @Nullable final String lon,
                                        @Nullable final RemoteCancelDoorCache doorLock,
                                        @Nullable final RemoteCancelPowerCache powerWindow,
                                        @Nullable final RemoteCancelHazardCache hazard) {
        // Values are stored unchanged, including nulls for any item cache the caller did not
        // supply.
        this.groupName = groupName;
        this.relationId = relationId;
        this.dateTime = dateTime;
        this.lat = lat;
        this.lon = lon;
        this.doorLock = doorLock;
        this.powerWindow = powerWindow;
        this.hazard = hazard;
    }

    /**
     * APIのレスポンスから生成するコンストラクタ.
     * @param serviceName groupName
     * @param myRelationId relationId
     * @param response レスポンス
     */
    public CyreBexRemoteCancelCache(@NonNull String serviceName,
                                        @NonNull String myRelationId,
                                        @NonNull FUNC180_ResponseGetRemoteCancelInfo response) {
        // dateTime, lat and lon are passed through from the response unchanged and may be null.
        @Nullable final String _dateTime = response.getDatetime();
        @Nullable final String _lat = response.getLat();
        @Nullable final String _lon = response.getLon();

        @Nullable final FUNC180_ResponseGetRemoteCancelInfoData _doorLock = response.getDl();
        // A missing dl block, or a missing date or status inside it, becomes an empty string; for
        // example, a block with a null date and a present status yields the date "" and keeps that
        // status.
        @NonNull final String _dl_date = _doorLock != null && _doorLock.getDate() != null
                ? _doorLock.getDate() : "";
        @NonNull final String _dl_status = _doorLock != null && _doorLock.getStatus() != null
                ? _doorLock.getStatus() : "";

        // The power window (pw) and hazard (hz) blocks below follow the same null-to-empty rule as
        // the door lock.
        @Nullable final FUNC180_ResponseGetRemoteCancelInfoData _powerWindow = response.getPw();
        @NonNull final String _pw_date = _powerWindow != null && _powerWindow.getDate() != null
                ? _powerWindow.getDate() : "";
        @NonNull final String _pw_status = _powerWindow != null && _powerWindow.getStatus() != null
                ? _powerWindow.getStatus() : "";

        @Nullable final FUNC180_ResponseGetRemoteCancelInfoData _hazard = response.getHz();
        @NonNull final String _hz_date = _hazard != null && _hazard.getDate() != null
                ? _hazard.getDate() : "";
        @NonNull final String _hz_status = _hazard != null && _hazard.getStatus() != null
                ? _hazard.getStatus() : "";

        this.groupName = serviceName;
        this.relationId = myRelationId;
        this.dateTime = _dateTime;
        this.lat = _lat;
        this.lon = _lon;
        // Each item cache is created even when its block was absent, so after this constructor
        // none of the three item fields is null.
        this.doorLock = new RemoteCancelDoorCache(_dl_date, _dl_status);
        this.powerWindow = new RemoteCancelPowerCache(_pw_date, _pw_status);
        this.hazard = new RemoteCancelHazardCache(_hz_date, _hz_status);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CyreBexRemoteCancelCache)) return false;

        CyreBexRemoteCancelCache that = (CyreBexRemoteCancelCache) o;

        if (!groupName.equals(that.groupName)) return false;
        if (!relationId.equals(that.relationId)) return false;
        // Nullable strings match when both are null or when equals holds, and a null on only one
        // side gives false.
        if (dateTime != null ? !dateTime.equals(that.dateTime) : that.dateTime != null)
            return false;
        if (lat != null ? !lat.equals(that.lat) : that.lat != null) return false;
        if (lon != null ? !lon.equals(that.lon) : that.lon != null) return false;
        if (doorLock != null ? !doorLock.equals(that.doorLock) : that.doorLock != null)
            return false;
        if (powerWindow != null ? !powerWindow.equals(that.powerWindow) : that.powerWindow != null)
            return false;
        // The last comparison returns its result directly instead of falling through to a final
        // true.
        return hazard != null ? hazard.equals(that.hazard) : that.hazard == null;
    }

    @Override
    public int hashCode() {
        // The hash folds the eight fields in the same order that equals checks them, multiplying
        // by 31 at each step with int wrap-around; a null field adds 0.
        int result = groupName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        result = 31 * result + (lat != null ? lat.hashCode() : 0);
        result = 31 * result + (lon != null ? lon.hashCode() : 0);
        result = 31 * result + (doorLock != null ? doorLock.hashCode() : 0);
        result = 31 * result + (powerWindow != null ? powerWindow.hashCode() : 0);
        result = 31 * result + (hazard != null ? hazard.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FUNC180_CyreBexRemoteCancelCache(" +
                "groupName=" + groupName +
                ", relationId=" + relationId +
                ", dateTime=" + dateTime +
                ", lat=" + lat +
                ", lon=" + lon +
                ", doorLock=" + doorLock +
                ", powerWindow=" + powerWindow +
                ", hazard=" + hazard +
                ")";
    }
}
