package J0;

import com.b01t.evcalculator.R;

/**
 * The info pages' images.
 */
public final class ImageResources {
    public static final int image1 = R.drawable.info_image1;
    public static final int image2 = R.drawable.info_image2;
    public static final int image3 = R.drawable.info_image3;
    public static final int image4 = R.drawable.info_image4;
    public static final int image5 = R.drawable.info_image5;
    public static final int image6 = R.drawable.info_image6;
    public static final int image7 = R.drawable.info_image7;
    public static final int image8 = R.drawable.info_image8;
    public static final int image9 = R.drawable.info_image9;
    public static final int image10 = R.drawable.info_image10;
    public static final int image11 = R.drawable.info_image11;
    public static final int image12 = R.drawable.info_image12;
    public static final int image13 = R.drawable.info_image13;
    public static final int image14 = R.drawable.info_image14;
}
