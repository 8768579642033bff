package app.dao;

import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

/**
 * Binds one DATA311_Distributing per statement. Placeholders 1–4 follow the column list returned
 * by JJQbJ.
 */
public final class DistributingInsertAdapter extends UPnQd.GQYmJ_2 {
  public DistributingInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String JJQbJ() {
    // With OR REPLACE, a row clashing on a unique or primary key replaces the stored one instead
    // of failing.
    return "INSERT OR REPLACE INTO `DATA311_Distributing` (`serviceName`,`relationId`,`kind`,`result`) VALUES (?,?,?,?)";
  }

  @Override
  public void yHYNh(final D46BW.ZiS88_2 statement, final Object object) {
    // Passing any other type throws ClassCastException here.
    final DATA311_Distributing entity = (DATA311_Distributing) object;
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
    if (entity.kind == null) {
      statement.hBDYE(3);
    } else {
      statement.FuRDY(3, entity.kind);
    }
    // result is an int, so it is bound without a null check.
    statement.TCSsy(4, entity.result);
  }
}
