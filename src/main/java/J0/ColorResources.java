package J0;

import com.b01t.evcalculator.R;

/**
 * Colours, under the names the screens read.
 */
public final class ColorResources {
    public static final int colorError = R.color.colorError;
    public static final int colorValid = R.color.colorValid;
    public static final int notificationColor = R.color.notificationColor;
}
