/*
 * Navigation step from the health-check screen to its follow-up screen, passing a kbn code and a
 * title as string arguments under those key names. Instances compare and hash by the two strings.
 */
package app.healthcheck;


import android.os.Bundle;


import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMu74ToMu7402 implements NavDirections {
    public final String kbn;
    public final String title;
    public final int actionId;

    /**
     * Both arguments default to the empty string.
     */
    public ActionMu74ToMu7402() {
        this("", "");
    }

    public ActionMu74ToMu7402(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "kbn");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.kbn = str;
        this.title = str2;
        this.actionId = R.id.action_mu74_01_to_mu74_02;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("kbn", this.kbn);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionMu7401ToMu7402(kbn=" + this.kbn + ", title=" + this.title + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any mismatch in type, kbn or title gives false, and a reference to the same object
            // skips the field checks.
            if (!(obj instanceof ActionMu74ToMu7402) || !Intrinsics.areEqual(this.kbn, ((ActionMu74ToMu7402) obj).kbn) || !Intrinsics.areEqual(this.title, ((ActionMu74ToMu7402) obj).title)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both fields empty the result is 0 * 31 + 0 = 0.
        return (this.kbn.hashCode() * 31) + this.title.hashCode();
    }
}
