// Replacement for PictureSelector's ImageEngine: the loader the app supplies (weight/pictureselector/GlideEngine).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
