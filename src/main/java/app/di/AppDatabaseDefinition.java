/*
 * Builds the app's Room database for the dependency container. invoke resolves the Android Context
 * from the Scope and opens a builder for the file app.db. It registers one migration for each
 * version step from 1 up to 17, then returns the built AppDatabase. The ParametersHolder is
 * null-checked but otherwise unused. INSTANCE is the shared definition object handed to the
 * container.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppDatabaseDefinition extends Lambda implements Function2 {
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    @Override
    public final Object invoke(Object receiver, Object params) {
        AppDatabase appDatabase;
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is looked up by class, so a Context definition must be present in the scope
        // or this lookup throws before any database work starts.
        Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // The third argument is the database file name; an existing app.db on the device is
        // reopened and migrated rather than replaced, as long as this name stays the same.
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "app.db");
        // Queries may run on the calling thread: DataRepository reads the databases from plain
        // (non-suspending) functions.
        databaseBuilder.allowMainThreadQueries();
        // Room keys each migration by its start and end versions, so the registration order here
        // does not matter. For example, a file at version 3 runs 3→4, then each step up to 16→17,
        // on first open; if a step is missing from that chain, opening the older file fails.
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_1_2());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_2_3());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_3_4());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_4_5());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_5_6());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_6_7());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_7_8());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_8_9());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_9_10());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_10_11());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_11_12());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_12_13());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_13_14());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_14_15());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_15_16());
        databaseBuilder.addMigrations(AppDatabase.Companion.getMIGRATION_16_17());
        // build returns the database object without touching the file; the file is opened, and any
        // pending migrations run, on the first access.
        appDatabase = (AppDatabase) databaseBuilder.build();
        return appDatabase;
    }

    public AppDatabaseDefinition() {
        super(2);
    }
}
