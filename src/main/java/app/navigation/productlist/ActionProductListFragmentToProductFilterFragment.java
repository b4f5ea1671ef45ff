/*
 * Describes the navigation action toward the product filter screen as a NavDirections value
 * carrying an optional search query. Both constructors set the same fixed action id, and equality,
 * hashing and toString depend on the query alone.
 */
package app.navigation.productlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionProductListFragmentToProductFilterFragment implements NavDirections {
  public final String query;

  public final int actionId;

  public ActionProductListFragmentToProductFilterFragment() {
    // With no argument the query stays null; getArguments still writes the key, just with a null
    // value.
    this.query = null;
    this.actionId = 2131361991;
  }

  public ActionProductListFragmentToProductFilterFragment(String query) {
    this.query = query;
    this.actionId = 2131361991;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The key is written even when query is null, so a reader's containsKey check sees it present
    // with a null value.
    __outBundle.putString("query", this.query);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public int hashCode() {
    return query == null ? 0 : query.hashCode();
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ActionProductListFragmentToProductFilterFragment)) {
        return false;
    }
    ActionProductListFragmentToProductFilterFragment that = (ActionProductListFragmentToProductFilterFragment) object;
    if(!Intrinsics.areEqual(this.query, that.query)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "ActionProductListFragmentToProductFilterFragment(query=" + query + ")";
  }
}
