package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;

import UPnQd.GQYmJ_2;
import UPnQd.SP673_2;
import UPnQd.US7sg_2;

import app.cache5.AuthResponseCache;

import yLJjs.JJQbJ_2;

import yLJjs.YeCHt_2;

/**
 * Room-backed store for passport and passportExpire rows, keyed by groupName and hashedRelationId.
 */
public final class AuthCacheDao extends RelationStore {
    public final AuthDeleteAllQuery deleteAllQuery;
    public final AuthDeleteByKeyQuery deleteByKeyQuery;
    public final RoomDatabase database;
    public final AuthInsertAdapter insertionAdapter;

    /**
     * Each delete query is prepared once in the constructor. Every use takes a statement and hands
     * it back through fpufA in a finally block.
     */
    public static final class AuthDeleteAllQuery extends US7sg_2 {
        public AuthDeleteAllQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String JJQbJ() {
            return "DELETE FROM FUNC094_AuthResponseCache";
        }
    }

    public static final class AuthDeleteByKeyQuery extends US7sg_2 {
        public AuthDeleteByKeyQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String JJQbJ() {
            return "DELETE FROM FUNC094_AuthResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        }
    }

    public static final class AuthInsertAdapter extends GQYmJ_2 {
        public AuthInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String JJQbJ() {
            // With INSERT OR ABORT, a constraint clash fails the statement rather than
            // overwriting. This differs from the INSERT OR REPLACE used by the other DAOs here.
            return "INSERT OR ABORT INTO `FUNC094_AuthResponseCache` (`groupName`,`hashedRelationId`,`passport`,`passportExpire`) VALUES (?,?,?,?)";
        }

        @Override
        public final void yHYNh(ZiS88_2 statement, Object entity) {
            AuthResponseCache value = (AuthResponseCache) entity;
            String str = value.groupName;
            if (str == null) {
                statement.hBDYE(1);
            } else {
                statement.FuRDY(1, str);
            }
            String str2 = value.hashedRelationId;
            if (str2 == null) {
                statement.hBDYE(2);
            } else {
                statement.FuRDY(2, str2);
            }
            String str3 = value.passport;
            if (str3 == null) {
                statement.hBDYE(3);
            } else {
                statement.FuRDY(3, str3);
            }
            String str4 = value.passportExpire;
            if (str4 == null) {
                statement.hBDYE(4);
            } else {
                statement.FuRDY(4, str4);
            }
        }
    }

    public AuthCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AuthInsertAdapter(database);
        this.deleteByKeyQuery = new AuthDeleteByKeyQuery(database);
        this.deleteAllQuery = new AuthDeleteAllQuery(database);
    }

    @Override
    public final AuthResponseCache loadRelation(String groupName, String hashedRelationId) {
        // The 2 is the number of placeholders. Parameter 1 is groupName and parameter 2 is
        // hashedRelationId, in the order they appear in the WHERE clause.
        SP673_2 acquire = SP673_2.ZiS88("SELECT * FROM FUNC094_AuthResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (groupName == null) {
            acquire.hBDYE(1);
        } else {
            acquire.FuRDY(1, groupName);
        }
        if (hashedRelationId == null) {
            acquire.hBDYE(2);
        } else {
            acquire.FuRDY(2, hashedRelationId);
        }
        this.database.YeCHt();
        AuthResponseCache authResponseCache = null;
        String string = null;
        Cursor query = JJQbJ_2.YeCHt(this.database, acquire, false);
        try {
            int columnIndexOrThrow = YeCHt_2.YeCHt(query, "groupName");
            int columnIndexOrThrow2 = YeCHt_2.YeCHt(query, "hashedRelationId");
            int columnIndexOrThrow3 = YeCHt_2.YeCHt(query, "passport");
            int columnIndexOrThrow4 = YeCHt_2.YeCHt(query, "passportExpire");
            // Only the first matching row is read. With no match the method returns null.
            if (query.moveToFirst()) {
                authResponseCache = new AuthResponseCache(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), !query.isNull(columnIndexOrThrow4) ? query.getString(columnIndexOrThrow4) : string);
            }
            return authResponseCache;
        } finally {
            query.close();
            acquire.JVmFz();
        }
    }

    @Override
    public final void clearRelations() {
        this.database.YeCHt();
        // The statement is taken before JJQbJ and returned in the finally block, even if the
        // delete throws.
        ZiS88_2 acquire = this.deleteAllQuery.DNRdD();
        this.database.JJQbJ();
        try {
            acquire.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.deleteAllQuery.fpufA(acquire);
        }
    }

    @Override
    public final void deleteRelation(String groupName, String hashedRelationId) {
        this.database.YeCHt();
        // The same parameter order as loadRelation must be kept, because the delete SQL lists
        // groupName before hashedRelationId.
        ZiS88_2 acquire = this.deleteByKeyQuery.DNRdD();
        if (groupName == null) {
            acquire.hBDYE(1);
        } else {
            acquire.FuRDY(1, groupName);
        }
        if (hashedRelationId == null) {
            acquire.hBDYE(2);
        } else {
            acquire.FuRDY(2, hashedRelationId);
        }
        this.database.JJQbJ();
        try {
            acquire.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.deleteByKeyQuery.fpufA(acquire);
        }
    }

    @Override
    public final void insertRelations(AuthResponseCache... responseCache) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertionAdapter.JVmFz(responseCache);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public final void replaceRelation(String groupName, String hashedRelationId, AuthResponseCache response) {
        this.database.JJQbJ();
        try {
            super.replaceRelation(groupName, hashedRelationId, response);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }
}
