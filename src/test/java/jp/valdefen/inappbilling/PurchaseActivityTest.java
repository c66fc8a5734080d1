/*
 * Drives PurchaseActivity under Robolectric by clicking its buttons and the terms dialog each one
 * opens, then checks finish state, result code and result intent. Every test starts from a freshly
 * created and resumed activity built in setUp. tap returns the newest dialog, and press clicks one
 * of its buttons and then drains the main looper. Draining lets the work that click queues, such
 * as dismissal or finish, run before the assertions.
 */
package jp.valdefen.inappbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import jp.valdefen.dance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private PurchaseActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(PurchaseActivity.class);
    }

    /**
     * Relies on the dialog that ShadowAlertDialog saw last being the one this click opened.
     */
    private AlertDialog tap(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Without idling, work posted by the click may not have run yet, and isShowing or
        // isFinishing could still read the old state.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backCancelsWithNoData() {
        // Back gives RESULT_CANCELED with no intent, so a caller can tell leaving apart from a
        // chosen item.
        activity.findViewById(R.id.button_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void itemShowsTermsNamingItAndCancelClosesOnlyTheDialog() {
        // Each item button opens the terms dialog whose message names that item; the negative
        // button then closes only the dialog and leaves the activity running.
        AlertDialog dialog = tap(R.id.button_spfl);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.dialog_title_terms_conditions),
                shadowOf(dialog).getTitle());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(activity.getString(R.string.item_name_spfl)));

        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void continueReturnsEachItemsProductId() {
        // The two arrays pair by index, so button i must return itemIds[i]; adding an item means
        // extending both in the same order.
        int[] buttons = { R.id.button_can1, R.id.button_can3, R.id.button_can6, R.id.button_can14,
                R.id.button_spbl, R.id.button_spbr, R.id.button_spfl, R.id.button_spfr,
                R.id.button_removeads };
        String[] itemIds = { Consts.ITEM_ID_FCAN_1, Consts.ITEM_ID_FCAN_3, Consts.ITEM_ID_FCAN_6,
                Consts.ITEM_ID_FCAN_14, Consts.ITEM_ID_SP_BL, Consts.ITEM_ID_SP_BR,
                Consts.ITEM_ID_SP_FL, Consts.ITEM_ID_SP_FR, Consts.ITEM_ID_ADS_REMOVER };
        for (int i = 0; i < buttons.length; i++) {
            // A new activity on each pass, because the previous one has already finished after its
            // positive press.
            activity = Robolectric.setupActivity(PurchaseActivity.class);
            press(tap(buttons[i]), DialogInterface.BUTTON_POSITIVE);
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(itemIds[i], shadowOf(activity).getResultIntent().getStringExtra("itemId"));
        }
    }

    @Test
    public void checkContractOpensTermsAndKeepsTheList() {
        // The neutral button opens the url_terms string as an ACTION_VIEW intent and keeps the
        // item list open.
        press(tap(R.id.button_can14), DialogInterface.BUTTON_NEUTRAL);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(activity.getString(R.string.url_terms), viewer.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void menuOpensHistoryAndLeavesOtherItemsToTheSuperclass() {
        // The options menu is filled by calling onCreateOptionsMenu directly on a RoboMenu, and
        // the history entry is expected at index 0.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem history = menu.getItem(0);
        assertEquals(activity.getString(R.string.menu_purchased_history), history.getTitle());

        assertTrue(activity.onOptionsItemSelected(history));
        assertEquals(PurchasedHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        // An unknown id such as 99 must fall through to the superclass, which returns false here.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(99)));
    }
}
