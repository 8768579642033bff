/*
 * Supplies the shared, reusable Room statement that deletes every row from the reservation cache
 * table.
 */
package app.cache6;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ReservationCacheClearQuery extends SharedSQLiteStatement {


	@Override
	public String createQuery() {
		return "DELETE FROM FUNC173_OpeEConacReservationGetCache";
	}

	public ReservationCacheClearQuery(final RoomDatabase database) {
		super(database);
	}
}
