/*
 * Turns the form_screen layout into one object of final fields: three text inputs, two unit rows
 * and a header and footer section (each wrapped in its own binding), a scroll view, a calculate
 * view, and captions and error labels. The inflate overloads build or attach the tree and then
 * call bind. bind looks up each child by ID in a fixed order, wraps the included sections as it
 * reaches them, and either returns a complete object or throws with the name of the first missing
 * ID. getRoot and contentLayout hold the same RelativeLayout.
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

public final class FormScreenBinding implements ViewBinding {
  /**
   * The inflated root cast to RelativeLayout. contentLayout refers to this same object.
   */
  private final RelativeLayout rootView;

  public final AppCompatEditText edtVehicleWeight;

  /**
   * Bound from R.id.edtVehicleSpeed, not from an ID matching the field name.
   */
  public final AppCompatEditText edtDesireSpeed;

  public final AppCompatEditText edtTime;

  /**
   * speedUnitRow and weightUnitRow share the DetailSection type but come from different IDs.
   */
  public final DetailSection speedUnitRow;

  /**
   * Built by HeaderSection.bind from the view found at R.id.headerSection.
   */
  public final HeaderSection headerBlock;

  public final DetailSection weightUnitRow;

  /**
   * Built by ActionsBinding.bind from the view found at R.id.footerSection.
   */
  public final ActionsBinding footerBlock;

  /**
   * Holds the root itself, not a separate child layout.
   */
  public final RelativeLayout contentLayout;

  /**
   * Found by R.id.formScrollView.
   */
  public final ScrollView scrollContainer;

  public final AppCompatTextView calculateButton;

  public final AppCompatTextView weightUnitCaption;

  public final AppCompatTextView weightCaption;

  public final AppCompatTextView speedUnitCaption;

  public final AppCompatTextView speedCaption;

  public final AppCompatTextView speedError;

  public final AppCompatTextView timeCaption;

  public final AppCompatTextView weightError;

  public final AppCompatTextView timeError;

  /**
   * Private, so only bind creates instances, passing views already checked for null.
   */
  private FormScreenBinding(RelativeLayout rootView, AppCompatEditText edtVehicleWeight,
      AppCompatEditText edtDesireSpeed, AppCompatEditText edtTime, DetailSection speedUnitRow,
      HeaderSection headerBlock, DetailSection weightUnitRow, ActionsBinding footerBlock,
      RelativeLayout contentLayout, ScrollView scrollContainer, AppCompatTextView calculateButton,
      AppCompatTextView weightUnitCaption, AppCompatTextView weightCaption, AppCompatTextView speedUnitCaption,
      AppCompatTextView speedCaption, AppCompatTextView speedError, AppCompatTextView timeCaption,
      AppCompatTextView weightError, AppCompatTextView timeError) {
    this.rootView = rootView;
    this.edtVehicleWeight = edtVehicleWeight;
    this.edtDesireSpeed = edtDesireSpeed;
    this.edtTime = edtTime;
    this.speedUnitRow = speedUnitRow;
    this.headerBlock = headerBlock;
    this.weightUnitRow = weightUnitRow;
    this.footerBlock = footerBlock;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.calculateButton = calculateButton;
    this.weightUnitCaption = weightUnitCaption;
    this.weightCaption = weightCaption;
    this.speedUnitCaption = speedUnitCaption;
    this.speedCaption = speedCaption;
    this.speedError = speedError;
    this.timeCaption = timeCaption;
    this.weightError = weightError;
    this.timeError = timeError;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root must be added to a container by
   * the caller.
   */
  public static FormScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the new root with parent's layout params, and
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all the IDs below. If every child is found but the
   * root is another ViewGroup, the cast throws ClassCastException instead of the message below.
   */
  public static FormScreenBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so after a break id names the failing view. For
    // example, if speedUnitRow and headerSection are found but weightUnitRow is not,
    // DetailSection.bind has already run for the speed row, and the exception names
    // R.id.weightUnitRow.
    missingId: {
      id = R.id.edtVehicleWeight;
      AppCompatEditText edtVehicleWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleWeight == null) {
        break missingId;
      }

      id = R.id.edtVehicleSpeed;
      AppCompatEditText edtDesireSpeed = ViewBindings.findChildViewById(rootView, id);
      if (edtDesireSpeed == null) {
        break missingId;
      }

      id = R.id.edtTime;
      AppCompatEditText edtTime = ViewBindings.findChildViewById(rootView, id);
      if (edtTime == null) {
        break missingId;
      }

      id = R.id.speedUnitRow;
      View speedUnitRow = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitRow == null) {
        break missingId;
      }
      // Wrapped immediately, so an exception from DetailSection.bind stops bind before
      // headerSection is looked up.
      DetailSection binding_speedUnitRow = DetailSection.bind(speedUnitRow);

      id = R.id.headerSection;
      View headerBlock = ViewBindings.findChildViewById(rootView, id);
      if (headerBlock == null) {
        break missingId;
      }
      HeaderSection binding_headerBlock = HeaderSection.bind(headerBlock);

      id = R.id.weightUnitRow;
      View weightUnitRow = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitRow == null) {
        break missingId;
      }
      // The second row goes through the same DetailSection.bind as speedUnitRow, so both rows must
      // contain whatever views that binding requires.
      DetailSection binding_weightUnitRow = DetailSection.bind(weightUnitRow);

      id = R.id.footerSection;
      View footerBlock = ViewBindings.findChildViewById(rootView, id);
      if (footerBlock == null) {
        break missingId;
      }
      ActionsBinding binding_footerBlock = ActionsBinding.bind(footerBlock);

      // The root is cast rather than looked up, so it has no null check and no entry in the
      // failing-ID message.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.formScrollView;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      AppCompatTextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.weightUnitCaption;
      AppCompatTextView weightUnitCaption = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitCaption == null) {
        break missingId;
      }

      id = R.id.weightCaption;
      AppCompatTextView weightCaption = ViewBindings.findChildViewById(rootView, id);
      if (weightCaption == null) {
        break missingId;
      }

      id = R.id.speedUnitCaption;
      AppCompatTextView speedUnitCaption = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitCaption == null) {
        break missingId;
      }

      id = R.id.speedCaption;
      AppCompatTextView speedCaption = ViewBindings.findChildViewById(rootView, id);
      if (speedCaption == null) {
        break missingId;
      }

      id = R.id.speedError;
      AppCompatTextView speedError = ViewBindings.findChildViewById(rootView, id);
      if (speedError == null) {
        break missingId;
      }

      id = R.id.timeCaption;
      AppCompatTextView timeCaption = ViewBindings.findChildViewById(rootView, id);
      if (timeCaption == null) {
        break missingId;
      }

      id = R.id.weightError;
      AppCompatTextView weightError = ViewBindings.findChildViewById(rootView, id);
      if (weightError == null) {
        break missingId;
      }

      id = R.id.timeError;
      AppCompatTextView timeError = ViewBindings.findChildViewById(rootView, id);
      if (timeError == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast a second time for the rootView
      // field.
      return new FormScreenBinding((RelativeLayout) rootView, edtVehicleWeight, edtDesireSpeed, edtTime,
          binding_speedUnitRow, binding_headerBlock, binding_weightUnitRow, binding_footerBlock,
          contentLayout, scrollContainer, calculateButton, weightUnitCaption, weightCaption, speedUnitCaption, speedCaption,
          speedError, timeCaption, weightError, timeError);
    }
    // Converts the failing numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a partly bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
