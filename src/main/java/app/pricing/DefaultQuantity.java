/*
 * QuantityProvider that answers 1 for every quantity request.
 */
package app.pricing;

public final class DefaultQuantity implements QuantityProvider {
   @Override
    public final int getQuantity() {
      return 1;
   }
}
