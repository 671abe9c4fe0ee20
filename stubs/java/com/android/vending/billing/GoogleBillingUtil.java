/*
 * Stand-in for the Play billing helper (a billing service, not rebuilt). It answers unpaid: a
 * purchase fails with a billing error code and no subscription is owned. Only a test's own call
 * to setForTest makes purchases complete or subscriptions owned.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.util.Log;

public class GoogleBillingUtil {
    /** Play Billing's response code when billing is not available to the user. */
    public static final int BILLING_UNAVAILABLE = 3;

    private static final GoogleBillingUtil instance = new GoogleBillingUtil();
    private OnPurchaseFinishedListener listener;
    private boolean purchasesComplete;
    private int subscriptionsOwned;

    public static GoogleBillingUtil getInstance() {
        return instance;
    }

    public void setForTest(boolean purchasesComplete, int subscriptionsOwned) {
        this.purchasesComplete = purchasesComplete;
        this.subscriptionsOwned = subscriptionsOwned;
    }

    public GoogleBillingUtil setOnPurchaseFinishedListener(OnPurchaseFinishedListener listener) {
        this.listener = listener;
        return this;
    }

    public void purchaseInApp(Activity activity, String productId) {
        Log.i("Billing", "purchase " + productId);
        if (purchasesComplete) {
            listener.onPurchaseSuccess();
        } else {
            listener.onPurchaseFail(BILLING_UNAVAILABLE);
        }
    }

    public int getPurchasesSizeSubs() {
        return subscriptionsOwned;
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseSuccess();

        void onPurchaseFail(int errorCode);

        void onPurchaseError();
    }
}
