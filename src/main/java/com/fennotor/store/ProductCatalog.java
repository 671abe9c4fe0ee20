package com.fennotor.store;

import com.fennotor.product.ProductInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The game's products. The game passes a position in this list to FennoTorSdk.buyGoods. The
 * types are the string literals "inapp" and "subs", because buyGoods compares them with ==.
 * The product ids are placeholders.
 */
public class ProductCatalog {
    /**
     * The order is the contract with the game: indexes 0 to 3 as listed. Reordering changes what
     * each buyGoods index buys.
     */
    public static final List<ProductInfo> products = Arrays.asList(
            new ProductInfo("com.gamestudio.example.coins_small", "inapp"),
            new ProductInfo("com.gamestudio.example.coins_large", "inapp"),
            new ProductInfo("com.gamestudio.example.remove_ads", "inapp"),
            new ProductInfo("com.gamestudio.example.vip_weekly", "subs"));
}
