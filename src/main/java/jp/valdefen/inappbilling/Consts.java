/*
 * Holds the store product IDs that the purchase screen returns, and the purchase-state enum whose
 * ordinals match the integer state stored with each purchase row.
 */
package jp.valdefen.inappbilling;

/**
 * アプリ内課金の定数.
 */
public class Consts {
    /** プロダクトID : 広告削除. */
    public static final String ITEM_ID_ADS_REMOVER = "ads_remover";
    /** プロダクトID : 缶 1個. */
    public static final String ITEM_ID_FCAN_1 = "fcan_1";
    /** プロダクトID : 缶 3個. */
    public static final String ITEM_ID_FCAN_3 = "fcan_3";
    /** プロダクトID : 缶 6個. */
    public static final String ITEM_ID_FCAN_6 = "fcan_6";
    /** プロダクトID : 缶 14個. */
    public static final String ITEM_ID_FCAN_14 = "fcan_14";
    /** プロダクトID : スピーカー BL. */
    public static final String ITEM_ID_SP_BL = "sp_bl";
    /** プロダクトID : スピーカー BR. */
    public static final String ITEM_ID_SP_BR = "sp_br";
    /** プロダクトID : スピーカー FL. */
    public static final String ITEM_ID_SP_FL = "sp_fl";
    /** プロダクトID : スピーカー FR. */
    public static final String ITEM_ID_SP_FR = "sp_fr";

    /**
     * 購入状態. 順序はストアの状態値 0, 1, 2 に対応します.
     */
    public enum PurchaseState {
        /**
         * Declaration order is the contract: ordinals 0, 1 and 2 are the stored state values, so
         * reordering or inserting constants changes how existing rows read.
         */
        PURCHASED,
        CANCELED,
        REFUNDED;

        /**
         * データベースに保存された状態値を購入状態に変換します.
         */
        public static PurchaseState valueOf(int index) {
            // Indexes values() directly, so 2 gives REFUNDED and any value outside 0 to 2 throws
            // ArrayIndexOutOfBoundsException; this overloads, and does not replace, the enum's
            // valueOf(String).
            return values()[index];
        }
    }
}
