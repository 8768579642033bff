package app.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.ReauthenticatedFlag;

public final class ReauthFlagDao extends SingleInsertDao {

    public final RoomDatabase database;

    public final ReauthFlagInsertAdapter insertAdapter;

    public ReauthFlagDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ReauthFlagInsertAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * 既存のレコードがあっても、上書き
     */
    @Override
    public void insert(ReauthenticatedFlag flag) {
        database.YeCHt();
        database.JJQbJ();
        try {
            insertAdapter.ZiS88(flag);
            database.jikn8();
        } finally {
            database.GQYmJ();
        }
    }
}
