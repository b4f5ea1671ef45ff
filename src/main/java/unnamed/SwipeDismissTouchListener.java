/*
 * Turns touch gestures on a story web view into swipe-to-dismiss. A drag right, or left when the
 * contract's canSwipe allows the configured direction, or down moves the view by a damped offset,
 * pauses the story and notifies the slider contract. On release the listener either calls
 * finishActivity or animates the view back and resumes the story. All gesture state lives in the
 * shared StoryTransitionAnimator: it is reset on a down outside the top strip and read on later
 * moves and on release, so down, move and up or cancel must arrive in that order. Tiny movements
 * are replayed to the web view as a tap, and moves that start no swipe go to the slider.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.calbedex.android_sdk.ui.view.StorifymeWebView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import zf.SliderStoryContractInterface;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    public final StoryTransitionAnimator transition;
    /**
     * Zero lets a rightward drag start a horizontal swipe without asking anyone. Any other value
     * allows only a leftward drag, and only while the contract's canSwipe(direction) returns true.
     */
    public final int direction;
    /**
     * Damping length for horizontal drags: the offset peaks when the drag reaches horizontalScale
     * / 1.5 and shrinks after that.
     */
    public final float horizontalScale;
    public final StorifymeWebView webView;
    public final Function0 pauseStory;
    /**
     * May be null and its referent may be cleared. Each use checks both, except one place where an
     * earlier check already guarantees a non-null reference.
     */
    public final WeakReference listenerRef;
    /**
     * Damping length for downward drags, used in the same formula as horizontalScale.
     */
    public final float verticalScale;
    public final Function0 finishActivity;
    public final Function0 resumeStory;

    public SwipeDismissTouchListener(StoryTransitionAnimator storyTransitionAnimatorInterface, int storyDirection, float horizontalScale, StorifymeWebView webView, Function0 pauseStory, WeakReference sliderStoryContractInterfaceWeakReference, float verticalScale, Function0 finishActivity, Function0 resumeStory) {
        this.transition = storyTransitionAnimatorInterface;
        this.direction = storyDirection;
        this.horizontalScale = horizontalScale;
        this.webView = webView;
        this.pauseStory = pauseStory;
        this.listenerRef = sliderStoryContractInterfaceWeakReference;
        this.verticalScale = verticalScale;
        this.finishActivity = finishActivity;
        this.resumeStory = resumeStory;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        StoryTransitionAnimator storyTransitionAnimatorInterface = this.transition;
        int storyDirection = this.direction;
        float horizontalScale = this.horizontalScale;
        StorifymeWebView webView = this.webView;
        Function0 pauseStory = this.pauseStory;
        WeakReference sliderStoryContractInterfaceWeakReference = this.listenerRef;
        float verticalScale = this.verticalScale;
        Function0 finishActivity = this.finishActivity;
        Function0 resumeStory = this.resumeStory;

        // Each callback and the web view are checked before any gesture state is touched, so a
        // null throws at once.
        Intrinsics.checkNotNullParameter(storyTransitionAnimatorInterface, "this$0");
        Intrinsics.checkNotNullParameter(webView, "$webView");
        Intrinsics.checkNotNullParameter(pauseStory, "$pauseStory");
        Intrinsics.checkNotNullParameter(finishActivity, "$finishActivity");
        Intrinsics.checkNotNullParameter(resumeStory, "$resumeStory");
        // While transitions are disabled, down, up, move, cancel and outside (actions 0 to 4) pass
        // through unconsumed. Any other action value is consumed, including pointer actions that
        // carry an index in getAction.
        if (!storyTransitionAnimatorInterface.enabled) {
            int action = motionEvent.getAction();
            return (action == 0 || action == 1 || action == 2 || action == 3 || action == 4) ? false : true;
        }
        switch (motionEvent.getAction()) {
            case 0:
                // touches starting at the very top edge are ignored for the whole gesture
                if (!(motionEvent.getY() < 20.0f)) {
                    // Raw screen coordinates are used so later deltas stay correct while the web
                    // view itself is translated.
                    storyTransitionAnimatorInterface.startX = motionEvent.getRawX();
                    storyTransitionAnimatorInterface.startY = motionEvent.getRawY();
                    // A copy is kept because the framework reuses the event it passes in; the copy
                    // is replayed to the web view when the gesture ends as a tap.
                    storyTransitionAnimatorInterface.initialMotionEvent = MotionEvent.obtain(motionEvent);
                    storyTransitionAnimatorInterface.dragX = 0.0f;
                    storyTransitionAnimatorInterface.dragY = 0.0f;
                    storyTransitionAnimatorInterface.offsetY = 0.0f;
                    storyTransitionAnimatorInterface.offsetX = 0.0f;
                    storyTransitionAnimatorInterface.finishTriggered = false;
                    storyTransitionAnimatorInterface.movedDown = false;
                    storyTransitionAnimatorInterface.swipingDown = false;
                    storyTransitionAnimatorInterface.movedRight = false;
                    storyTransitionAnimatorInterface.swipingRight = false;
                    storyTransitionAnimatorInterface.movedLeft = false;
                    storyTransitionAnimatorInterface.swipingLeft = false;
                    // Returning false lets the web view receive the down itself. ignoreGesture is
                    // not cleared here; the previous up or cancel is what clears it.
                    return false;
                }
                // Following moves return true without swiping, and the release only clears this
                // flag.
                storyTransitionAnimatorInterface.ignoreGesture = true;
                return true;
            // Cancel drops the gesture: the flag is cleared and the view is put back without
            // animation. A story paused by the drag is resumed here.
            case 3:
                storyTransitionAnimatorInterface.ignoreGesture = false;
                webView.setTranslationY(0.0f);
                webView.setTranslationX(0.0f);
                // finishTriggered is set only by the move that first displaced the view and paused
                // the story, so resume and onSwipeEnded run only in that case.
                if (storyTransitionAnimatorInterface.finishTriggered) {
                    resumeStory.invoke();
                    if (sliderStoryContractInterfaceWeakReference != null) {
                        SliderStoryContractInterface cancelledContract = (SliderStoryContractInterface) sliderStoryContractInterfaceWeakReference.get();
                        if (cancelledContract != null) {
                            cancelledContract.onSwipeEnded();
                        }
                    }
                }
                return true;
            case 1:
            case 4:
                if (!storyTransitionAnimatorInterface.ignoreGesture) {
                    // onSwipeEnded is sent on every release that is not ignored, whether or not a
                    // swipe ever started.
                    if (sliderStoryContractInterfaceWeakReference != null) {
                        SliderStoryContractInterface releasedContract = (SliderStoryContractInterface) sliderStoryContractInterfaceWeakReference.get();
                        if (releasedContract != null) {
                            releasedContract.onSwipeEnded();
                        }
                    }
                    // a gesture that barely moved is handed to the web view as a tap
                    if (storyTransitionAnimatorInterface.swipingRight || storyTransitionAnimatorInterface.swipingLeft) {
                        // Applies only while no downward swipe is also flagged. Example: a release
                        // with dragX 2 counts as a tap, so the saved down is replayed and false is
                        // returned, skipping finish and snap-back.
                        if (!storyTransitionAnimatorInterface.swipingDown && ((storyTransitionAnimatorInterface.startX == motionEvent.getRawX() || Math.abs(storyTransitionAnimatorInterface.dragX) <= 3.0f))) {
                            webView.setTranslationX(0.0f);
                            MotionEvent initialEvent = storyTransitionAnimatorInterface.initialMotionEvent;
                            if (initialEvent != null) {
                                webView.onTouchEvent(initialEvent);
                                return false;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("initialMotionEvent");
                            throw null;
                        }
                    } else if ((storyTransitionAnimatorInterface.startY == motionEvent.getRawY() || Math.abs(storyTransitionAnimatorInterface.dragY) <= 3.0f)) {
                        webView.setTranslationY(0.0f);
                        MotionEvent initialEvent = storyTransitionAnimatorInterface.initialMotionEvent;
                        if (initialEvent != null) {
                            webView.onTouchEvent(initialEvent);
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("initialMotionEvent");
                        throw null;
                    }
                    // Thresholds use the raw drag, not the damped offset, and the moved flags
                    // require the last move to have increased the drag. Example: a drag right to
                    // 120 that eases back to 100 has movedRight false, so it snaps back instead of
                    // finishing. A downward drag needs more than 400.
                    if ((storyTransitionAnimatorInterface.dragX > 50.0f && storyTransitionAnimatorInterface.movedRight) || ((storyTransitionAnimatorInterface.dragX > 50.0f && storyTransitionAnimatorInterface.movedLeft) || (storyTransitionAnimatorInterface.dragY > 400.0f && storyTransitionAnimatorInterface.movedDown))) {
                        finishActivity.invoke();
                    } else if (storyTransitionAnimatorInterface.swipingDown) {
                        // The view animates from its damped offset back to zero over 75 ms, and
                        // the listener resumes the story 100 ms after the animation ends.
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(webView, "translationY", storyTransitionAnimatorInterface.offsetY, 0.0f);
                        animatorY.setDuration(75);
                        animatorY.addListener(new ResumeStoryAnimatorListener(resumeStory));
                        animatorY.start();
                    } else if (storyTransitionAnimatorInterface.swipingRight || storyTransitionAnimatorInterface.swipingLeft) {
                        float[] values = new float[2];
                        // offsetX is stored positive for both directions, so a left swipe starts
                        // from the negated value, matching the translation applied during the
                        // move.
                        values[0] = storyTransitionAnimatorInterface.swipingRight ? storyTransitionAnimatorInterface.offsetX : -storyTransitionAnimatorInterface.offsetX;
                        values[1] = 0.0f;
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(webView, "translationX", values);
                        animatorX.setDuration(75);
                        animatorX.addListener(new ResumeStoryAnimationEndListener(resumeStory));
                        animatorX.start();
                    }
                } else {
                    // An ignored gesture ends here; clearing the flag lets the next down start
                    // normally.
                    storyTransitionAnimatorInterface.ignoreGesture = false;
                }
                return true;
            case 2:
                if (!storyTransitionAnimatorInterface.ignoreGesture) {
                    // Horizontal tracking stops once a downward swipe has been recognised.
                    if (!storyTransitionAnimatorInterface.swipingDown) {
                        float previousDragX = storyTransitionAnimatorInterface.dragX;
                        float rawY = Math.abs(motionEvent.getRawY() - storyTransitionAnimatorInterface.startY);
                        // Direction 0 tracks a rightward drag: dragX is the horizontal distance,
                        // with leftward motion clamped to zero.
                        if (storyDirection == 0) {
                            float max = Math.max(motionEvent.getRawX() - storyTransitionAnimatorInterface.startX, 0.0f);
                            storyTransitionAnimatorInterface.dragX = max;
                            // Records whether this move increased the drag, so the release can
                            // tell a drag still moving out from one being pulled back.
                            storyTransitionAnimatorInterface.movedRight = max > previousDragX;
                            // damped offset: grows with the drag but flattens out further away
                            float offset = 0.4f * max * ((float) Math.exp(((max / horizontalScale) * -1.5f)));
                            // Worked numbers with horizontalScale 1000: a drag of 100 gives 0.4 ×
                            // 100 × e^-0.15 ≈ 34.4. The offset peaks near a drag of 667 at about
                            // 98.1, and a drag of 1000 gives about 89.3.
                            storyTransitionAnimatorInterface.offsetX = offset;
                            float currentDragX = storyTransitionAnimatorInterface.dragX;
                            // The swipe starts only when vertical travel is under 0.7 of dragX: dx
                            // 100 and dy 50 give 0.5 and qualify. Once started, the flag keeps it
                            // going whatever the ratio. With dragX 0 the division gives infinity
                            // or NaN, and both fail the test.
                            if (storyTransitionAnimatorInterface.swipingRight || rawY / currentDragX < 0.7d) {
                                storyTransitionAnimatorInterface.swipingRight = true;
                                webView.setTranslationX(offset);
                                // finishTriggered makes pauseStory and onSwipeStarted fire once
                                // per gesture, on the first move with a positive offset.
                                if (!storyTransitionAnimatorInterface.finishTriggered && storyTransitionAnimatorInterface.offsetX > 0.0f) {
                                    storyTransitionAnimatorInterface.finishTriggered = true;
                                    pauseStory.invoke();
                                    if (sliderStoryContractInterfaceWeakReference != null) {
                                        SliderStoryContractInterface startedContract = (SliderStoryContractInterface) sliderStoryContractInterfaceWeakReference.get();
                                        if (startedContract != null) {
                                            startedContract.onSwipeStarted();
                                        }
                                    }
                                }
                                // The move is consumed only while the view is displaced; at zero
                                // offset the web view receives it.
                                return storyTransitionAnimatorInterface.offsetX > 0.0f;
                            }
                        } else {
                            SliderStoryContractInterface directionContract = sliderStoryContractInterfaceWeakReference != null ? (SliderStoryContractInterface) sliderStoryContractInterfaceWeakReference.get() : null;
                            // A leftward swipe needs a live contract that permits the configured
                            // direction; otherwise control falls through to vertical tracking.
                            boolean swipeAllowed = directionContract != null && directionContract.canSwipe(storyDirection);
                            if (swipeAllowed) {
                                float max2 = Math.max(storyTransitionAnimatorInterface.startX - motionEvent.getRawX(), 0.0f);
                                storyTransitionAnimatorInterface.dragX = max2;
                                storyTransitionAnimatorInterface.movedLeft = max2 > previousDragX;
                                float leftOffset = 0.4f * max2 * ((float) Math.exp(((max2 / horizontalScale) * -1.5f)));
                                storyTransitionAnimatorInterface.offsetX = leftOffset;
                                float leftDragX = storyTransitionAnimatorInterface.dragX;
                                if (storyTransitionAnimatorInterface.swipingLeft || rawY / leftDragX < 0.7d) {
                                    storyTransitionAnimatorInterface.swipingLeft = true;
                                    // The leftward offset is stored positive and applied negated.
                                    webView.setTranslationX(-leftOffset);
                                    if (!storyTransitionAnimatorInterface.finishTriggered && storyTransitionAnimatorInterface.offsetX > 0.0f) {
                                        storyTransitionAnimatorInterface.finishTriggered = true;
                                        pauseStory.invoke();
                                        // The reference is non-null here because swipeAllowed
                                        // needed a contract obtained from it; only its referent
                                        // can have been cleared since.
                                        SliderStoryContractInterface currentContract = (SliderStoryContractInterface) sliderStoryContractInterfaceWeakReference.get();
                                        if (currentContract != null) {
                                            currentContract.onSwipeStarted();
                                        }
                                    }
                                    return storyTransitionAnimatorInterface.offsetX > 0.0f;
                                }
                            }
                        }
                    }
                    // Vertical tracking runs unless a rightward swipe is active, using
                    // verticalScale and the same damping formula as the horizontal case.
                    if (!storyTransitionAnimatorInterface.swipingRight) {
                        float previousDragY = storyTransitionAnimatorInterface.dragY;
                        float max3 = Math.max(motionEvent.getRawY() - storyTransitionAnimatorInterface.startY, 0.0f);
                        storyTransitionAnimatorInterface.dragY = max3;
                        storyTransitionAnimatorInterface.movedDown = max3 > previousDragY;
                        float offsetY = 0.4f * max3 * ((float) Math.exp(((max3 / verticalScale) * -1.5f)));
                        storyTransitionAnimatorInterface.offsetY = offsetY;
                        float abs = Math.abs(motionEvent.getRawX() - storyTransitionAnimatorInterface.startX);
                        float currentDragY = storyTransitionAnimatorInterface.dragY;
                        // The ratio here is horizontal travel over dragY: dx 30 and dy 100 give
                        // 0.3, which starts the downward swipe.
                        if (storyTransitionAnimatorInterface.swipingDown || abs / currentDragY < 0.7d) {
                            storyTransitionAnimatorInterface.swipingDown = true;
                            webView.setTranslationY(offsetY);
                            if (!storyTransitionAnimatorInterface.finishTriggered && storyTransitionAnimatorInterface.offsetY > 0.0f) {
                                storyTransitionAnimatorInterface.finishTriggered = true;
                                pauseStory.invoke();
                                if (sliderStoryContractInterfaceWeakReference != null) {
                                    SliderStoryContractInterface downContract = (SliderStoryContractInterface) sliderStoryContractInterfaceWeakReference.get();
                                    if (downContract != null) {
                                        downContract.onSwipeStarted();
                                    }
                                }
                            }
                            return storyTransitionAnimatorInterface.offsetY > 0.0f;
                        }
                    }
                } else {
                    // Moves of an ignored gesture are consumed, so neither the web view nor the
                    // slider sees them.
                    return true;
                }
                break;
            default:
                // Other action values are left unconsumed and are not forwarded to the slider.
                return false;
        }
        // no swipe recognised: let the slider handle the move
        if (sliderStoryContractInterfaceWeakReference != null) {
            SliderStoryContractInterface sliderContract = (SliderStoryContractInterface) sliderStoryContractInterfaceWeakReference.get();
            if (sliderContract != null) {
                sliderContract.onSliderTouchEvent(motionEvent);
            }
        }
        // Reached only from a move that started or continued no swipe; returning false lets the
        // web view handle it as well.
        return false;
    }
}
