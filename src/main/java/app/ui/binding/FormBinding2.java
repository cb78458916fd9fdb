/*
 * Holds typed references to the views of the activity_range_calculator layout: four edit fields
 * with their caption and error texts, two of them with a note, two unit rows, a header, a footer
 * and a calculate control. bind looks up each view by id in a fixed order. It passes the included
 * views to DetailSection.bind, HeaderSection.bind and ActionsBinding.bind and stores the results
 * through the private constructor. Both inflate overloads finish in bind. The first id not found
 * aborts with a NullPointerException naming it.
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

public final class FormBinding2 implements ViewBinding {

    /**
     * Same object as panel, since bind assigns both from rootView.
     */
    private final RelativeLayout root;

    public final AppCompatEditText edtBatteryCapacity;

    public final AppCompatEditText edtMotorCurrent;

    public final AppCompatEditText edtVehicleSpeed;

    public final AppCompatEditText edtVoltage;

    public final DetailSection capacityUnitRow;

    public final DetailSection speedUnitRow;

    public final HeaderSection headerSection;

    public final ActionsBinding footerSection;

    /**
     * Not a child lookup; bind sets it to the cast root, so it repeats getRoot() under the
     * RelativeLayout type.
     */
    public final RelativeLayout panel;

    /**
     * Looked up under the id rangeScrollView, which is the name an error message would show.
     */
    public final ScrollView scrollView;

    public final AppCompatTextView capacityCaption;

    public final AppCompatTextView calculateButton;

    public final AppCompatTextView capacityError;

    public final AppCompatTextView motorCurrentCaption;

    public final AppCompatTextView motorCurrentNote;

    public final AppCompatTextView motorCurrentError;

    public final AppCompatTextView speedCaption;

    public final AppCompatTextView speedError;

    public final AppCompatTextView voltageCaption;

    public final AppCompatTextView voltageNote;

    public final AppCompatTextView voltageError;

    /**
     * Private, so instances come only from bind; the constructor stores the references without
     * checking them.
     */
    private FormBinding2(
        RelativeLayout root,
        AppCompatEditText edtBatteryCapacity,
        AppCompatEditText edtMotorCurrent,
        AppCompatEditText edtVehicleSpeed,
        AppCompatEditText edtVoltage,
        DetailSection capacityUnitRow,
        DetailSection speedUnitRow,
        HeaderSection headerSection,
        ActionsBinding footerSection,
        RelativeLayout panel,
        ScrollView scrollView,
        AppCompatTextView capacityCaption,
        AppCompatTextView calculateButton,
        AppCompatTextView capacityError,
        AppCompatTextView motorCurrentCaption,
        AppCompatTextView motorCurrentNote,
        AppCompatTextView motorCurrentError,
        AppCompatTextView speedCaption,
        AppCompatTextView speedError,
        AppCompatTextView voltageCaption,
        AppCompatTextView voltageNote,
        AppCompatTextView voltageError
    ) {
        this.root = root;
        this.edtBatteryCapacity = edtBatteryCapacity;
        this.edtMotorCurrent = edtMotorCurrent;
        this.edtVehicleSpeed = edtVehicleSpeed;
        this.edtVoltage = edtVoltage;
        this.capacityUnitRow = capacityUnitRow;
        this.speedUnitRow = speedUnitRow;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.panel = panel;
        this.scrollView = scrollView;
        this.capacityCaption = capacityCaption;
        this.calculateButton = calculateButton;
        this.capacityError = capacityError;
        this.motorCurrentCaption = motorCurrentCaption;
        this.motorCurrentNote = motorCurrentNote;
        this.motorCurrentError = motorCurrentError;
        this.speedCaption = speedCaption;
        this.speedError = speedError;
        this.voltageCaption = voltageCaption;
        this.voltageNote = voltageNote;
        this.voltageError = voltageError;
    }

    /**
     * Walks rootView once, setting viewId before each lookup so the throw after the loop names the
     * id that failed. The order is the four inputs, the three included rows, the footer, then the
     * scroll view and the text views. For example, with edtVoltage absent, the walk stops after
     * edtVehicleSpeed, viewId is R.id.edtVoltage, and no included row has been bound.
     */
    public static FormBinding2 bind(View rootView) {
        int viewId = R.id.edtBatteryCapacity;
        AppCompatEditText edtBatteryCapacity;
        // Scratch holder reused for the three included rows and the footer. Each is bound
        // immediately after its lookup, so the reuse loses nothing.
        View view;
        AppCompatEditText edtMotorCurrent;
        AppCompatEditText edtVehicleSpeed;
        AppCompatEditText edtVoltage;
        DetailSection capacityUnitRow;
        DetailSection speedUnitRow;
        HeaderSection headerSection;
        ActionsBinding footerSection;
        RelativeLayout panel;
        ScrollView scrollView;
        AppCompatTextView capacityCaption;
        AppCompatTextView calculateButton;
        AppCompatTextView capacityError;
        AppCompatTextView motorCurrentCaption;
        AppCompatTextView motorCurrentNote;
        AppCompatTextView motorCurrentError;
        AppCompatTextView speedCaption;
        AppCompatTextView speedError;
        AppCompatTextView voltageCaption;
        AppCompatTextView voltageNote;
        AppCompatTextView voltageError;
        // Runs at most once: a break jumps to the throw, and success returns from inside.
        do {
        edtBatteryCapacity = ViewBindings.findChildViewById(rootView, viewId);
        if (edtBatteryCapacity == null) {
            break;
        }
        viewId = R.id.edtMotorCurrent;
        edtMotorCurrent = ViewBindings.findChildViewById(rootView, viewId);
        if (edtMotorCurrent == null) {
            break;
        }
        viewId = R.id.edtVehicleSpeed;
        edtVehicleSpeed = ViewBindings.findChildViewById(rootView, viewId);
        if (edtVehicleSpeed == null) {
            break;
        }
        viewId = R.id.edtVoltage;
        edtVoltage = ViewBindings.findChildViewById(rootView, viewId);
        if (edtVoltage == null) {
            break;
        }
        viewId = R.id.capacityUnitRow;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        // capacityUnitRow and speedUnitRow use the same binding class on different ids, so each
        // included copy keeps its own child views.
        capacityUnitRow = DetailSection.bind(view);
        viewId = R.id.speedUnitRow;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        speedUnitRow = DetailSection.bind(view);
        viewId = R.id.headerSection;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        // A failure among the header's own children is thrown from HeaderSection.bind and
        // propagates out of this method unchanged.
        headerSection = HeaderSection.bind(view);
        viewId = R.id.footerSection;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        footerSection = ActionsBinding.bind(view);
        // The cast happens mid-walk, not at the end. A root that is not a RelativeLayout fails
        // here with ClassCastException after the sections are bound but before the scroll view and
        // the text views are searched.
        panel = (RelativeLayout) rootView;
        viewId = R.id.rangeScrollView;
        scrollView = ViewBindings.findChildViewById(rootView, viewId);
        if (scrollView == null) {
            break;
        }
        viewId = R.id.capacityCaption;
        capacityCaption = ViewBindings.findChildViewById(rootView, viewId);
        if (capacityCaption == null) {
            break;
        }
        viewId = R.id.calculateButton;
        calculateButton = ViewBindings.findChildViewById(rootView, viewId);
        if (calculateButton == null) {
            break;
        }
        viewId = R.id.capacityError;
        capacityError = ViewBindings.findChildViewById(rootView, viewId);
        if (capacityError == null) {
            break;
        }
        viewId = R.id.motorCurrentCaption;
        motorCurrentCaption = ViewBindings.findChildViewById(rootView, viewId);
        if (motorCurrentCaption == null) {
            break;
        }
        viewId = R.id.motorCurrentNote;
        motorCurrentNote = ViewBindings.findChildViewById(rootView, viewId);
        if (motorCurrentNote == null) {
            break;
        }
        viewId = R.id.motorCurrentError;
        motorCurrentError = ViewBindings.findChildViewById(rootView, viewId);
        if (motorCurrentError == null) {
            break;
        }
        viewId = R.id.speedCaption;
        speedCaption = ViewBindings.findChildViewById(rootView, viewId);
        if (speedCaption == null) {
            break;
        }
        viewId = R.id.speedError;
        speedError = ViewBindings.findChildViewById(rootView, viewId);
        if (speedError == null) {
            break;
        }
        viewId = R.id.voltageCaption;
        voltageCaption = ViewBindings.findChildViewById(rootView, viewId);
        if (voltageCaption == null) {
            break;
        }
        viewId = R.id.voltageNote;
        voltageNote = ViewBindings.findChildViewById(rootView, viewId);
        if (voltageNote == null) {
            break;
        }
        viewId = R.id.voltageError;
        voltageError = ViewBindings.findChildViewById(rootView, viewId);
        if (voltageError == null) {
            break;
        }
        // rootView is cast again for the root slot, so root and panel refer to one object.
        return new FormBinding2(
            (RelativeLayout) rootView,
            edtBatteryCapacity,
            edtMotorCurrent,
            edtVehicleSpeed,
            edtVoltage,
            capacityUnitRow,
            speedUnitRow,
            headerSection,
            footerSection,
            panel,
            scrollView,
            capacityCaption,
            calculateButton,
            capacityError,
            motorCurrentCaption,
            motorCurrentNote,
            motorCurrentError,
            speedCaption,
            speedError,
            voltageCaption,
            voltageNote,
            voltageError
        );
    } while (false);
    // Reachable only through a break. getResourceName gives the readable name of the id whose
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
}

public static FormBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates without attaching and adds the view by hand, so bind always receives the layout root
 * and never parent. With attachToParent true and a null parent, addView throws before bind runs.
 */
public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_range_calculator, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@Override
public RelativeLayout getRoot() {
    return root;
}

}
