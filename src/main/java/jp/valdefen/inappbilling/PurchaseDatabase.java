/*
 * Opens the local SQLite file purchase.db through a SQLiteOpenHelper and gives read access to its
 * history table. The helper creates the table lazily on the first getReadableDatabase call, so the
 * first query also brings the schema into being. The caller owns and must close each returned
 * Cursor, and close releases the helper's connection.
 */
package jp.valdefen.inappbilling;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 購入済み履歴データベース. 購入はストアの課金処理側から history テーブルに書き込まれます.
 */
public class PurchaseDatabase {
    /** データベースファイル名. */
    private static final String DATABASE_NAME = "purchase.db";
    /** データベースのバージョン. */
    private static final int DATABASE_VERSION = 1;
    /** 購入済み履歴テーブル. */
    private static final String HISTORY_TABLE_NAME = "history";
    /** 履歴の列. PurchasedHistoryActivity の COLUMN_ 定数はこの順序で読みます. */
    private static final String[] HISTORY_COLUMNS = { "_id", "orderId", "purchasedTime",
            "productId", "state" };

    /** データベースヘルパー. */
    private final DatabaseHelper mDatabaseHelper;

    public PurchaseDatabase(Context context) {
        mDatabaseHelper = new DatabaseHelper(context);
    }

    /**
     * 全ての購入済み履歴を取得します.
     */
    public Cursor queryAllPurchasedItems() {
        // Null selection, grouping, having and order return every row with no defined order;
        // HISTORY_COLUMNS fixes the cursor's column indexes at 0 to 4.
        return mDatabaseHelper.getReadableDatabase().query(HISTORY_TABLE_NAME, HISTORY_COLUMNS,
                null, null, null, null, null);
    }

    public void close() {
        mDatabaseHelper.close();
    }

    /**
     * history テーブルを作成するヘルパー.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs once, when the file has no schema yet; _id is the autoincrement key that
            // Android cursor adapters look for, and state holds a PurchaseState ordinal.
            db.execSQL("CREATE TABLE " + HISTORY_TABLE_NAME
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, orderId TEXT,"
                    + " purchasedTime INTEGER, productId TEXT, state INTEGER)");
        }

        /**
         * Empty because DATABASE_VERSION is 1; raising that version without filling this in leaves
         * the old schema as it was.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // バージョン 1 のみ.
        }
    }
}
