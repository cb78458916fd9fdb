/*
 * Binds the views of the activity_ev_fuel_comparison layout: six edit fields, a caption and an
 * error text view for each input, headings, a currency note, a scroll view, an icon, and nested
 * header, actions and detail-section bindings. inflate and inflateInto create the view tree and
 * then call bind, which can also be used on a tree inflated elsewhere. bind makes twenty-seven id
 * lookups in a fixed order and stops at the first one that returns null, putting that view's
 * resource name into a NullPointerException. Several edit-field names differ from the ids bound to
 * them, so the mapping in bind is the one to rely on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.evcalculator.R;

public final class EditorBinding implements ViewBinding {
  /**
   * Same object as containerLayout; both come from the root view passed to bind.
   */
  private final RelativeLayout rootLayout;

  public final ActionsBinding actionsBinding;

  /**
   * Bound to the view with id edtDistance, the first lookup in bind.
   */
  public final AppCompatEditText edtDistance;

  /**
   * Holds the view whose id is edtBatteryCapacity, not a view with this field's name.
   */
  public final AppCompatEditText edtUnitRate;

  /**
   * Holds the view whose id is edtVehicleRange.
   */
  public final AppCompatEditText edtEvMileage;

  /**
   * Holds the view whose id is edtElectricityRate; the view with id edtBatteryCapacity is stored
   * in edtUnitRate instead.
   */
  public final AppCompatEditText edtBatteryCapacity;

  /**
   * Holds the view whose id is edtFuelEfficiency.
   */
  public final AppCompatEditText edtFuelMileage;

  /**
   * Taken by casting the root view rather than by an id lookup, so it is the instance getRoot
   * returns.
   */
  public final RelativeLayout containerLayout;

  public final ScrollView scrollView;

  /**
   * Nested binding that DetailSection.bind builds from the view with id distanceUnitRow.
   */
  public final DetailSection sectionBinding;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView distanceCaption;

  /**
   * Each input has a caption view and an error view like this pair; this class only holds them and
   * never changes their text or visibility.
   */
  public final AppCompatTextView distanceError;

  public final AppCompatTextView evHeading;

  public final AppCompatTextView capacityCaption;

  public final AppCompatTextView capacityError;

  public final AppCompatTextView evRangeCaption;

  public final AppCompatTextView evRangeError;

  public final AppCompatTextView electricityPriceCaption;

  public final AppCompatTextView electricityPriceError;

  public final AppCompatTextView fuelHeading;

  public final AppCompatTextView fuelEfficiencyCaption;

  public final AppCompatTextView fuelEfficiencyError;

  public final AppCompatTextView fuelPriceCaption;

  public final AppCompatTextView fuelPriceError;

  public final AppCompatTextView currencyNote;

  /**
   * Typed as AppCompatTextView, so without a cast only TextView and View methods are available on
   * it.
   */
  public final AppCompatTextView calculateButton;

  public final HeaderSection titleBarBinding;

  /**
   * Declared last but passed as the seventh constructor argument, right after edtFuelMileage.
   */
  public final AppCompatEditText edtFuelPrice;

  /**
   * Private, with bind as its only caller. The argument order matches neither the field
   * declarations nor the lookup order exactly, so any change must keep the call in bind aligned by
   * position.
   */
  private EditorBinding(RelativeLayout rootLayout, AppCompatEditText edtDistance,
      AppCompatEditText edtUnitRate, AppCompatEditText edtEvMileage,
      AppCompatEditText edtBatteryCapacity, AppCompatEditText edtFuelMileage,
      AppCompatEditText edtFuelPrice, DetailSection sectionBinding, HeaderSection titleBarBinding,
      AppCompatImageView iconImage, ActionsBinding actionsBinding, RelativeLayout containerLayout,
      ScrollView scrollView, AppCompatTextView distanceCaption, AppCompatTextView distanceError,
      AppCompatTextView evHeading, AppCompatTextView capacityCaption, AppCompatTextView capacityError,
      AppCompatTextView evRangeCaption, AppCompatTextView evRangeError, AppCompatTextView electricityPriceCaption,
      AppCompatTextView electricityPriceError, AppCompatTextView fuelHeading, AppCompatTextView fuelEfficiencyCaption,
      AppCompatTextView fuelEfficiencyError, AppCompatTextView fuelPriceCaption, AppCompatTextView fuelPriceError,
      AppCompatTextView currencyNote, AppCompatTextView calculateButton) {
    this.rootLayout = rootLayout;
    this.edtDistance = edtDistance;
    this.edtUnitRate = edtUnitRate;
    this.edtEvMileage = edtEvMileage;
    this.edtBatteryCapacity = edtBatteryCapacity;
    this.edtFuelMileage = edtFuelMileage;
    this.edtFuelPrice = edtFuelPrice;
    this.sectionBinding = sectionBinding;
    this.titleBarBinding = titleBarBinding;
    this.iconImage = iconImage;
    this.actionsBinding = actionsBinding;
    this.containerLayout = containerLayout;
    this.scrollView = scrollView;
    this.distanceCaption = distanceCaption;
    this.distanceError = distanceError;
    this.evHeading = evHeading;
    this.capacityCaption = capacityCaption;
    this.capacityError = capacityError;
    this.evRangeCaption = evRangeCaption;
    this.evRangeError = evRangeError;
    this.electricityPriceCaption = electricityPriceCaption;
    this.electricityPriceError = electricityPriceError;
    this.fuelHeading = fuelHeading;
    this.fuelEfficiencyCaption = fuelEfficiencyCaption;
    this.fuelEfficiencyError = fuelEfficiencyError;
    this.fuelPriceCaption = fuelPriceCaption;
    this.fuelPriceError = fuelPriceError;
    this.currencyNote = currencyNote;
    this.calculateButton = calculateButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * The null container leaves the root unattached and without layout parameters from a parent.
   */
  public static EditorBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null,
        false);
  }

  public static EditorBinding inflateInto(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // The container, when given, lets the inflater build the root's layout parameters; attaching
    // is done separately below so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.activity_ev_fuel_comparison, container,
        false);
    // Requires a non-null container when true; otherwise addView throws before bind runs.
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  public static EditorBinding bind(View rootView) {
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the throw,
    // with id still naming the failed lookup.
    missingId: {
      id = R.id.edtDistance;
      AppCompatEditText edtDistance = ViewBindings.findChildViewById(rootView, id);
      if (edtDistance == null) {
        break missingId;
      }

      // From here through the edtElectricityRate lookup, each local name differs from the id it is
      // bound with. The local, and so the field, follows constructor position, not the id.
      id = R.id.edtBatteryCapacity;
      AppCompatEditText edtUnitRate = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitRate == null) {
        break missingId;
      }

      id = R.id.edtVehicleRange;
      AppCompatEditText edtEvMileage = ViewBindings.findChildViewById(rootView, id);
      if (edtEvMileage == null) {
        break missingId;
      }

      id = R.id.edtElectricityRate;
      AppCompatEditText edtBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (edtBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.edtFuelEfficiency;
      AppCompatEditText edtFuelMileage = ViewBindings.findChildViewById(rootView, id);
      if (edtFuelMileage == null) {
        break missingId;
      }

      id = R.id.edtFuelPrice;
      AppCompatEditText edtFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtFuelPrice == null) {
        break missingId;
      }

      id = R.id.distanceUnitRow;
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }
      // Built right after its view is found, so any failure inside DetailSection.bind happens
      // before the remaining lookups.
      DetailSection sectionBinding = DetailSection.bind(sectionView);

      id = R.id.headerSection;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HeaderSection titleBarBinding = HeaderSection.bind(titleBarView);

      id = R.id.comparisonIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.actionsSection;
      View actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }
      ActionsBinding actionsBinding = ActionsBinding.bind(actionsView);

      // The root is not a child of itself, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // Found as a descendant of the root; its contents are not bound as a group, and each field
      // inside it is looked up directly from the root.
      id = R.id.fuelComparisonScroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.distanceCaption;
      AppCompatTextView distanceCaption = ViewBindings.findChildViewById(rootView, id);
      if (distanceCaption == null) {
        break missingId;
      }

      id = R.id.distanceError;
      AppCompatTextView distanceError = ViewBindings.findChildViewById(rootView, id);
      if (distanceError == null) {
        break missingId;
      }

      id = R.id.evHeading;
      AppCompatTextView evHeading = ViewBindings.findChildViewById(rootView, id);
      if (evHeading == null) {
        break missingId;
      }

      id = R.id.capacityCaption;
      AppCompatTextView capacityCaption = ViewBindings.findChildViewById(rootView, id);
      if (capacityCaption == null) {
        break missingId;
      }

      id = R.id.capacityError;
      AppCompatTextView capacityError = ViewBindings.findChildViewById(rootView, id);
      if (capacityError == null) {
        break missingId;
      }

      id = R.id.evRangeCaption;
      AppCompatTextView evRangeCaption = ViewBindings.findChildViewById(rootView, id);
      if (evRangeCaption == null) {
        break missingId;
      }

      id = R.id.evRangeError;
      AppCompatTextView evRangeError = ViewBindings.findChildViewById(rootView, id);
      if (evRangeError == null) {
        break missingId;
      }

      id = R.id.electricityPriceCaption;
      AppCompatTextView electricityPriceCaption = ViewBindings.findChildViewById(rootView, id);
      if (electricityPriceCaption == null) {
        break missingId;
      }

      id = R.id.electricityPriceError;
      AppCompatTextView electricityPriceError = ViewBindings.findChildViewById(rootView, id);
      if (electricityPriceError == null) {
        break missingId;
      }

      id = R.id.fuelHeading;
      AppCompatTextView fuelHeading = ViewBindings.findChildViewById(rootView, id);
      if (fuelHeading == null) {
        break missingId;
      }

      id = R.id.fuelEfficiencyCaption;
      AppCompatTextView fuelEfficiencyCaption = ViewBindings.findChildViewById(rootView, id);
      if (fuelEfficiencyCaption == null) {
        break missingId;
      }

      id = R.id.fuelEfficiencyError;
      AppCompatTextView fuelEfficiencyError = ViewBindings.findChildViewById(rootView, id);
      if (fuelEfficiencyError == null) {
        break missingId;
      }

      id = R.id.fuelPriceCaption;
      AppCompatTextView fuelPriceCaption = ViewBindings.findChildViewById(rootView, id);
      if (fuelPriceCaption == null) {
        break missingId;
      }

      id = R.id.fuelPriceError;
      AppCompatTextView fuelPriceError = ViewBindings.findChildViewById(rootView, id);
      if (fuelPriceError == null) {
        break missingId;
      }

      id = R.id.currencyNote;
      AppCompatTextView currencyNote = ViewBindings.findChildViewById(rootView, id);
      if (currencyNote == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      AppCompatTextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      // Only reached after all twenty-seven lookups succeed; rootView is cast a second time for
      // the rootLayout argument.
      return new EditorBinding((RelativeLayout) rootView, edtDistance, edtUnitRate, edtEvMileage, edtBatteryCapacity, edtFuelMileage, edtFuelPrice, sectionBinding, titleBarBinding, iconImage, actionsBinding, containerLayout, scrollView, distanceCaption, distanceError, evHeading, capacityCaption, capacityError, evRangeCaption, evRangeError, electricityPriceCaption, electricityPriceError, fuelHeading, fuelEfficiencyCaption, fuelEfficiencyError, fuelPriceCaption, fuelPriceError, currencyNote, calculateButton);
    }
    // Example: if every view exists except fuelPriceError, the block exits with id set to
    // R.id.fuelPriceError, and the message ends with that id's resource name, ending in
    // id/fuelPriceError. Views after it are never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
