// Stand-in for the in-app billing helper's purchase: the SKU bought.
package com.example.android.trivialdrivesample.util;

public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
