// Stand-in for com.youth.banner.loader.ImageLoader (the com.youth.banner library is not served).
// Written from its caller: commonlibrary's GlideImageLoader overrides displayImage; the Banner
// stand-in asks it for each page's ImageView and then to fill it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Fills imageView with the image that path names (a URL, a resource id, a file...). */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view one banner page shows its image in. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
