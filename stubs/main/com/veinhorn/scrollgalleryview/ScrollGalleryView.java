/*
 * Small replacement of the scroll-gallery library's view (the library is served by no registry):
 * a pager showing one image per page above a strip of thumbnails. Only the members the app calls.
 */
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class ScrollGalleryView extends LinearLayout {
    private static final ImageLoader.Callback NO_CALLBACK = new ImageLoader.Callback() {
        @Override
        public void onComplete() {
        }
    };

    private final List<MediaInfo> media = new ArrayList<>();
    private final ViewPager pager;
    private final HorizontalScrollView strip;
    private final LinearLayout thumbnails;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideThumbnails = new Runnable() {
        @Override
        public void run() {
            strip.setVisibility(GONE);
        }
    };
    private int thumbnailSize = 100;
    private int hideAfterMs;
    private boolean hideOnClick;
    private boolean zoom;
    private FragmentManager fragmentManager;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return media.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = createPage(container.getContext());
                media.get(position).getLoader().load(container.getContext(), image, NO_CALLBACK);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        strip = new HorizontalScrollView(context);
        thumbnails = new LinearLayout(context);
        strip.addView(thumbnails);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A page sized to the screen before loading, since loaders scale to the view's layout size. */
    private ImageView createPage(Context context) {
        final ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = pager.getHeight() > 0 ? pager.getHeight() : getResources().getDisplayMetrics().heightPixels;
        image.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        final GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (hideOnClick) {
                    if (strip.getVisibility() == VISIBLE) strip.setVisibility(GONE);
                    else showThumbnails();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoom) {
                    float scale = image.getScaleX() > 1 ? 1 : 2;
                    image.setScaleX(scale);
                    image.setScaleY(scale);
                }
                return true;
            }
        });
        image.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestures.onTouchEvent(event);
            }
        });
        return image;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    public void hideThumbnailsAfter(int ms) {
        hideAfterMs = ms;
        showThumbnails();
    }

    public void setThumbnailSize(int size) {
        thumbnailSize = size;
    }

    public void hideThumbnailsOnClick(boolean hide) {
        hideOnClick = hide;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /** Shows the strip, hiding it again after the configured delay. */
    public void showThumbnails() {
        strip.setVisibility(VISIBLE);
        handler.removeCallbacks(hideThumbnails);
        if (hideAfterMs > 0) handler.postDelayed(hideThumbnails, hideAfterMs);
    }

    public void addMedia(MediaInfo info) {
        final int position = media.size();
        media.add(info);
        ImageView thumbnail = new ImageView(getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setLayoutParams(new LayoutParams(thumbnailSize, thumbnailSize));
        thumbnail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        info.getLoader().loadThumbnail(getContext(), thumbnail, NO_CALLBACK);
        thumbnails.addView(thumbnail);
        pager.getAdapter().notifyDataSetChanged();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void clearGallery() {
        media.clear();
        thumbnails.removeAllViews();
        pager.getAdapter().notifyDataSetChanged();
    }
}
