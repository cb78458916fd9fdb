/*
 * Binds the views of form_layout: two edit fields, their caption and error text views, a unit
 * caption, a calculate control, a scroll view, and nested detail-section, header and actions
 * bindings. inflate and inflateInto inflate the layout and then call bind; bind can also be given
 * a tree built elsewhere. bind finds eleven views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A successful call returns an instance
 * holding only references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.evcalculator.R;

public final class FormBinding implements ViewBinding {
  /**
   * Same object as contentLayout, since bind derives both from the root view.
   */
  private final RelativeLayout rootLayout;

  public final ActionsBinding actionsBinding;

  /**
   * Bound to the view with id edtCurrentCharge, the first id bind checks.
   */
  public final AppCompatEditText edtCurrentCharge;

  public final AppCompatEditText edtVehicleRange;

  /**
   * Despite its name, this is the root view itself, cast in bind, not a separate content
   * container.
   */
  public final RelativeLayout contentLayout;

  public final ScrollView scrollView;

  /**
   * Nested binding that DetailSection.bind builds from the view with id formSection.
   */
  public final DetailSection sectionBinding;

  public final AppCompatTextView calculateButton;

  public final AppCompatTextView currentLevelCaption;

  public final AppCompatTextView rangeUnitCaption;

  /**
   * The error views are only stored here; this class does not show, hide or fill them.
   */
  public final AppCompatTextView currentLevelError;

  public final AppCompatTextView fullRangeCaption;

  public final AppCompatTextView rangeError;

  public final HeaderSection titleBarBinding;

  /**
   * Private, so instances come only from bind; its parameters must stay in step, by position, with
   * the one constructor call there.
   */
  private FormBinding(RelativeLayout rootLayout, AppCompatEditText edtCurrentCharge,
      AppCompatEditText edtVehicleRange, DetailSection sectionBinding, HeaderSection titleBarBinding,
      ActionsBinding actionsBinding, RelativeLayout contentLayout, ScrollView scrollView,
      AppCompatTextView calculateButton, AppCompatTextView currentLevelCaption, AppCompatTextView rangeUnitCaption,
      AppCompatTextView currentLevelError, AppCompatTextView fullRangeCaption, AppCompatTextView rangeError) {
    this.rootLayout = rootLayout;
    this.edtCurrentCharge = edtCurrentCharge;
    this.edtVehicleRange = edtVehicleRange;
    this.sectionBinding = sectionBinding;
    this.titleBarBinding = titleBarBinding;
    this.actionsBinding = actionsBinding;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.calculateButton = calculateButton;
    this.currentLevelCaption = currentLevelCaption;
    this.rangeUnitCaption = rangeUnitCaption;
    this.currentLevelError = currentLevelError;
    this.fullRangeCaption = fullRangeCaption;
    this.rangeError = rangeError;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * A null container means the root is neither attached nor given layout parameters from a parent.
   */
  public static FormBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null,
        false);
  }

  public static FormBinding inflateInto(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view; when attachToParent
    // is true the view is added to the container by hand, which needs a non-null container.
    View root = inflater.inflate(R.layout.form_layout, container,
        false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  public static FormBinding bind(View rootView) {
    int id;
    // Labeled block whose breaks all lead to the throw below; id is updated before each lookup so
    // the failing one can be named.
    missingId: {
      id = R.id.edtCurrentCharge;
      AppCompatEditText edtCurrentCharge = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentCharge == null) {
        break missingId;
      }

      id = R.id.edtVehicleRange;
      AppCompatEditText edtVehicleRange = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleRange == null) {
        break missingId;
      }

      id = R.id.formSection;
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }
      // DetailSection.bind runs immediately after its view is found, ahead of the later lookups.
      DetailSection sectionBinding = DetailSection.bind(sectionView);

      id = R.id.headerSection;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HeaderSection titleBarBinding = HeaderSection.bind(titleBarView);

      id = R.id.actionsSection;
      View actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }
      ActionsBinding actionsBinding = ActionsBinding.bind(actionsView);

      // The root is cast rather than looked up because child searches do not match the root; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.formScroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      AppCompatTextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.currentLevelCaption;
      AppCompatTextView currentLevelCaption = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelCaption == null) {
        break missingId;
      }

      id = R.id.rangeUnitCaption;
      AppCompatTextView rangeUnitCaption = ViewBindings.findChildViewById(rootView, id);
      if (rangeUnitCaption == null) {
        break missingId;
      }

      id = R.id.currentLevelError;
      AppCompatTextView currentLevelError = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelError == null) {
        break missingId;
      }

      id = R.id.fullRangeCaption;
      AppCompatTextView fullRangeCaption = ViewBindings.findChildViewById(rootView, id);
      if (fullRangeCaption == null) {
        break missingId;
      }

      id = R.id.rangeError;
      AppCompatTextView rangeError = ViewBindings.findChildViewById(rootView, id);
      if (rangeError == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new FormBinding((RelativeLayout) rootView, edtCurrentCharge, edtVehicleRange, sectionBinding, titleBarBinding, actionsBinding, contentLayout, scrollView, calculateButton, currentLevelCaption, rangeUnitCaption, currentLevelError, fullRangeCaption, rangeError);
    }
    // Example: a layout without rangeError reaches here with id equal to R.id.rangeError, and the
    // message ends with that id's resource name, ending in id/rangeError.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
