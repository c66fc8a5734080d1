/*
 * Shows a screen of purchasable items and, once the user accepts a terms dialog, returns the
 * chosen item id to the activity that started it. onCreate makes this activity the single click
 * listener for every button. onClick maps the clicked view id through CATALOG_MAP to an item id
 * and a display-name string, then builds the confirmation dialog. Its positive button finishes
 * with RESULT_OK and an "itemId" extra, the back button finishes with RESULT_CANCELED, and the
 * options menu opens the purchase history screen.
 */
package jp.valdefen.inappbilling;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jp.valdefen.dance.R;

/**
 * 購入状況の表示、購入が必要な項目リストの表示を行います.
 */
public class PurchaseActivity extends Activity implements View.OnClickListener {

    /** オプションメニューのID : 購入済み履歴. */
    private static final int MENU_ID_PURCHASED_HISTORY = Menu.FIRST;

    /** アイテムID、および名前のマッピング. */
    private static final Map<Integer, CatalogEntry> CATALOG_MAP = Collections
    .unmodifiableMap(new HashMap<Integer, CatalogEntry>() {
        /** serialVersionUID. */
        private static final long serialVersionUID = -3330065313092572245L;
        {
            // Keys are the view ids of the purchase buttons in the purchase layout, so a new
            // button needs both an entry here and a listener in onCreate; the map is filled once
            // in an anonymous HashMap initializer and then wrapped read-only.
            put(R.id.button_removeads, new CatalogEntry(Consts.ITEM_ID_ADS_REMOVER,
                    R.string.item_name_removeads));
            put(R.id.button_can1, new CatalogEntry(Consts.ITEM_ID_FCAN_1,
                    R.string.item_name_fcan1));
            put(R.id.button_can3, new CatalogEntry(Consts.ITEM_ID_FCAN_3,
                    R.string.item_name_fcan3));
            put(R.id.button_can6, new CatalogEntry(Consts.ITEM_ID_FCAN_6,
                    R.string.item_name_fcan6));
            put(R.id.button_can14, new CatalogEntry(Consts.ITEM_ID_FCAN_14,
                    R.string.item_name_fcan14));
            put(R.id.button_spbl, new CatalogEntry(Consts.ITEM_ID_SP_BL,
                    R.string.item_name_spbl));
            put(R.id.button_spbr, new CatalogEntry(Consts.ITEM_ID_SP_BR,
                    R.string.item_name_spbr));
            put(R.id.button_spfl, new CatalogEntry(Consts.ITEM_ID_SP_FL,
                    R.string.item_name_spfl));
            put(R.id.button_spfr, new CatalogEntry(Consts.ITEM_ID_SP_FR,
                    R.string.item_name_spfr));
        }
    });

    /**
     * カタログ項目エントリ.
     */
    private static class CatalogEntry {
        /** ID. */
        public String itemId;

        /** Item Name. */
        public int itemNameId;

        /**
         * Pairs the item id sent back to the caller with the string resource used to show that
         * item's name in the dialog.
         */
        public CatalogEntry(String itemId, int itemNameId) {
            this.itemId = itemId;
            this.itemNameId = itemNameId;
        }
    }

    /* (非 Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // タイトル無し.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The window feature is requested first because features must be set before content is
        // added to the window.
        setContentView(R.layout.purchase);

        // ボタンの初期処理.
        ImageButton buttonBack = findViewById(R.id.button_back);
        // Each button shares this activity as its listener, and onClick tells them apart only by
        // view id.
        buttonBack.setOnClickListener(this);

        ImageButton buttonCan1 = findViewById(R.id.button_can1);
        buttonCan1.setOnClickListener(this);

        ImageButton buttonCan3 = findViewById(R.id.button_can3);
        buttonCan3.setOnClickListener(this);

        ImageButton buttonCan6 = findViewById(R.id.button_can6);
        buttonCan6.setOnClickListener(this);

        ImageButton buttonCan14 = findViewById(R.id.button_can14);
        buttonCan14.setOnClickListener(this);

        ImageButton buttonSpBl = findViewById(R.id.button_spbl);
        buttonSpBl.setOnClickListener(this);

        ImageButton buttonSpBr = findViewById(R.id.button_spbr);
        buttonSpBr.setOnClickListener(this);

        ImageButton buttonSpFl = findViewById(R.id.button_spfl);
        buttonSpFl.setOnClickListener(this);

        ImageButton buttonSpFr = findViewById(R.id.button_spfr);
        buttonSpFr.setOnClickListener(this);

        ImageButton buttonRemoveAds = findViewById(R.id.button_removeads);
        buttonRemoveAds.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back ends with no result data; any other id is looked up in CATALOG_MAP, so each other
        // clickable view must be a key there, and its item name is formatted into the terms dialog
        // message.
        if (v.getId() == R.id.button_back) {
            // キャンセル.
            setResult(RESULT_CANCELED, null);
            finish();
        } else {
            // 購入.
            final CatalogEntry catalog = CATALOG_MAP.get(v.getId());

            // 購入前の確認.
            String message = String.format(getString(R.string.dialog_message_terms_conditions),
                    getString(catalog.itemNameId));

            // 利用規約に関するAlertDialog.
            new AlertDialog.Builder(this)
            .setTitle(R.string.dialog_title_terms_conditions)
            .setMessage(message)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .setNeutralButton(R.string.dialog_button_terms_conditions_check_contract,
                    new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The neutral button opens the terms URL in an external viewer; the dialog
                    // closes and this screen stays open, so the user must tap the item again to
                    // buy.
                    Uri uri = Uri.parse(getString(R.string.url_terms));
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }

            })
            .setPositiveButton(R.string.dialog_button_terms_conditions_continue,
                    new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent();
                    // The item id goes back under the extra key "itemId", which must match the key
                    // the starting activity reads from the result Intent.
                    i.putExtra("itemId", catalog.itemId);
                    setResult(RESULT_OK, i);
                    finish();
                }

            })
            .create().show();
        }
    }


    /**
     * Adds nothing beyond the framework lifecycle call.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * No resources are held here, so only the superclass runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A single entry is added with id Menu.FIRST; super's result, true for Activity, lets the
        // menu be shown.
        menu.add(Menu.NONE, MENU_ID_PURCHASED_HISTORY, Menu.NONE,
                getString(R.string.menu_purchased_history));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;

        switch (item.getItemId()) {
        // The history screen is opened as a plain activity, so it returns no result here and this
        // screen resumes when it finishes.
        case MENU_ID_PURCHASED_HISTORY: {
            // 購入済み履歴画面へ遷移.
            Intent intent = new Intent(this, PurchasedHistoryActivity.class);
            startActivity(intent);
            break;
        }
        default:
            // Any other menu id is left to the framework's default handling and its return value.
            ret = super.onOptionsItemSelected(item);
            break;
        }

        return ret;
    }
}
