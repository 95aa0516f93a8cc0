/*
 * Loads url into imageView through Glide, cropped to a circle; Glide fetches the image off the
 * main thread.
 */
package com.sj33333.wisdomtown.lunjiao.Util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    public static void LoadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
