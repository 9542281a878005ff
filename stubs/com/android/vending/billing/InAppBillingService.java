// Stand-in for the app store's billing service; it answers unpaid: nothing is owned and every
// purchase is refused. Only a test may record a purchase, and that one carries no signature.
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingService {
	private static final InAppBillingService instance = new InAppBillingService();
	private static final List<String[]> purchases = new ArrayList<String[]>();

	private InAppBillingService() {
	}

	public static InAppBillingService getInstance() {
		return instance;
	}

	/** The recorded purchases as {data, signature}. */
	public List<String[]> getPurchases(String packageName) {
		synchronized (purchases) {
			return new ArrayList<String[]>(purchases);
		}
	}

	/** Always refused: null. */
	public String[] purchase(String packageName, String productId) {
		return null;
	}

	public static void recordPurchaseForTest(String productId) {
		synchronized (purchases) {
			purchases.add(new String[] { "{\"productId\":\"" + productId + "\"}", "" });
		}
	}

	public static void clearForTest() {
		synchronized (purchases) {
			purchases.clear();
		}
	}
}
