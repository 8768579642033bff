/*
 * Koin factory that opens the Room database for CarDatabase, using the Context held in the scope.
 * It stores the data in the file car.db and registers migrations that step the schema one version
 * at a time from 1 up to 11.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class DatabaseModule extends Lambda<CarDatabase> implements Function2<Scope, ParametersHolder, CarDatabase> {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    public DatabaseModule() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CarDatabase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context comes from Koin by type, so the application must have registered one before
        // this factory runs.
        Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // This throws at once if the scope returned null, instead of failing later inside Room.
        Intrinsics.checkNotNullParameter(context, "context");
        // The name is the database file on disk, so changing it would make the app open a new,
        // empty database instead of the existing data.
        RoomDatabase.Builder<CarDatabase> databaseBuilder = Room.databaseBuilder(context, CarDatabase.class, "car.db");
        // Queries may run on the calling thread: DataRepository reads the databases from plain
        // (non-suspending) functions.
        databaseBuilder.allowMainThreadQueries();
        // Room chains these single-step migrations to reach the current version. For example, a
        // file at version 7 runs 7_8, 8_9, 9_10 and then 10_11. If a step is left out, there is no
        // path and Room throws when it opens the database, because no destructive fallback is set.
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_1_2);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_2_3);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_3_4);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_4_5);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_5_6);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_6_7);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_7_8);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_8_9);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_9_10);
        databaseBuilder.addMigrations(CarDatabase.MIGRATION_10_11);
        // build() returns the database object but does not open it. Migrations run on first
        // access, so schema errors show up at the first query rather than here.
        return (CarDatabase) databaseBuilder.build();
    }
}
