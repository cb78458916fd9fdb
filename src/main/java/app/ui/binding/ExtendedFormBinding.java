/*
 * Turns the extended_form layout into one object of final fields: a RelativeLayout root, four text
 * inputs with their captions and error labels, a calculate view, a scroll view, and three included
 * sections. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID in a fixed order and hands the included sections to their own binding classes. It
 * either returns a complete object or throws, so every view it looks up directly is non-null in
 * any instance that exists.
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

public final class ExtendedFormBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to RelativeLayout, and contentLayout holds this same object.
   */
  private final RelativeLayout rootView;

  public final AppCompatEditText edtDistance;

  /**
   * Bound from R.id.edtElectricityRate rather than an ID matching the field name, so search the
   * layout by that ID when editing it.
   */
  public final AppCompatEditText edtUnitRate;

  public final AppCompatEditText edtBatteryCapacity;

  /**
   * Bound from R.id.edtVehicleRange, not from an ID named after the field.
   */
  public final AppCompatEditText edtMileage;

  /**
   * Built by DetailSection.bind from the view found at R.id.detailSection, not by a lookup inside
   * this class.
   */
  public final DetailSection detailBlock;

  public final HeaderSection headerBlock;

  /**
   * Built by ActionsBinding.bind from the view found at R.id.footerSection.
   */
  public final ActionsBinding footerBlock;

  /**
   * Holds the same RelativeLayout as rootView, not a separate child, because bind casts the root
   * itself into this field.
   */
  public final RelativeLayout contentLayout;

  /**
   * Found by R.id.extendedScrollView.
   */
  public final ScrollView scrollContainer;

  public final AppCompatTextView distanceUnitCaption;

  /**
   * Typed as AppCompatTextView, so the calculate control is a text view and not a Button.
   */
  public final AppCompatTextView calculateButton;

  public final AppCompatTextView distanceError;

  public final AppCompatTextView rangeCaption;

  public final AppCompatTextView unitRateError;

  public final AppCompatTextView capacityError;

  public final AppCompatTextView distanceCaption;

  public final AppCompatTextView rangeError;

  public final AppCompatTextView unitRateCaption;

  public final AppCompatTextView capacityCaption;

  public final AppCompatTextView costFootnote;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ExtendedFormBinding(RelativeLayout rootView, AppCompatEditText edtDistance,
      AppCompatEditText edtUnitRate, AppCompatEditText edtBatteryCapacity, AppCompatEditText edtMileage,
      DetailSection detailBlock, HeaderSection headerBlock, ActionsBinding footerBlock,
      RelativeLayout contentLayout, ScrollView scrollContainer, AppCompatTextView distanceUnitCaption,
      AppCompatTextView calculateButton, AppCompatTextView distanceError, AppCompatTextView rangeCaption,
      AppCompatTextView unitRateError, AppCompatTextView capacityError, AppCompatTextView distanceCaption,
      AppCompatTextView rangeError, AppCompatTextView unitRateCaption, AppCompatTextView capacityCaption,
      AppCompatTextView costFootnote) {
    this.rootView = rootView;
    this.edtDistance = edtDistance;
    this.edtUnitRate = edtUnitRate;
    this.edtBatteryCapacity = edtBatteryCapacity;
    this.edtMileage = edtMileage;
    this.detailBlock = detailBlock;
    this.headerBlock = headerBlock;
    this.footerBlock = footerBlock;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.distanceUnitCaption = distanceUnitCaption;
    this.calculateButton = calculateButton;
    this.distanceError = distanceError;
    this.rangeCaption = rangeCaption;
    this.unitRateError = unitRateError;
    this.capacityError = capacityError;
    this.distanceCaption = distanceCaption;
    this.rangeError = rangeError;
    this.unitRateCaption = unitRateCaption;
    this.capacityCaption = capacityCaption;
    this.costFootnote = costFootnote;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller must add getRoot() somewhere itself.
   */
  public static ExtendedFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  public static ExtendedFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root, with layout params taken from
    // parent, instead of returning parent after attaching. Attachment is then done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.extended_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, such as an activity's content view. A root that holds
   * every child but is not a RelativeLayout fails with ClassCastException at the cast below.
   */
  public static ExtendedFormBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is set just before each lookup, so after a break it still holds the ID that failed. For
    // example, if edtDistance and edtElectricityRate are found but edtBatteryCapacity is not, the
    // block exits with id equal to R.id.edtBatteryCapacity, and that name goes into the exception.
    missingId: {
      id = R.id.edtDistance;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup. A null root therefore ends at the getResources call after the
      // block.
      AppCompatEditText edtDistance = ViewBindings.findChildViewById(rootView, id);
      if (edtDistance == null) {
        break missingId;
      }

      id = R.id.edtElectricityRate;
      AppCompatEditText edtUnitRate = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitRate == null) {
        break missingId;
      }

      id = R.id.edtBatteryCapacity;
      AppCompatEditText edtBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (edtBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.edtVehicleRange;
      AppCompatEditText edtMileage = ViewBindings.findChildViewById(rootView, id);
      if (edtMileage == null) {
        break missingId;
      }

      id = R.id.detailSection;
      View detailBlock = ViewBindings.findChildViewById(rootView, id);
      if (detailBlock == null) {
        break missingId;
      }
      // The section's view is wrapped right away, so anything DetailSection.bind throws ends bind
      // before the later IDs are checked.
      DetailSection binding_detailBlock = DetailSection.bind(detailBlock);

      id = R.id.headerSection;
      View headerBlock = ViewBindings.findChildViewById(rootView, id);
      if (headerBlock == null) {
        break missingId;
      }
      HeaderSection binding_headerBlock = HeaderSection.bind(headerBlock);

      id = R.id.footerSection;
      View footerBlock = ViewBindings.findChildViewById(rootView, id);
      if (footerBlock == null) {
        break missingId;
      }
      ActionsBinding binding_footerBlock = ActionsBinding.bind(footerBlock);

      // The root itself is cast instead of looked up, so no null check is needed, and the cast
      // runs only after the seven lookups above succeed.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.extendedScrollView;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.distanceUnitCaption;
      AppCompatTextView distanceUnitCaption = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitCaption == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      AppCompatTextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.distanceError;
      AppCompatTextView distanceError = ViewBindings.findChildViewById(rootView, id);
      if (distanceError == null) {
        break missingId;
      }

      id = R.id.rangeCaption;
      AppCompatTextView rangeCaption = ViewBindings.findChildViewById(rootView, id);
      if (rangeCaption == null) {
        break missingId;
      }

      id = R.id.unitRateError;
      AppCompatTextView unitRateError = ViewBindings.findChildViewById(rootView, id);
      if (unitRateError == null) {
        break missingId;
      }

      id = R.id.capacityError;
      AppCompatTextView capacityError = ViewBindings.findChildViewById(rootView, id);
      if (capacityError == null) {
        break missingId;
      }

      id = R.id.distanceCaption;
      AppCompatTextView distanceCaption = ViewBindings.findChildViewById(rootView, id);
      if (distanceCaption == null) {
        break missingId;
      }

      id = R.id.rangeError;
      AppCompatTextView rangeError = ViewBindings.findChildViewById(rootView, id);
      if (rangeError == null) {
        break missingId;
      }

      id = R.id.unitRateCaption;
      AppCompatTextView unitRateCaption = ViewBindings.findChildViewById(rootView, id);
      if (unitRateCaption == null) {
        break missingId;
      }

      id = R.id.capacityCaption;
      AppCompatTextView capacityCaption = ViewBindings.findChildViewById(rootView, id);
      if (capacityCaption == null) {
        break missingId;
      }

      id = R.id.costFootnote;
      AppCompatTextView costFootnote = ViewBindings.findChildViewById(rootView, id);
      if (costFootnote == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again here for the
      // rootView field.
      return new ExtendedFormBinding((RelativeLayout) rootView, edtDistance, edtUnitRate, edtBatteryCapacity,
          edtMileage, binding_detailBlock, binding_headerBlock, binding_footerBlock, contentLayout,
          scrollContainer, distanceUnitCaption, calculateButton, distanceError, rangeCaption, unitRateError, capacityError,
          distanceCaption, rangeError, unitRateCaption, capacityCaption, costFootnote);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
