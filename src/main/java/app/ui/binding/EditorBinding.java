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

/**
 * Holds the views of the editor layout. Only bind creates instances, and it either fills all
 * fields or throws, so every field is non-null.
 */
public final class EditorBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final ActionsBinding actionsBinding;

  public final AppCompatEditText edtDistance;

  public final AppCompatEditText edtUnitRate;

  public final AppCompatEditText edtEvMileage;

  public final AppCompatEditText edtBatteryCapacity;

  public final AppCompatEditText edtFuelMileage;

  public final RelativeLayout containerLayout;

  public final ScrollView scrollView;

  public final DetailSection sectionBinding;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public final AppCompatTextView label5;

  public final AppCompatTextView label6;

  public final AppCompatTextView label7;

  public final AppCompatTextView label8;

  public final AppCompatTextView label9;

  public final AppCompatTextView label10;

  public final AppCompatTextView label11;

  public final AppCompatTextView label12;

  public final AppCompatTextView label13;

  public final AppCompatTextView label14;

  public final AppCompatTextView label15;

  public final AppCompatTextView label16;

  public final HeaderSection titleBarBinding;

  public final AppCompatEditText edtFuelPrice;

  /**
   * The parameter order differs from field order and interleaves edit texts, sections and labels.
   * Many arguments share a type, so a swapped pair in the call at the end of bind would compile
   * without complaint.
   */
  private EditorBinding(RelativeLayout rootLayout, AppCompatEditText edtDistance,
      AppCompatEditText edtUnitRate, AppCompatEditText edtEvMileage,
      AppCompatEditText edtBatteryCapacity, AppCompatEditText edtFuelMileage,
      AppCompatEditText edtFuelPrice, DetailSection sectionBinding, HeaderSection titleBarBinding,
      AppCompatImageView iconImage, ActionsBinding actionsBinding, RelativeLayout containerLayout,
      ScrollView scrollView, AppCompatTextView label1, AppCompatTextView label2,
      AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5,
      AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8,
      AppCompatTextView label9, AppCompatTextView label10, AppCompatTextView label11,
      AppCompatTextView label12, AppCompatTextView label13, AppCompatTextView label14,
      AppCompatTextView label15, AppCompatTextView label16) {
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
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static EditorBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null,
        false);
  }

  public static EditorBinding inflateInto(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Inflates without attaching, because attaching here would make inflate return container. bind
    // needs the layout root to cast and search.
    View root = inflater.inflate(R.layout.activity_ev_fuel_comparison, container,
        false);
    // Requires a non-null container when attachToParent is true.
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and throws NullPointerException for the first one absent, naming
   * its resource. The order decides which id gets reported when several are missing. The detail,
   * header and actions sections may throw from their own bind.
   */
  public static EditorBinding bind(View rootView) {
    // Always holds the id just looked up, so after a break the message names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.edtDistance;
      AppCompatEditText edtDistance = ViewBindings.findChildViewById(rootView, id);
      if (edtDistance == null) {
        break missingId;
      }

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
      View sectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionBinding == null) {
        break missingId;
      }
      // The included section is found by its container id, then bound separately to reach its
      // inner views.
      DetailSection sectionBinding1 = DetailSection.bind(sectionBinding);

      id = R.id.headerSection;
      View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBinding == null) {
        break missingId;
      }
      HeaderSection titleBarBinding1 = HeaderSection.bind(titleBarBinding);

      id = R.id.comparisonIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.actionsSection;
      View actionsBinding = ViewBindings.findChildViewById(rootView, id);
      if (actionsBinding == null) {
        break missingId;
      }
      ActionsBinding actionsBinding1 = ActionsBinding.bind(actionsBinding);

      // Reuses the root as containerLayout. A root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view message.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.fuelComparisonScroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.distanceCaption;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // label2 is read from the shared commonLabel1 id, not an editor-specific one. FormBinding
      // reads the same id, so a rename there touches both layouts.
      id = R.id.commonLabel1;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.evHeading;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.capacityCaption;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.capacityError;
      AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.evRangeCaption;
      AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.evRangeError;
      AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.electricityPriceCaption;
      AppCompatTextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.electricityPriceError;
      AppCompatTextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.fuelHeading;
      AppCompatTextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.fuelEfficiencyCaption;
      AppCompatTextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.fuelEfficiencyError;
      AppCompatTextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.fuelPriceCaption;
      AppCompatTextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      // label14 comes from the shared commonLabel2 id, breaking the editorLabel numbering.
      // FormBinding also reads this id.
      id = R.id.commonLabel2;
      AppCompatTextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.currencyNote;
      AppCompatTextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      AppCompatTextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      return new EditorBinding((RelativeLayout) rootView, edtDistance, edtUnitRate, edtEvMileage, edtBatteryCapacity, edtFuelMileage, edtFuelPrice, sectionBinding1, titleBarBinding1, iconImage, actionsBinding1, containerLayout, scrollView, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, label12, label13, label14, label15, label16);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
