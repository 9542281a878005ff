/*
 * The shop screen: a tap on a package shows its purchase text in a yes/no dialog, yes hands the
 * package's position to the billing store, and the store's answer comes back through the listener
 * as a one-button message. Subclasses fill both arrays in initNecessaryInfo.
 */
package com.zenlerix.framework.layers;

import com.zenlerix.framework.R;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.widget.MKDialogFactory;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.utils.TargetSelector;

/** The shop: a tap on a package asks with its description, and yes asks the store to buy it. */
public abstract class BaseShopLayer extends BaseLayer implements InAppBilling.PurchaseListener {
	protected String[] packagePurchaseInfo;
	protected String[] showPackageNames;

	/**
	 * initNecessaryInfo runs here, before any subclass field initializers, so it must not depend
	 * on them.
	 */
	public BaseShopLayer() {
		initNecessaryInfo();
	}

	/** Sets packagePurchaseInfo and showPackageNames. */
	public abstract void initNecessaryInfo();

	/** Called after a package was bought. */
	public void IAB_Succeeded() {
	}

	/**
	 * position indexes packagePurchaseInfo and is also the index the store is asked to buy.
	 */
	public void onItemClick(int position, Button button) {
		Dialog d = MKDialogFactory.getInstance().createDialog(null, packagePurchaseInfo[position]);
		d.addTwoColumnsButton(btnOk, labelOk,
				new TargetSelector(this, "buy(int)", new Object[] { position }), btnCancel,
				labelCancel, null);
		d.show(true);
	}

	public void buy(int position) {
		InAppBilling.getInstance().purchase(position, this);
	}

	@Override
	public void onPurchaseSucceeded(int index) {
		IAB_Succeeded();
		showMessage(context.getString(R.string.purchase_ok));
	}

	@Override
	public void onPurchaseFailed(int index) {
		showMessage(context.getString(R.string.purchase_failed));
	}

	private void showMessage(String text) {
		Dialog d = MKDialogFactory.getInstance().createDialog(null, text);
		d.addButton(btnYes, labelOk, null);
		d.show(true);
	}

	/**
	 * Back is always taken here: the shop's scene is left and true returned.
	 */
	@Override
	public boolean onBack() {
		backHome();
		return true;
	}
}
