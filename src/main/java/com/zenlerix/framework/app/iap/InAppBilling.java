/*
 * Tracks which in-app packages are owned, buys and restores them through the billing service, and
 * builds each item Category from a string array resource looked up by name. setup must run before
 * anything else: it stores the application context, the key, the package ids and the resource
 * class that the other calls read, and clears the category cache. Ownership is stored only in the
 * preferences set, which saveOwned writes after a purchase or restore whose data verifies.
 * isOwned, isShowADs and isPackageAvailable read that set again on each call.
 */
package com.zenlerix.framework.app.iap;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;
import com.zenlerix.framework.R;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.widget.MKDialogFactory;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-app packages: which are owned (SharedPreferences "iap", string set "owned"), buying and
 * restoring them through the store. A purchase counts only when its signature verifies with the
 * registered public key (SHA1withRSA, X.509 key in Base64); with no key nothing verifies.
 */
public class InAppBilling {
	private static final String TAG = "InAppBilling";
	private static final InAppBilling instance = new InAppBilling();
	/**
	 * Static cache from category name to Category, filled lazily by getCategory and cleared by
	 * setup so that a new resource class is read.
	 */
	private static final Map<String, Category> categories = new HashMap<String, Category>();

	private Context context;
	private String publicKey;
	private String[] packageIds;
	private Class<?> stringArrayClass;

	public interface PurchaseListener {
		void onPurchaseSucceeded(int index);

		void onPurchaseFailed(int index);
	}

	private InAppBilling() {
	}

	public static InAppBilling getInstance() {
		return instance;
	}

	public void setup(Context context, String publicKey, String[] packageIds, Class<?> stringArrayClass) {
		// Keeps the application context, not the activity, because this singleton outlives any one
		// activity.
		this.context = context.getApplicationContext();
		this.publicKey = publicKey;
		this.packageIds = packageIds;
		this.stringArrayClass = stringArrayClass;
		categories.clear();
	}

	public static boolean isShowADs() {
		// Ads show until any single configured package is owned: with ids {"a", "b"} and only "b"
		// owned, this returns false. packageIds must already be set by setup.
		for (String id : instance.packageIds) {
			if (instance.isOwned(id)) {
				return false;
			}
		}
		return true;
	}

	public static Category getCategory(String name) {
		Category category = categories.get(name);
		if (category == null) {
			try {
				// name must match a static int field of stringArrayClass; that field's value is
				// the resource id of the string array.
				int id = instance.stringArrayClass.getField(name).getInt(null);
				category = new Category(instance.context.getResources().getStringArray(id));
			} catch (ReflectiveOperationException e) {
				// A missing field becomes an unchecked exception, and nothing is cached for that
				// name.
				throw new IllegalArgumentException("no string array: " + name, e);
			}
			categories.put(name, category);
		}
		return category;
	}

	public boolean isPackageAvailable(int index) {
		// Available means not yet owned; index must be within packageIds.
		return !isOwned(packageIds[index]);
	}

	public boolean isOwned(String id) {
		// Reads the preferences on each call; with no saved set, the empty default makes every id
		// not owned.
		return prefs().getStringSet("owned", new HashSet<String>()).contains(id);
	}

	public boolean verifyPurchase(String signedData, String signature) {
		// Empty or null inputs return false before any key parsing.
		if (publicKey == null || publicKey.isEmpty() || signedData == null || signedData.isEmpty()
				|| signature == null || signature.isEmpty()) {
			return false;
		}
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}

	public void purchase(int index, PurchaseListener l) {
		String id = packageIds[index];
		String[] result = InAppBillingService.getInstance().purchase(BaseApplication.appPackageName, id);
		// All of these must hold: at least two strings, a signature that verifies, and a productId
		// in the signed data equal to the id that was asked for. A valid receipt for a different
		// package is therefore refused.
		boolean ok = result != null && result.length >= 2 && verifyPurchase(result[0], result[1])
				&& id.equals(productId(result[0]));
		if (ok) {
			saveOwned(id);
			l.onPurchaseSucceeded(index);
		} else {
			l.onPurchaseFailed(index);
		}
	}

	public void restore(boolean debug) {
		int restored = 0;
		List<String[]> purchases = InAppBillingService.getInstance().getPurchases(BaseApplication.appPackageName);
		if (purchases != null) {
			for (String[] p : purchases) {
				String id = p != null && p.length >= 2 && verifyPurchase(p[0], p[1]) ? productId(p[0]) : null;
				// Only ids listed in packageIds are saved and counted; the others are logged as
				// refused when debug is on.
				boolean known = id != null && isKnownPackage(id);
				if (known) {
					saveOwned(id);
					restored++;
				}
				if (debug) {
					Log.d(TAG, "restore: " + (p != null && p.length > 0 ? p[0] : null) + (known ? " restored" : " refused"));
				}
			}
		}
		if (debug) {
			Log.d(TAG, "restore: " + restored + " package(s) restored");
		}
		// The success text shows if at least one package was restored, otherwise the no-data text.
		String text = context.getString(restored > 0 ? R.string.restore_success : R.string.restore_no_data);
		Dialog d = MKDialogFactory.getInstance().createDialog(null, text);
		Label lok = (Label) Label.make(" ").autoRelease();
		Button bok = (Button) Button.make(Sprite.make(Texture2D.make(MKDialogFactory.getInstance().btnOkPath)), null, null, null).autoRelease();
		d.addButton(bok, lok, null);
		d.show(true);
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences("iap", Context.MODE_PRIVATE);
	}

	private void saveOwned(String id) {
		// Works on a copy, because the set returned by getStringSet must not be changed in place.
		Set<String> owned = new HashSet<String>(prefs().getStringSet("owned", new HashSet<String>()));
		owned.add(id);
		// commit writes before it returns, so a following isOwned sees the new id.
		prefs().edit().putStringSet("owned", owned).commit();
	}

	private boolean isKnownPackage(String id) {
		for (String p : packageIds) {
			if (id.equals(p)) {
				return true;
			}
		}
		return false;
	}

	private static String productId(String data) {
		try {
			// A missing or empty productId and unparsable JSON both give null, which fails the id
			// check in purchase and in restore.
			String id = new JSONObject(data).optString("productId", "");
			return id.isEmpty() ? null : id;
		} catch (Exception e) {
			return null;
		}
	}
}
