package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.evcalculator.R;

/**
 * Binding for the dashboard's included header (layout summary_section) and its four buttons.
 */
public final class SummaryBinding implements ViewBinding {
  public final RelativeLayout header;

  public final AppCompatImageView menuButton;

  public final AppCompatImageView infoButton;

  public final AppCompatImageView inAppButton;

  public final AppCompatImageView rateAppButton;

  private SummaryBinding(RelativeLayout header, AppCompatImageView menuButton,
      AppCompatImageView infoButton, AppCompatImageView inAppButton,
      AppCompatImageView rateAppButton) {
    this.header = header;
    this.menuButton = menuButton;
    this.infoButton = infoButton;
    this.inAppButton = inAppButton;
    this.rateAppButton = rateAppButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return header;
  }

  public static SummaryBinding bind(View rootView) {
    int[] ids = {R.id.menuButton, R.id.infoButton, R.id.inAppButton, R.id.rateAppButton};
    AppCompatImageView[] buttons = new AppCompatImageView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      buttons[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (buttons[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new SummaryBinding((RelativeLayout) rootView, buttons[0], buttons[1], buttons[2],
        buttons[3]);
  }
}
