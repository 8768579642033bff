/*
 * Holds a reusable statement that deletes DATA381_TscTspData rows whose id is strictly less than
 * the single bound parameter.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteTscTspDataStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DATA381_TscTspData WHERE id < ?";
    }

    public DeleteTscTspDataStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
