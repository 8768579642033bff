package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase;

/**
 * Definition for the Room UserDatabase stored in "user.db", a separate file from "app.db" with its
 * own version history.
 */
public final class UserDatabaseDefinition extends kd.pamUn_2 implements jd.VxeNP_2 {
    public static final UserDatabaseDefinition INSTANCE = new UserDatabaseDefinition();

    @Override
    public final Object cCZJR(Object receiver, Object params) {
        UserDatabase userDatabase;
        nh.DNRdD_2 single = (nh.DNRdD_2) receiver;
        kh.DNRdD_2 it = (kh.DNRdD_2) params;
        bfaE2.JJQbJ_2.Ki83Q(single, "$this$single");
        bfaE2.JJQbJ_2.Ki83Q(it, "it");
        Context context = (Context) single.DNRdD(kd.FuRDY_2.DNRdD(Context.class), null, null);
        bfaE2.JJQbJ_2.Ki83Q(context, "context");
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, UserDatabase.class, "user.db");
        databaseBuilder.JJQbJ();
        // The chain covers versions 1 through 5, one step each. A new schema version needs its own
        // step added here, or upgrades from older files fail.
        databaseBuilder.DNRdD(UserDatabase.migration1To2);
        databaseBuilder.DNRdD(UserDatabase.migration2To3);
        databaseBuilder.DNRdD(UserDatabase.migration3To4);
        databaseBuilder.DNRdD(UserDatabase.migration4To5);
        // Migrations run on first use, not here.
        userDatabase = (UserDatabase) databaseBuilder.build();
        return userDatabase;
    }

    public UserDatabaseDefinition() {
        super(2);
    }
}
