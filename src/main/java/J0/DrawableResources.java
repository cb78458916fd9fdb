package J0;

import com.b01t.evcalculator.R;

/**
 * Drawables, under the names the code reads.
 */
public final class DrawableResources {
    public static final int notificationIcon = R.drawable.ic_notification;
}
