/*
 * Fieldless result type; QCInitListener.onProductQueryResult receives a list of it.
 */
package com.selvovia.sdk.entity;

public class ProductQueryResult {
}
