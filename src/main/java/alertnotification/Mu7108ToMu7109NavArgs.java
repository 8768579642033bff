/*
 * Carries five nullable strings from the alert notification screen to the car position screen as a
 * navigation direction. Navigation reads getActionId to pick the destination and getArguments to
 * build the argument Bundle. equals, hashCode and toString cover only the five strings.
 */
package alertnotification;


import android.os.Bundle;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;

/**
 * actionId is the same fixed navigation action for every instance. It is returned by getActionId and is
 * not put into the bundle.
 */
public final class Mu7108ToMu7109NavArgs implements NavDirections {
    public final int actionId;
    public final String category;
    public final String checkDate;
    public final String latitude;
    public final String longitude;
    public final String title;

    /**
     * No argument is checked, so any may be null; the direction still builds, and getArguments
     * stores the nulls under their keys.
     */
    public Mu7108ToMu7109NavArgs(String title, String category, String latitude, String longitude, String checkDate) {
        this.title = title;
        this.category = category;
        this.latitude = latitude;
        this.longitude = longitude;
        this.checkDate = checkDate;
        this.actionId = R.id.mu71_08_alert_notification_fragment_to_mu71_09_car_position_fragment;
    }

    /**
     * Example: with all five fields null every term is 0, so the result is 0. With only checkDate
     * set, the inner terms are 0 and the result is just that string's hashCode.
     */
    public int hashCode() {
        // Combines the same five fields that equals compares, in the order title, category,
        // latitude, longitude, checkDate. Each field goes through Objects.hashCode, so any of
        // them may be null, just as equals tolerates nulls through Objects.equals.
        return Objects.hashCode(this.checkDate) + ((((Objects.hashCode(this.title) * 31 + Objects.hashCode(this.category)) * 31 + Objects.hashCode(this.latitude)) * 31 + Objects.hashCode(this.longitude)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Mu7108AlertNotificationFragmentToMu7109CarPositionFragment(title=");
        sb.append(this.title);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", checkDate=");
        sb.append(this.checkDate);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another instance of this class can be equal, and actionId is not compared.
        if (!(obj instanceof Mu7108ToMu7109NavArgs)) {
            return false;
        }
        Mu7108ToMu7109NavArgs other = (Mu7108ToMu7109NavArgs) obj;
        if (!Objects.equals(this.title, other.title)) {
            return false;
        }
        if (!Objects.equals(this.category, other.category)) {
            return false;
        }
        if (!Objects.equals(this.latitude, other.latitude)) {
            return false;
        }
        if (!Objects.equals(this.longitude, other.longitude)) {
            return false;
        }
        if (!Objects.equals(this.checkDate, other.checkDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // Each value goes in under a key equal to its field name. The order of the puts differs
        // from the constructor's but has no effect, since a Bundle is looked up by key.
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("category", this.category);
        bundle.putString("checkDate", this.checkDate);
        bundle.putString("latitude", this.latitude);
        bundle.putString("longitude", this.longitude);
        return bundle;
    }
}
