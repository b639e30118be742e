package com.belvalin.supervisor.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.e_2;
import com.belvalin.supervisor.R;

public final class ImageLoaderUtil {

    // 通用渲染器
    public static void displayImage(String path, ImageView img_show) {
        com.nostra13.universalimageloader.core.d.c listener = new com.nostra13.universalimageloader.core.d.c();
        DisplayImageOptions option = new e_2()
                // 加载中显示的图片，以及加载失败时显示的图片
                .a(R.drawable.icon_image_loading).b(R.drawable.icon_default).c(R.drawable.icon_default)
                .a(true)
                .b(true)
                .c(true)
                .a(ImageScaleType.EXACTLY)
                .a(Bitmap.Config.RGB_565)
                .a(new com.nostra13.universalimageloader.core.b.b(1000))
                .a();
        ImageLoader.getInstance().displayImage(path, img_show, option, listener);
    }

}
