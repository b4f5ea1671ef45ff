/*
 * Navigation directions to the add-to-basket complement dialog, carrying one optional image URL.
 * Both constructors set the same constant action id, so equality and hashing depend only on
 * imgUrl, and getArguments builds a new Bundle on each call.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

import net.galviza.client.karacaeu.R;

public final class ToAddToBasketComplementDialogAction implements NavDirections {
    public final int actionId;
    public final String imgUrl;

    public ToAddToBasketComplementDialogAction() {
        // The no-argument form leaves imgUrl null, and getArguments still writes that null under
        // "img_url".
        this.imgUrl = null;
        this.actionId = R.id.toAddToBasketComplementDialog;
    }

    public ToAddToBasketComplementDialogAction(String imgUrl) {
        this.imgUrl = imgUrl;
        this.actionId = R.id.toAddToBasketComplementDialog;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("img_url", this.imgUrl);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToAddToBasketComplementDialogAction)) {
            return false;
        }
        ToAddToBasketComplementDialogAction toAddToBasketComplementDialogAction = (ToAddToBasketComplementDialogAction) obj;
        if (!Objects.equals(this.imgUrl, toAddToBasketComplementDialogAction.imgUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.imgUrl;
        // A null URL hashes to 0, which matches equals treating two null URLs as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the labelled prefix, imgUrl and a closing parenthesis to the helper calls.
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ActionProductDetailFragmentToAddToBasketComplementDialog(imgUrl="), this.imgUrl, ')');
    }
}
