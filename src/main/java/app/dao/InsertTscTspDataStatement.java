/*
 * Holds a reusable insert of seven positional values into DATA381_TscTspData; with no column list,
 * the bind positions must match the table's column order.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class InsertTscTspDataStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "INSERT INTO DATA381_TscTspData VALUES (?, ?, ?, ?, ?, ?, ?) ";
    }

    public InsertTscTspDataStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
