/*
 * Shows an image from a rewritten path in an ImageView through Universal Image Loader, with the
 * same options on every call. It shows a loading icon while fetching and a default icon for an
 * empty URI or a failure. Images are cached in memory and on disk, oriented by EXIF, scaled
 * exactly and faded in over one second.
 */
package com.belvalin.supervisor.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.net.RequestManager;

public final class ImageLoaderUtil {

    // 通用渲染器
    public static void displayImage(String path, ImageView img_show) {
        SimpleImageLoadingListener listener = new SimpleImageLoadingListener();
        // RGB_565 stores 2 bytes per pixel instead of 4, so a 1000x1000 image takes about 2 MB
        // rather than 4 MB.
        DisplayImageOptions option = new DisplayImageOptions.Builder()
                // 加载中显示的图片，以及加载失败时显示的图片
                .showImageOnLoading(R.drawable.icon_image_loading).showImageForEmptyUri(R.drawable.icon_default).showImageOnFail(R.drawable.icon_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(1000))
                .build();
        ImageLoader.getInstance().displayImage(RequestManager.rewrite(path), img_show, option, listener);
    }

}
