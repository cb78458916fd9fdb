/*
 * Turns the activity_demo layout into one object of final fields: an icon, a title, a subtitle and
 * two text views used as buttons, under a RelativeLayout root. The inflate overloads build the
 * tree and pass it to bind. bind looks up the five children in a fixed order and either returns a
 * complete object or throws with the name of the first missing ID. This binding has no nested
 * section bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.evcalculator.R;

public final class ListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView playStoreButton;

  public final AppCompatTextView mainButton;

  private ListItemBinding(RelativeLayout rootView, AppCompatImageView iconView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView playStoreButton,
      AppCompatTextView mainButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.playStoreButton = playStoreButton;
    this.mainButton = mainButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates R.layout.activity_demo, whose name does not match the class. Passing false returns
    // that root itself, and attaching is done next if requested.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException once all
   * five lookups succeed.
   */
  public static ListItemBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID. If itemIcon and
    // itemTitleText are found but itemSubtitleText is not, the message names
    // R.id.itemSubtitleText.
    missingId: {
      id = R.id.itemIcon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.itemTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.playStoreButton;
      AppCompatTextView playStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (playStoreButton == null) {
        break missingId;
      }

      id = R.id.mainButton;
      AppCompatTextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      return new ListItemBinding((RelativeLayout) rootView, iconView, titleText, subtitleText,
          playStoreButton, mainButton);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
