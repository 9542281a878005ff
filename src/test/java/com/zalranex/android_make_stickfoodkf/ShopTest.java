/*
 * Shop and purchase tests run against the billing stub, which refuses every purchase. own()
 * simulates ownership by writing product ids into the "iap" preferences, and pack(i) names the
 * i-th package from showPacakgeNames. @After clears the stub's static purchase list so a recorded
 * purchase cannot reach the next test.
 */
package com.zalranex.android_make_stickfoodkf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zalranex.android_make_stickfoodkf.layer.ShopLayer;
import com.zalranex.android_make_stickfoodkf.step.Step1;
import com.zenlerix.framework.app.iap.Category;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.widget.MKGridView;
import com.android.vending.billing.InAppBillingService;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ScrollableLayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private HomeActivity activity;

	@After
	public void forgetPurchases() {
		InAppBillingService.clearForTest();
	}

	private void own(String... ids) {
		// commit writes at once, so the next check sees the ownership; Set.of rejects duplicate
		// ids.
		activity.getSharedPreferences("iap", Context.MODE_PRIVATE).edit().putStringSet("owned", Set.of(ids)).commit();
	}

	private String pack(int i) {
		return activity.getResources().getStringArray(R.array.showPacakgeNames)[i];
	}

	@Test
	public void lockedKabobShopRefusedPurchaseAndBack() {
		activity = Play.startHome();
		Play.tap(Play.find(Play.scene(), Button.class, 0));
		Step1 step1 = Play.find(Play.scene(), Step1.class, 0);
		Play.tap(Play.sprite(step1, "close_freezer.png"));
		Button locked = Play.find(Play.find(step1, MKGridView.class, 1), Button.class, 10);
		Play.tap(locked);

		ShopLayer shop = Play.find(Play.scene(), ShopLayer.class, 0);
		ScrollableLayer column = Play.find(shop, ScrollableLayer.class, 0);
		// The shop column has six buttons, all enabled while nothing is owned.
		assertEquals(6, Play.all(column, Button.class).size());
		for (Button b : Play.all(column, Button.class)) {
			assertTrue(b.isEnabled());
		}
		Button chocolate = Play.button(column, "ui04_chocolate_shop.png");
		Play.tap(chocolate);
		// Tapping chocolate shows DescribeInfo[2]; button 1 closes the dialog, and button 0 tries
		// to buy.
		assertEquals(activity.getResources().getStringArray(R.array.DescribeInfo)[2], Play.dialogText());
		Play.answer(1);
		assertNull(Play.dialogText());
		Play.tap(chocolate);
		Play.answer(0);
		// The stub refuses the purchase, so purchase_failed is shown.
		assertEquals(activity.getString(com.zenlerix.framework.R.string.purchase_failed), Play.dialogText());
		Play.answer(0);
		// After the refusal, package 2 stays for sale, ads stay on and the chocolate button stays
		// enabled.
		assertTrue(InAppBilling.getInstance().isPackageAvailable(2));
		assertTrue(InAppBilling.isShowADs());
		assertTrue(chocolate.isEnabled());

		Play.back();
		assertEquals(step1, Play.find(Play.scene(), Step1.class, 0));
		// Back returns to the same Step1, where item 10 still shows its lock.
		assertTrue(locked.getChild(1).isVisible());
	}

	@Test
	public void ownedPackagesUnlockTheirItemsAndAllUnlocksEverything() {
		activity = Play.startHome();
		Category kabob = InAppBilling.getCategory("kabob");
		String[] items = activity.getResources().getStringArray(R.array.kabob);
		assertTrue(kabob.isFree(0));
		assertFalse(kabob.isFree(10));
		// Owning item 10 frees only that item, not 11, yet owning it is enough to turn ads off.
		own(items[10]);
		assertTrue(kabob.isFree(10));
		assertFalse(kabob.isFree(11));
		assertFalse(InAppBilling.isShowADs());
		// Owning package 0 frees item 11 too and takes the package off sale.
		own(pack(0));
		assertTrue(kabob.isFree(11));
		assertFalse(InAppBilling.getInstance().isPackageAvailable(0));
	}

	@Test
	public void restoreRefusesAnUnsignedPurchase() {
		activity = Play.startHome();
		// The stub records the purchase with an empty signature, and restore (home button 3)
		// rejects it with restore_no_data and unlocks nothing.
		InAppBillingService.recordPurchaseForTest(pack(0));
		Play.tap(Play.find(Play.scene(), Button.class, 3));
		assertEquals(activity.getString(com.zenlerix.framework.R.string.restore_no_data), Play.dialogText());
		assertTrue(InAppBilling.getInstance().isPackageAvailable(0));
		assertFalse(InAppBilling.getCategory("kabob").isFree(10));
	}

	@Test
	public void restoreWithoutNetworkSaysSo() {
		activity = Play.startHome();
		// A null active network makes restore answer no_network, and button 0 closes that dialog.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Play.tap(Play.find(Play.scene(), Button.class, 3));
		assertEquals(activity.getString(R.string.no_network), Play.dialogText());
		Play.answer(0);
		assertNull(Play.dialogText());
	}
}
