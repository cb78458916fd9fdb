package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.evcalculator.R;

/**
 * Binding for the included unit spinner row (layout detail_section): the clickable row, the unit
 * it shows and its arrow icon.
 */
public final class DetailSection implements ViewBinding {
  public final RelativeLayout spinnerLayout;

  public final AppCompatTextView tvSpinnerText;

  public final AppCompatImageView ivSpinnerIcon;

  private DetailSection(RelativeLayout spinnerLayout, AppCompatTextView tvSpinnerText,
      AppCompatImageView ivSpinnerIcon) {
    this.spinnerLayout = spinnerLayout;
    this.tvSpinnerText = tvSpinnerText;
    this.ivSpinnerIcon = ivSpinnerIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return spinnerLayout;
  }

  public static DetailSection bind(View rootView) {
    int id = R.id.spinnerText;
    AppCompatTextView tvSpinnerText = ViewBindings.findChildViewById(rootView, id);
    if (tvSpinnerText != null) {
      id = R.id.spinnerIcon;
      AppCompatImageView ivSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerIcon != null) {
        return new DetailSection((RelativeLayout) rootView, tvSpinnerText, ivSpinnerIcon);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
