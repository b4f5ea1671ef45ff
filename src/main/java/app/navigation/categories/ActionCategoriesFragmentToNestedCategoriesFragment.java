/*
 * Describes one navigation action as a NavDirections value that carries a toolbar title and packs
 * it into a fresh Bundle whenever a NavController asks for arguments. Equality, hashing and
 * toString look only at the title, so two instances with equal titles, including two null titles,
 * count as the same direction.
 */
package app.navigation.categories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCategoriesFragmentToNestedCategoriesFragment implements NavDirections {
  public final String toolbarTitle;

  public final int actionId;

  public ActionCategoriesFragmentToNestedCategoriesFragment(String toolbarTitle) {
    this.toolbarTitle = toolbarTitle;
    // The action id is the same for every instance and never comes from the caller, which is why
    // equals and hashCode can ignore it.
    this.actionId = 2131361857;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    __outBundle.putString("toolbarTitle", this.toolbarTitle);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public int hashCode() {
    return toolbarTitle != null ? toolbarTitle.hashCode() : 0;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ActionCategoriesFragmentToNestedCategoriesFragment)) {
        return false;
    }
    ActionCategoriesFragmentToNestedCategoriesFragment that = (ActionCategoriesFragmentToNestedCategoriesFragment) object;
    if(!Intrinsics.areEqual(this.toolbarTitle, that.toolbarTitle)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "ActionCategoriesFragmentToNestedCategoriesFragment(toolbarTitle=" + toolbarTitle + ")";
  }
}
