/*
 * Checks purchases, the subscription count and the update check. Billing is set per test through
 * setForTest, and the base class resets it before each test.
 */
package com.fennotor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.GoogleBillingUtil;
import com.google.android.play.core.appupdate.AppUpdateManager;

import org.junit.Test;

public class StoreTest extends GameTestBase {

    @Test
    public void purchasesFailUnpaidAndCompleteWhenPaid() throws Exception {
        FennoTorSdk.buyGoods(0);
        awaitNative("BuyCallBack 0 0");
        // Product 3 is a subscription, and it fails the same way as an in-app product. No Umeng
        // pay event is logged for a failed purchase.
        FennoTorSdk.buyGoods(3);
        awaitNative("BuyCallBack 0 3");
        assertTrue(logs("Umeng").isEmpty());

        GoogleBillingUtil.getInstance().setForTest(true, 0);
        FennoTorSdk.buyGoods(1);
        awaitNative("BuyCallBack 1 1");
        // A completed purchase of product 1 logs a Umeng pay event and answers 1 with the
        // product's index.
        assertTrue(logs("Umeng").contains("pay 1.0 30.0 1"));
    }

    @Test
    public void subscriptionCountIsSentOrMinus200() throws Exception {
        FennoTorSdk.getUserPurchases();
        // With no subscriptions owned, the count is sent as -200.
        awaitNative("GetUserPurchasesCallBack -200");
        GoogleBillingUtil.getInstance().setForTest(false, 2);
        FennoTorSdk.getUserPurchases();
        awaitNative("GetUserPurchasesCallBack 2");
    }

    @Test
    public void updateCheckFollowsTheStore() {
        assertFalse(FennoTorSdk.isUpDate());
        AppUpdateManager.setUpdateAvailableForTest(true);
        // UpdateChecker asks only once, while the activity is being created, so the activity is
        // launched again to pick up the new answer.
        launch();
        assertTrue(FennoTorSdk.isUpDate());
    }
}
