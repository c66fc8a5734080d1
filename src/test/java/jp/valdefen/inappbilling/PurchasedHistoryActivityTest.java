/*
 * Writes two rows into the purchase database and checks that PurchasedHistoryActivity lists them
 * through its ListView adapter. Each row must show the order ID, the state name, the raw time and
 * the item name. The test then checks that the back button finishes the activity. Rows go in with
 * plain SQL against the same file PurchaseDatabase opens, as the billing side would write them.
 */
package jp.valdefen.inappbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import jp.valdefen.dance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchasedHistoryActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsStoredPurchasesAndBackCloses() {
        // The billing side writes purchases into the table that PurchaseDatabase makes.
        Application app = RuntimeEnvironment.getApplication();
        PurchaseDatabase purchaseDatabase = new PurchaseDatabase(app);
        // Opening and closing a cursor makes the helper create purchase.db and run onCreate, so
        // the history table exists before the raw inserts.
        purchaseDatabase.queryAllPurchasedItems().close();
        purchaseDatabase.close();
        // The name must match DATABASE_NAME in PurchaseDatabase, or the inserts land in a file the
        // activity never reads.
        SQLiteDatabase db = app.openOrCreateDatabase("purchase.db", Context.MODE_PRIVATE, null);
        String insert = "INSERT INTO history (orderId, purchasedTime, productId, state)"
                + " VALUES (?, ?, ?, ?)";
        // State 0 reads back as PURCHASED and state 2 below as REFUNDED, following PurchaseState
        // ordinals; _id is left to autoincrement.
        db.execSQL(insert, new Object[] { "order-1", 1700000000000L, Consts.ITEM_ID_FCAN_14, 0 });
        db.execSQL(insert, new Object[] { "order-2", 1700000123000L, Consts.ITEM_ID_SP_BR, 2 });
        db.close();

        PurchasedHistoryActivity activity =
                Robolectric.setupActivity(PurchasedHistoryActivity.class);
        ListAdapter adapter = activity.getListView().getAdapter();
        assertEquals(2, adapter.getCount());

        // Rows are expected in insertion order although the query sets no ORDER BY; the time
        // column shows the stored milliseconds unformatted.
        View row = adapter.getView(0, null, activity.getListView());
        assertEquals("order-1", text(row, R.id.purchased_order_id));
        assertEquals("PURCHASED", text(row, R.id.purchased_state));
        assertEquals("1700000000000", text(row, R.id.purchased_time));
        assertEquals(activity.getString(R.string.item_name_fcan14),
                text(row, R.id.purchased_item_name));

        row = adapter.getView(1, null, activity.getListView());
        assertEquals("order-2", text(row, R.id.purchased_order_id));
        assertEquals("REFUNDED", text(row, R.id.purchased_state));
        assertEquals(activity.getString(R.string.item_name_spbr),
                text(row, R.id.purchased_item_name));

        activity.findViewById(R.id.button_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
