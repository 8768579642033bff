package app.dao;

import androidx.room.RoomDatabase;

import app.data.AddCarFlag;

/**
 * Binds one AddCarFlag per statement. Placeholders 1–3 follow the column list returned by JJQbJ,
 * and all three are nullable strings.
 */
public final class AddCarFlagInsertAdapter extends UPnQd.GQYmJ_2 {
  public AddCarFlagInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String JJQbJ() {
    // OR REPLACE lets a row clashing on a unique or primary key overwrite the stored one instead
    // of failing.
    return "INSERT OR REPLACE INTO `DATA382_AddCarFlagList` (`serviceName`,`relationId`,`authorityType`) VALUES (?,?,?)";
  }

  @Override
  public void yHYNh(final D46BW.ZiS88_2 statement, final Object object) {
    final AddCarFlag entity = (AddCarFlag) object;
    if (entity.serviceName == null) {
      statement.hBDYE(1);
    } else {
      statement.FuRDY(1, entity.serviceName);
    }
    if (entity.relationId == null) {
      statement.hBDYE(2);
    } else {
      statement.FuRDY(2, entity.relationId);
    }
    if (entity.authorityType == null) {
      statement.hBDYE(3);
    } else {
      statement.FuRDY(3, entity.authorityType);
    }
  }
}
