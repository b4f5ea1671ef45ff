/*
 * Turns touches on a story item into a press effect and a delayed open. A down event tints the
 * avatar and records the start point, and moves decide whether the gesture became a swipe. An up
 * or outside event without a swipe launches the open coroutine and a shrink-and-restore animation.
 * The start point, distances and swiped flag live on the adapter, so all item listeners of one
 * adapter share them.
 */
package app.listeners2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calbedex.android_sdk.R;
import com.calbedex.android_sdk.ui.view.DelayedHolderClickCoroutine;
import com.calbedex.android_sdk.ui.view.StoryItem;

import model.StoryItem2;

import app.calbedex.widget.StoriesViewAttributes;
import app.calbedex.widget.StoryWidgetStyle;

public final class StoryTouchListener implements View.OnTouchListener {

    public final View itemView;

    public final StoryAdapter adapter;

    public final StoryItem2 story;

    public final StoryAdapter.StoryViewHolder holder;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View itemView2 = itemView;
        StoryAdapter adapter2 = adapter;
        StoryItem2 story2 = story;
        StoryAdapter.StoryViewHolder holder2 = holder;
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN; itemView must be a StoryItem or the cast throws, and
            // returning true keeps this gesture's later events coming here.
            case 0: {
                StoryItem storyItem = (StoryItem) itemView2;
                storyItem.getCircleImageView().setColorFilter(ContextCompat.getColor(storyItem.getContext(), R.color.image_overlay), PorterDuff.Mode.SRC_OVER);
                storyItem.getCircleImageView().invalidate();
                adapter2.touchDownX = event.getRawX();
                adapter2.touchDownY = event.getRawY();
                adapter2.swiped = false;
                adapter2.touchX = 0f;
                adapter2.touchY = 0f;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE: {
                if (!adapter2.swiped) {
                    new DelayedHolderClickCoroutine(adapter2, story2, holder2, itemView2).launchIn(adapter2.scope);
                    // ClearStoryPressTask clears the pressed look 800 ms later on the main thread,
                    // apart from the coroutine.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.ClearStoryPressTask(itemView2, 4), 800L);
                    StoryWidgetStyle storyWidgetStyle = adapter2.getWidgetState();
                    StoriesViewAttributes overrides;
                    Integer itemOpeningAnimationDurationInMillis;
                    // Uses the itemOpeningAnimationDurationInMillis override when the style, its
                    // overrides and that value are all non-null, otherwise 200 ms.
                    long animDuration = (storyWidgetStyle != null && (overrides = storyWidgetStyle.overrides) != null && (itemOpeningAnimationDurationInMillis = overrides.itemOpeningAnimationDurationInMillis) != null) ? itemOpeningAnimationDurationInMillis : 200L;

                    ScaleRestoreListener restoreListener = new ScaleRestoreListener(itemView2, animDuration);
                    ObjectAnimator zoomOutAnim = ObjectAnimator.ofPropertyValuesHolder(itemView2, PropertyValuesHolder.ofFloat("scaleX", 0.95f), PropertyValuesHolder.ofFloat("scaleY", 0.95f));
                    // Shrinking to 95% takes half the duration and ScaleRestoreListener the other
                    // half: 200 ms gives 100 plus 100, and an odd override such as 301 gives 150
                    // plus 150 after integer division.
                    zoomOutAnim.setDuration(animDuration / 2);
                    zoomOutAnim.addListener(restoreListener);
                    zoomOutAnim.start();
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (adapter2.swiped) return false;
                // touchX and touchY are distances from the down point, but the test compares each
                // with the previous move's value, so only a jump between two events counts: from x
                // 100, a move to 102 steps 2, then 106 steps 4 and marks a swipe.
                float previousTouchX = adapter2.touchX;
                adapter2.touchX = Math.abs(event.getRawX() - adapter2.touchDownX);
                float previousTouchY = adapter2.touchY;
                adapter2.touchY = Math.abs(event.getRawY() - adapter2.touchDownY);
                // a move of more than 3px counts as a swipe and cancels the press
                if (Math.abs(adapter2.touchX - previousTouchX) > 3.0f || Math.abs(adapter2.touchY - previousTouchY) > 3.0f) {
                    adapter2.swiped = true;
                    ((StoryItem) itemView2).clearColorFilter();
                }
                return false;
            }
            // Other actions, such as a cancel, count as a swipe, so a following up event opens
            // nothing.
            default:
                adapter2.swiped = true;
                ((StoryItem) itemView2).clearColorFilter();
                return false;
        }
    }

    public StoryTouchListener(View itemView, StoryAdapter adapter, StoryItem2 story, StoryAdapter.StoryViewHolder holder) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.story = story;
        this.holder = holder;
    }
}
