package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.evcalculator.R;

/**
 * Binding for the included header row (layout header_section): the row itself, its back button
 * and its title.
 */
public final class HeaderSection implements ViewBinding {
  public final RelativeLayout toolbar;

  public final AppCompatImageView backButton;

  public final AppCompatTextView titleText;

  private HeaderSection(RelativeLayout toolbar, AppCompatImageView backButton,
      AppCompatTextView titleText) {
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return toolbar;
  }

  public static HeaderSection bind(View rootView) {
    int id = R.id.headerBack;
    AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.headerTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        return new HeaderSection((RelativeLayout) rootView, backButton, titleText);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
