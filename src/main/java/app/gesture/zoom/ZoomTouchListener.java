/*
 * Lets the user pinch-zoom a view through an overlay copy of it. onTouch passes every event to a
 * ScaleGestureDetector and a GestureDetector, then runs a state machine with three states: rest,
 * one finger down, and zooming. When a second pointer lands while one is down, the view is drawn
 * into a bitmap, and an ImageView showing it is placed at the same window position above a
 * background view in the container. The original view is hidden and ancestors are told not to
 * intercept touches. Pinching scales the copy and darkens the background, and moving drags it.
 * Lifting a finger animates the copy back, and resetRunnable then removes the overlays and resets
 * all state.
 */
package app.gesture.zoom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import app.callback.AdapterCallback;
import app.container.ContainerHolder;
import app.forms.CameraUpdateFactoryHolder;
import app.forms.FormUtils;
import app.photo.PhotoPagerAdapter;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZoomTouchListener implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
   public ScaleGestureDetector scaleDetector;
   public GestureDetector gestureDetector;
   public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
           // A single tap is forwarded to the owner's adapter. The cast requires owner.adapter to
           // be a PhotoPagerAdapter, or a ClassCastException is thrown.
           AdapterCallback callback = owner;
           if (callback != null) {
              PhotoPagerAdapter adapter = (PhotoPagerAdapter) callback.adapter;
              Function0<Unit> clickCallback = adapter.clickCallback;
              if (clickCallback != null)
                 clickCallback.invoke();
           }
           return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
           if (doubleTapListener != null)
              doubleTapListener.onDoubleTap();
           return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
           if (longPressListener != null)
              longPressListener.onLongPress();
        }
    };
    public final AdapterCallback owner;
    public final LongPressListener longPressListener;
    public final DoubleTapListener doubleTapListener;

    public ZoomTouchListener(ContainerHolder container, View parentView, CameraUpdateFactoryHolder config, AdapterCallback owner) {
       this.container = container;
       this.parentView = parentView;
       this.config = config;
       this.interpolator = new AccelerateDecelerateInterpolator();
       this.scaleDetector = new ScaleGestureDetector(parentView.getContext(), this);
       this.gestureDetector = new GestureDetector(parentView.getContext(), gestureListener);
       this.callback = null;
       this.owner = owner;
       this.longPressListener = null;
       // Both listener fields are final and set to null here, so the double-tap and long-press
       // handlers call nothing. callback is public and may be assigned after construction.
       this.doubleTapListener = null;
    }

    /**
     * Holds one of the TOUCH_STATE_* values: 0 at rest, 1 with one finger down, 2 while the
     * overlay copy is zooming.
     */
    public int touchState = 0;
    private static final int TOUCH_STATE_DOWN = 1;
    private static final int TOUCH_STATE_ZOOMING = 2;
    private static final int TOUCH_STATE_REST = 0;

    /**
     * Running zoom factor for the current pinch, kept between 1 and 5 by onScale and set back to 1
     * when the pinch ends.
     */
    public float scale = 1f;

    public PointF startPoint = new PointF();
    public PointF lastPoint = new PointF();

    /**
     * Window position of parentView, captured when zooming starts. The copy is placed there first
     * and animated back to it at the end.
     */
    public Point offset = new Point();

    public ContainerHolder container;

    public View parentView;
    public ImageView zoomedImage;
    public View backgroundView;

    public boolean isAnimating = false;

    public CameraUpdateFactoryHolder config;
    public Interpolator interpolator;

    /**
     * Walks up through every ancestor until getParent returns null, asking each one not to
     * intercept, so scrolling or paging parents cannot take the gesture mid-zoom.
     */
    public void disallowInterceptUpwards(ViewParent viewParent) {
       viewParent.requestDisallowInterceptTouchEvent(true);
       if (viewParent.getParent() != null)
          disallowInterceptUpwards(viewParent.getParent());
    }

    public ZoomCallback callback;

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
       // Returning false while no overlay exists tells the detector not to continue recognising
       // this gesture, so a pinch is ignored before zooming has set up the copy.
       if (zoomedImage == null)
          return false;

       return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
       if (zoomedImage == null)
          return false;

       float scaleFactor = detector.getScaleFactor();

       scale *= scaleFactor;
       // For example, scale 4.0 with factor 1.5 gives 6.0, clamped to 5.0; scale 1.5 with factor
       // 0.5 gives 0.75, raised to 1.0.
       scale = Math.max(1f, Math.min(scale, 5.0f));

       zoomedImage.setScaleX(scale);
       zoomedImage.setScaleY(scale);

       // Alpha is (scale - 1) / 2, capped at 0.75. Scale 1 gives 0 (transparent), scale 2 gives
       // 0.5 (byte 127), and from scale 2.5 upward it stays at 0.75 (byte 191).
       float alpha = Math.min(0.75f, 2f * (scale - 1f) / 4f);
       int color = Color.argb((int) (alpha * 255), 0, 0, 0);

       backgroundView.setBackgroundColor(color);

       return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
       // Only the stored factor resets. The copy keeps its current visual scale until the return
       // animation takes it back to 1.
       scale = 1f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

       // Touches are swallowed during the return animation or when more than two pointers are
       // down. Returning true keeps the rest of the event stream coming to this listener.
       if (isAnimating || event.getPointerCount() > 2)
          return true;

       // Both detectors see every event before the state machine, so pinch and tap detection work
       // on the same stream whatever the current state.
       scaleDetector.onTouchEvent(event);
       gestureDetector.onTouchEvent(event);

       // The mask strips the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
       // match whichever finger caused them.
       switch (event.getAction() & MotionEvent.ACTION_MASK) {
          // Any press while one finger is already down starts zooming.
          case MotionEvent.ACTION_DOWN:
          case MotionEvent.ACTION_POINTER_DOWN: {
             if (touchState == TOUCH_STATE_REST) {
                touchState = TOUCH_STATE_DOWN;
             } else if (touchState == TOUCH_STATE_DOWN) {
                touchState = TOUCH_STATE_ZOOMING;
                // lastPoint receives the reference point FormUtils.setMidpoint computes from this
                // event, and later moves are measured against it.
                FormUtils.setMidpoint(lastPoint, event);

                View photo = parentView;
                zoomedImage = new ImageView(parentView.getContext());

                zoomedImage.setLayoutParams(new ViewGroup.LayoutParams(parentView.getWidth(), parentView.getHeight()));

                // The snapshot matches the view's size at 4 bytes per pixel; for example, a
                // 1080x1080 view takes about 4.7 MB.
                Bitmap bitmap = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
                photo.draw(new Canvas(bitmap));
                zoomedImage.setImageBitmap(bitmap);

                int[] screenPosition = new int[2];
                photo.getLocationInWindow(screenPosition);
                // The copy goes to the original's window coordinates so it covers it, and the
                // return animation targets the same offset.
                offset = new Point(screenPosition[0], screenPosition[1]);

                zoomedImage.setX(offset.x);
                zoomedImage.setY(offset.y);

                if (backgroundView == null)
                   backgroundView = new View(parentView.getContext());

                // Resource 0 clears any previous background, so a reused background view starts
                // transparent until onScale colours it.
                backgroundView.setBackgroundResource(0);

                // The background is added before the copy, so the copy is drawn above it.
                container.getContainerView().addView(backgroundView);
                container.getContainerView().addView(zoomedImage);

                photo.getParent().requestDisallowInterceptTouchEvent(true);
                if (photo.getParent().getParent() != null)
                   disallowInterceptUpwards(photo.getParent().getParent());

                // The original is hidden so that only the overlay copy is seen scaling and moving.
                photo.setVisibility(View.INVISIBLE);
                showBackgroundImpl(true);

                if (callback != null)
                   callback.onZoomStart();
             }
             break;
          }
          case MotionEvent.ACTION_POINTER_UP:
          case MotionEvent.ACTION_CANCEL:
          case MotionEvent.ACTION_UP: {
             switch (touchState) {
                case TOUCH_STATE_ZOOMING: {
                   // The background goes away at once while the copy animates back. isAnimating is
                   // set before the animation so onTouch drops every event until resetRunnable
                   // clears it. touchState stays at zooming until then.
                   container.getContainerView().removeView(backgroundView);

                   showBackgroundImpl(false);

                   // Animate the ImageView back to its original position
                   isAnimating = true;
                   zoomedImage.animate().x(offset.x).y(offset.y).scaleX(1f).scaleY(1f).setInterpolator(interpolator)
                         .withEndAction(resetRunnable).start();

                   break;
                }
                case TOUCH_STATE_DOWN: {
                   // One finger lifted without a second one ever landing goes back to rest without
                   // creating any overlay.
                   touchState = TOUCH_STATE_REST;
                   return true;
                }
                case TOUCH_STATE_REST: {
                   return true;
                }
             }
             break;
          }
          case MotionEvent.ACTION_MOVE: {
             if (touchState == TOUCH_STATE_ZOOMING) {

                // startPoint is reused as scratch space. The new position is the current point
                // minus lastPoint plus offset: with lastPoint (500, 800), offset (0, 200) and the
                // current point at (530, 760), the copy moves to (30, 160).
                FormUtils.setMidpoint(startPoint, event);

                float newMoveTouchX = startPoint.x;
                float newMoveTouchY = startPoint.y;

                startPoint.x = newMoveTouchX - this.lastPoint.x;
                startPoint.y = newMoveTouchY - this.lastPoint.y;

                startPoint.x += offset.x;
                startPoint.y += offset.y;

                zoomedImage.setX(startPoint.x);
                zoomedImage.setY(startPoint.y);
             }
             break;
          }

       }
       return true;
    }

    private void showBackgroundImpl(boolean isShown) {
       // Only requires config to be non-null, throwing NullPointerException otherwise; the isShown
       // argument is not read.
       Objects.requireNonNull(config);
    }

    /**
     * Runs when the return animation ends. It removes both overlay views, shows the original again
     * and clears the touch points. isAnimating is cleared only after that cleanup, and touchState
     * returns to rest so the next gesture starts fresh.
     */
    public Runnable resetRunnable = new Runnable() {
       @Override
       public void run() {
          container.getContainerView().removeView(backgroundView);
          container.getContainerView().removeView(zoomedImage);
          parentView.setVisibility(View.VISIBLE);
          // With zoomedImage null, onScaleBegin and onScale ignore pinches until a new zoom
          // creates another copy.
          zoomedImage = null;
          startPoint = new PointF();
          lastPoint = new PointF();
          isAnimating = false;
          touchState = TOUCH_STATE_REST;

          if (callback != null) {
             callback.onZoomEnd();
          }
          showBackgroundImpl(false);
       }
    };
}
