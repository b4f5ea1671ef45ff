/*
 * Describes one navigation action for the AndroidX Navigation component: getActionId returns a
 * fixed action id and getArguments packs the four public fields into a Bundle for the destination.
 * The fields are final and set once in the constructor. equals, hashCode and toString use those
 * four values and leave out actionId, which is the same for every instance.
 */
package login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginFragmentPopToRegisterFragment implements NavDirections {
  public final boolean fromCheckout;

  public final String name;

  public final String surname;

  public final String email;

  public final int actionId;

  /**
   * The no-argument form uses the defaults false and null for every string.
   */
  public ActionLoginFragmentPopToRegisterFragment() {
    this(false, null, null, null);
  }

  public ActionLoginFragmentPopToRegisterFragment(boolean fromCheckout, String name,
      String surname, String email) {
    this.fromCheckout = fromCheckout;
    this.name = name;
    this.surname = surname;
    this.email = email;
    this.actionId = 2131361954;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  /**
   * Builds a new Bundle on each call and always writes all four keys; a null string is stored as a
   * null value under its key rather than omitted, so the receiving side still sees the key as
   * present.
   */
  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    result.putBoolean("fromCheckout", this.fromCheckout);
    result.putString("name", this.name);
    result.putString("surname", this.surname);
    result.putString("email", this.email);
    return result;
  }

  @Override
  public final int hashCode() {
    // Example: fromCheckout = true with all strings null gives 31, then 961, then 29791, which is
    // returned unchanged.
    int result = (this.fromCheckout ? 1 : 0) * 31;
    result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
    result = (result + (this.surname == null ? 0 : this.surname.hashCode())) * 31;
    return result + (this.email == null ? 0 : this.email.hashCode());
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionLoginFragmentPopToRegisterFragment)) {
      return false;
    } else {
      ActionLoginFragmentPopToRegisterFragment that = (ActionLoginFragmentPopToRegisterFragment)other;
      if (this.fromCheckout != that.fromCheckout) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.surname, that.surname)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.email, that.email);
      }
    }
  }

  @Override
  public final String toString() {
    StringBuilder builder = (new StringBuilder())
            .append("ActionLoginFragmentPopToRegisterFragment(fromCheckout=").append(this.fromCheckout)
            .append(", name=").append(this.name)
            .append(", surname=").append(this.surname)
            .append(", email=");
    String emailValue = this.email;
    return builder.append(emailValue)
            .append(')')
            .toString();
  }
}
