/*
 * Animator listener that dismisses its popup once the animation ends; start, repeat and cancel do
 * nothing here.
 */
package dialogs;

import android.animation.Animator;
import android.widget.PopupWindow;

public final class PopupDismissListener implements Animator.AnimatorListener {
    public final PopupWindow popup;

    public PopupDismissListener(PopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after a cancel too, so a cancelled animation still
        // dismisses the popup.
        this.popup.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
