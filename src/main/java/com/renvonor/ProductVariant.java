package com.renvonor;

/**
 * One variant of a product (its captions' values, recid and stock) as SyncOfflinedataActivity reads
 * them from the product master; the sync keeps them as JSON text, so nothing is called on it.
 */
public class ProductVariant {
}
