/*
 * ViewPager adapter that creates one image page per URL in imageUrls. It loads each URL into the
 * page with Glide, using shared placeholder, error and fallback drawables. The base class puts a
 * plain ImageView on each page and gives it a ZoomTouchListener. On page 0 it also requests the
 * thumbnail URL, when one is given. The nested subclass puts a TouchImageView on each page
 * instead, with no listener and no thumbnail. Each page's view is itself the key object the pager
 * tracks.
 */
package app.photo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.gesture.zoom.ZoomDefaults;
import app.gesture.zoom.ZoomTouchListener;

import com.bumptech.glide.Glide;
import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.container.ContainerHolder;

import com.bumptech.glide.request.RequestOptions;

import app.callback.AdapterCallback;

import net.galviza.client.karacaeu.R;

/**
 * Pager adapter that shows one image per page, loaded with Glide.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public final Activity activity;
    public final String[] imageUrls;
    public final Function0<Unit> clickCallback;
    /**
     * A null value turns off the thumbnail request, even on the first page.
     */
    public final String thumbnailUrl;

    public PhotoPagerAdapter(Activity activity, String[] imageUrls,
                             String thumbnailUrl,
                             Function0<Unit> clickCallback) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.thumbnailUrl = thumbnailUrl;
        this.clickCallback = clickCallback;
    }

    @Override
    public final int getCount() {
        // Each URL index maps to exactly one page, so an empty array gives a pager with no pages.
        return imageUrls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageView imageView = new ImageView(activity);

        // Every page gets its own holder and callback, and the callback is given this adapter.
        ContainerHolder containerHolder = new ContainerHolder(activity, 6);
        AdapterCallback notifyDSCallback =
                new AdapterCallback(this);

        imageView.setOnTouchListener(new ZoomTouchListener(
                containerHolder,
                imageView,
                ZoomDefaults.config,
                notifyDSCallback)
        );
        // On the first page the thumbnail URL is requested alongside the full image.
        if (position == 0 && thumbnailUrl != null) {
            // The thumbnail request gets fitCenter, while the main request uses dontTransform to
            // skip any transformation of the full image.
            Glide.with(activity)
                    .load(imageUrls[position])
                    .thumbnail(Glide.with(activity)
                            .load(thumbnailUrl)
                            .placeholder(R.drawable.ic_image)
                            .error(R.drawable.ic_broken_image)
                            .fallback(R.drawable.ic_broken_image)
                            .fitCenter())
                    .placeholder(R.drawable.ic_image)
                    .error(R.drawable.ic_broken_image)
                    .fallback(R.drawable.ic_broken_image)
                    .apply(new RequestOptions().dontTransform())
                    .into(imageView);
        } else {
            Glide.with(activity)
                    .load(imageUrls[position])
                    .placeholder(R.drawable.ic_image)
                    .error(R.drawable.ic_broken_image)
                    .fallback(R.drawable.ic_broken_image)
                    .apply(new RequestOptions().dontTransform())
                    .into(imageView);
        }
        // CENTER_INSIDE scales the image down to fit the page but never scales it up.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The view is added to the container and also returned as the page key, which
        // isViewFromObject matches by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container,
                                  int position, Object obj) {
        // The key is the view that instantiateItem returned, so it can be cast back and removed
        // directly.
        container.removeView((View) obj);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final int getItemPosition(Object obj) {
        // POSITION_NONE marks every page as gone, so notifyDataSetChanged makes the pager destroy
        // and rebuild its pages.
        return POSITION_NONE;
    }

    /**
     * The super call passes null for the thumbnail URL and for the click callback.
     */
    public static final class TouchPhotoPagerAdapter extends PhotoPagerAdapter {
        public TouchPhotoPagerAdapter(Activity activity, String[] imageUrls) {
            super(activity, imageUrls, null, null);
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // No ZoomTouchListener is attached to this view, unlike in the base class.
            TouchImageView imageView = new TouchImageView(container.getContext(), null, 0);
            // The placeholder here is ic_loading, not the ic_image drawable the base class uses.
            Glide.with(activity)
                    .load(imageUrls[position])
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_broken_image)
                    .fallback(R.drawable.ic_broken_image)
                    .apply(new RequestOptions().dontTransform())
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            container.addView(imageView);
            return imageView;
        }
    }
}
