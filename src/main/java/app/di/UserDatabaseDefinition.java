/*
 * Builds the Room UserDatabase stored in the file user.db, using the Context resolved from the
 * Scope, with four migrations covering versions 1 through 5, and returns it. It follows the same
 * steps as the AppDatabase definition, but the file is separate and has its own version history.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserDatabaseDefinition extends Lambda implements Function2 {
    public static final UserDatabaseDefinition INSTANCE = new UserDatabaseDefinition();

    @Override
    public final Object invoke(Object receiver, Object params) {
        UserDatabase userDatabase;
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // If the scope yields a null Context, this check throws before Room is called.
        Intrinsics.checkNotNullParameter(context, "context");
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, UserDatabase.class, "user.db");
        // Queries may run on the calling thread: DataRepository reads the databases from plain
        // (non-suspending) functions.
        databaseBuilder.allowMainThreadQueries();
        // Room matches migrations by start and end version, so a file at version 2 runs 2→3, 3→4
        // and 4→5 on first open, whatever order they are added in.
        databaseBuilder.addMigrations(UserDatabase.migration1To2);
        databaseBuilder.addMigrations(UserDatabase.migration2To3);
        databaseBuilder.addMigrations(UserDatabase.migration3To4);
        databaseBuilder.addMigrations(UserDatabase.migration4To5);
        userDatabase = (UserDatabase) databaseBuilder.build();
        return userDatabase;
    }

    public UserDatabaseDefinition() {
        super(2);
    }
}
