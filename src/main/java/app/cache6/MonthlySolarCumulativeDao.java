package app.cache6;

import androidx.room.RoomDatabase;

import app.cache.MonthlySolarCumulativePowerGenerationCache;

import java.util.List;

public final class MonthlySolarCumulativeDao extends ResponseListener {

    public final RoomDatabase database;

    /**
     * `MonthlySolarCumulativePowerGenerationCache` を挿入するためのアダプタを保持する
     */
    public final MonthlySolarCumulativeDao$InsertAdapter insertAdapter;

    /**
     * @param database データベース
     */
    public MonthlySolarCumulativeDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MonthlySolarCumulativeDao$InsertAdapter(database);
    }

    /**
     * 月毎の発電量を挿入する。
     * <p>
     * すでに存在する場合、上書き保存する
     *
     * @param caches `MonthlySolarCumulativePowerGenerationCache` 0 個以上
     */
    @Override
    public final void onLoaded(final List<MonthlySolarCumulativePowerGenerationCache> caches) {
        // The insert runs between beginTransaction and endTransaction. setTransactionSuccessful is reached only if every row was
        // inserted, and endTransaction runs even when the insert throws. An empty list inserts nothing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(caches);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
