/*
 * Lists stored purchases from PurchaseDatabase, one row per record. onCreate queries all purchased
 * items, binds four cursor columns to the row's text views through a SimpleCursorAdapter, and
 * registers itself as the adapter's ViewBinder so that setViewValue formats each cell. The
 * database is opened in onCreate and closed in onDestroy, and the back button simply finishes.
 */
package jp.valdefen.inappbilling;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jp.valdefen.dance.R;

/**
 * 購入済み履歴を表示する為のアクティビティ.
 */
public class PurchasedHistoryActivity extends ListActivity implements
        SimpleCursorAdapter.ViewBinder, View.OnClickListener {
    /** 購入アイテムID、および名前のマッピング. */
    private static final Map<String, Integer> CATALOG_MAP = Collections
            .unmodifiableMap(new HashMap<String, Integer>() {
                /** serialVersionUID. */
                private static final long serialVersionUID = -3330065313092572245L;
                {
                    // Maps each stored productId to the string resource for its display name,
                    // using the same item ids and names as the purchase screen.
                    put(Consts.ITEM_ID_ADS_REMOVER, R.string.item_name_removeads);
                    put(Consts.ITEM_ID_FCAN_1, R.string.item_name_fcan1);
                    put(Consts.ITEM_ID_FCAN_3, R.string.item_name_fcan3);
                    put(Consts.ITEM_ID_FCAN_6, R.string.item_name_fcan6);
                    put(Consts.ITEM_ID_FCAN_14, R.string.item_name_fcan14);
                    put(Consts.ITEM_ID_SP_BL, R.string.item_name_spbl);
                    put(Consts.ITEM_ID_SP_BR, R.string.item_name_spbr);
                    put(Consts.ITEM_ID_SP_FL, R.string.item_name_spfl);
                    put(Consts.ITEM_ID_SP_FR, R.string.item_name_spfr);
                }
            });

    /** 購入済み履歴データベース. */
    private PurchaseDatabase mPurchaseDatabase;

    /** OrderId. */
    private static final int COLUMN_ORDER_ID = 1;
    /** 購入日. */
    private static final int COLUMN_PURCHASED_TIME = 2;
    /** 商品名. */
    private static final int COLUMN_ITEM_NAME = 3;
    /** 購入状態. */
    private static final int COLUMN_STATE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // タイトル無し.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.purchased_history);

        // Turns off the list's scrolling drawing cache.
        getListView().setScrollingCacheEnabled(false);

        // アイテム履歴を取得する.
        mPurchaseDatabase = new PurchaseDatabase(this);
        Cursor cursor = mPurchaseDatabase.queryAllPurchasedItems();
        // Hands the cursor to the activity so the framework deactivates and requeries it across
        // stop and restart.
        startManagingCursor(cursor);

        // Column names must exist in the cursor from queryAllPurchasedItems; each is paired by
        // position with the view id at the same index in the to array.
        String[] from = new String[] { "orderId",
                               "state",
                               "purchasedTime",
                               "productId" };
        int[] to = new int[] { R.id.purchased_order_id, R.id.purchased_state,
                R.id.purchased_time, R.id.purchased_item_name };

        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
                R.layout.purchased_history_row, cursor, from, to);
        adapter.setViewBinder(this);
        getListView().setAdapter(adapter);

        // ボタンの初期処理.
        ImageButton buttonBack = findViewById(R.id.button_back);
        buttonBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the database opened once in onCreate, so each activity instance opens and closes
        // it exactly once.
        mPurchaseDatabase.close();
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener, so no id check is
        // needed.
        finish();
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        boolean ret = true;
        // The switch matches cursor column positions, not the order of the from array: "state"
        // sits at index 4 and therefore lands in the purchased_state view. Returning false for
        // other indexes lets the adapter bind them in its default way.
        switch (columnIndex) {
        case COLUMN_ORDER_ID: {
            TextView tv = (TextView) view;
            tv.setText(cursor.getString(columnIndex));
            break;
        }
        case COLUMN_PURCHASED_TIME: {
            TextView tv = (TextView) view;
            tv.setText(cursor.getString(columnIndex));
            break;
        }
        case COLUMN_ITEM_NAME: {
            TextView tv = (TextView) view;
            // An unknown productId makes get return null, and unboxing it then throws.
            tv.setText(getString(CATALOG_MAP.get(cursor.getString(columnIndex))));
            break;
        }
        case COLUMN_STATE: {
            TextView tv = (TextView) view;
            // The stored integer is turned into a Consts.PurchaseState value, and its toString
            // text is shown.
            tv.setText(Consts.PurchaseState.valueOf(cursor.getInt(columnIndex)).toString());
            break;
        }
        default:
            ret = false;
            break;
        }
        return ret;
    }

}
