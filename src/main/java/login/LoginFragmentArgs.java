/*
 * Holds the login screen's arguments and rebuilds them from a Bundle through fromBundle. For each
 * missing key, fromBundle falls back to the same defaults as the no-argument constructor: false,
 * -1 and null. The fields are final, and equals and hashCode use all three.
 */
package login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentArgs implements NavArgs {
  public final boolean guestEnabled;

  public final int nextDestination;

  public final String productID;

  public LoginFragmentArgs() {
    this.guestEnabled = false;
    this.nextDestination = -1;
    this.productID = null;
  }

  public LoginFragmentArgs(boolean guestEnabled, int nextDestination, String productID) {
    this.guestEnabled = guestEnabled;
    this.nextDestination = nextDestination;
    this.productID = productID;
  }

  /**
   * A null bundle makes checkNotNullParameter throw. The class loader is set before any read
   * because the Bundle uses it when unparceling its contents.
   */
  public static final LoginFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    boolean guestEnabled;
    if (bundle.containsKey("guestEnabled")) {
      guestEnabled = bundle.getBoolean("guestEnabled");
    } else {
      guestEnabled = false;
    }
    int nextDestination;
    // containsKey is checked first because getInt on a missing key returns 0, not the -1 default.
    if (bundle.containsKey("nextDestination")) {
      nextDestination = bundle.getInt("nextDestination");
    } else {
      nextDestination = -1;
    }
    String productID;
    if (bundle.containsKey("productID")) {
      productID = bundle.getString("productID");
    } else {
      productID = null;
    }
    return new LoginFragmentArgs(guestEnabled, nextDestination, productID);
  }

  @Override
  public final int hashCode() {
    int result = 0;
    // Example: guestEnabled = true, nextDestination = -1 and productID = null give 0 + 31 + (-1) =
    // 30, then 30 * 31 + 0 = 930.
    result = result * 31 + (this.guestEnabled ? 1 : 0) * 31 + this.nextDestination;
    result = result * 31 + (this.productID == null ? 0 : this.productID.hashCode());
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LoginFragmentArgs)) {
      return false;
    } else {
      LoginFragmentArgs that = (LoginFragmentArgs)other;
      if (this.guestEnabled != that.guestEnabled) {
        return false;
      } else if (this.nextDestination != that.nextDestination) {
        return false;
      } else {
        return Intrinsics.areEqual(this.productID, that.productID);
      }
    }
  }

  @Override
  public final String toString() {
    StringBuilder builder = (new StringBuilder()).append("LoginFragmentArgs(guestEnabled=").append(this.guestEnabled).append(", nextDestination=").append(this.nextDestination).append(", productID=");
    String productIDValue = this.productID;
    return builder.append(productIDValue).append(')').toString();
  }
}
