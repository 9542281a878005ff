package com.zenlerix.framework.app.iap;

/**
 * One category's items: "free", or the id of the package that unlocks the item.
 */
public class Category {
	private final String[] items;

	public Category(String[] items) {
		this.items = items;
	}

	public int size() {
		return items.length;
	}

	/**
	 * position must be in 0..size()-1. Once package 0 is owned, every item of every category is
	 * free.
	 */
	public boolean isFree(int position) {
		InAppBilling billing = InAppBilling.getInstance();
		// Package 0 is the "all" package, which unlocks every item.
		return "free".equals(items[position]) || billing.isOwned(items[position]) || !billing.isPackageAvailable(0);
	}
}
