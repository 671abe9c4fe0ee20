package com.fennotor.product;

/**
 * A store product: its id and its type, "inapp" or "subs".
 */
public class ProductInfo {
    private final String productId;
    private final String type;

    public ProductInfo(String productId, String type) {
        this.productId = productId;
        // The type is stored as given; nothing checks that it is "inapp" or "subs".
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }
}
