package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included ad row (layout ad_row): the row is the container a banner goes into.
 */
public final class ActionsBinding implements ViewBinding {
  public final FrameLayout adContainer;

  private ActionsBinding(FrameLayout adContainer) {
    this.adContainer = adContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return adContainer;
  }

  public static ActionsBinding bind(View rootView) {
    return new ActionsBinding((FrameLayout) rootView);
  }
}
