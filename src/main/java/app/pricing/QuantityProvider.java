/*
 * Single-method contract that supplies an item quantity as an int.
 */
package app.pricing;

public interface QuantityProvider {
    int getQuantity();
}
