/*
 * Navigation action from the air conditioner top screen to the settings app graph, identifying a
 * car by service name, relation id and authority type. BraviBexTransitionSetting builds it from
 * the current car and posts it. getArguments writes each value under its own field name, and
 * getActionId returns a resource id fixed in the constructor. equals and toString cover the three
 * strings, while hashCode mixes them through HashCombiner.
 */
package app.airconditioner.nav;

import kotlin.jvm.internal.Intrinsics;

import HashUtil.HashCombiner;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.sylevo.contract.ArgumentChecks;

import jp.co.melneren.mytoyotaplus.R;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

public final class NavigateToMd9803SettingApp implements NavDirections {
    public final String serviceName;
    public final String relationId;
    public final String authorityType;
    public final int actionId;

    /**
     * Default instance with all three values set to empty strings.
     */
    public NavigateToMd9803SettingApp() {
        this("", "", "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToMd9803SettingApp)) {
            return false;
        }
        NavigateToMd9803SettingApp navigateToMd9803SettingApp = (NavigateToMd9803SettingApp) obj;
        // actionId is not compared because every instance gets the same one.
        return Intrinsics.areEqual(this.serviceName, navigateToMd9803SettingApp.serviceName) && Intrinsics.areEqual(this.relationId, navigateToMd9803SettingApp.relationId) && Intrinsics.areEqual(this.authorityType, navigateToMd9803SettingApp.authorityType);
    }

    @Override
    public int hashCode() {
        return this.authorityType.hashCode() + HashCombiner.combine(this.relationId, this.serviceName.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        String str3 = this.authorityType;
        return StringConcat2.concat(StringConcat5.concat("ActionMu7501BraviBexTopFragmentToMd9803SettingAppNav(serviceName=", str, ", relationId=", str2, ", authorityType="), str3, ")");
    }

    public NavigateToMd9803SettingApp(String str, String str2, String str3) {
        // All three values are handed, each with its name, to ArgumentChecks before being stored.
        ArgumentChecks.checkNotNullArguments(str, "serviceName", str2, "relationId", str3, "authorityType");
        this.serviceName = str;
        this.relationId = str2;
        this.authorityType = str3;
        this.actionId = R.id.action_mu75_01_remote_air_conditioner_top_fragment_to_md98_03_setting_app_nav;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle per call, keyed by the field names serviceName, relationId and
        // authorityType.
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", this.serviceName);
        bundle.putString("relationId", this.relationId);
        bundle.putString("authorityType", this.authorityType);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }
}
