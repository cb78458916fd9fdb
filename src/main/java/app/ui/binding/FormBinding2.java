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

/**
 * Typed references to the views of one form layout. bind guarantees every field is non-null.
 */
public final class FormBinding2 implements ViewBinding {

    private final RelativeLayout root;

    public final AppCompatEditText input1;

    public final AppCompatEditText input2;

    public final AppCompatEditText input3;

    public final AppCompatEditText input4;

    public final DetailSection rowOne;

    public final DetailSection rowTwo;

    public final HeaderSection rowThree;

    public final ActionsBinding toolbar;

    public final RelativeLayout panel;

    public final ScrollView scrollView;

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

    /**
     * Only bind calls this, and only after every argument has been found.
     */
    private FormBinding2(
        RelativeLayout root,
        AppCompatEditText input1,
        AppCompatEditText input2,
        AppCompatEditText input3,
        AppCompatEditText input4,
        DetailSection rowOne,
        DetailSection rowTwo,
        HeaderSection rowThree,
        ActionsBinding toolbar,
        RelativeLayout panel,
        ScrollView scrollView,
        AppCompatTextView label1,
        AppCompatTextView label2,
        AppCompatTextView label3,
        AppCompatTextView label4,
        AppCompatTextView label5,
        AppCompatTextView label6,
        AppCompatTextView label7,
        AppCompatTextView label8,
        AppCompatTextView label9,
        AppCompatTextView label10,
        AppCompatTextView label11
    ) {
        this.root = root;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.toolbar = toolbar;
        this.panel = panel;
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
    }

    /**
     * Resolves each required view in a fixed order and fails on the first one missing. viewId is
     * assigned before every lookup so the exception can name the absent view. Keep that pairing
     * when adding or reordering entries.
     */
    public static FormBinding2 bind(View rootView) {
        int viewId = R.id.edtBatteryCapacity;
        AppCompatEditText input1;
        // Scratch holder reused for the three included rows and the toolbar. Each is bound
        // immediately after its lookup, so the reuse loses nothing.
        View view;
        AppCompatEditText input2;
        AppCompatEditText input3;
        AppCompatEditText input4;
        DetailSection rowOne;
        DetailSection rowTwo;
        HeaderSection rowThree;
        ActionsBinding toolbar;
        RelativeLayout panel;
        ScrollView scrollView;
        AppCompatTextView label1;
        AppCompatTextView label2;
        AppCompatTextView label3;
        AppCompatTextView label4;
        AppCompatTextView label5;
        AppCompatTextView label6;
        AppCompatTextView label7;
        AppCompatTextView label8;
        AppCompatTextView label9;
        AppCompatTextView label10;
        AppCompatTextView label11;
        // Runs once; it exists so break can jump to the common throw.
        do {
        input1 = ViewBindings.findChildViewById(rootView, viewId);
        if (input1 == null) {
            break;
        }
        viewId = R.id.edtMotorCurrent;
        input2 = ViewBindings.findChildViewById(rootView, viewId);
        if (input2 == null) {
            break;
        }
        viewId = R.id.edtVehicleSpeed;
        input3 = ViewBindings.findChildViewById(rootView, viewId);
        if (input3 == null) {
            break;
        }
        viewId = R.id.edtVoltage;
        input4 = ViewBindings.findChildViewById(rootView, viewId);
        if (input4 == null) {
            break;
        }
        viewId = R.id.capacityUnitRow;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        // rowOne and rowTwo use the same binding class on different ids, so each included copy
        // keeps its own child views.
        rowOne = DetailSection.bind(view);
        viewId = R.id.speedUnitRow;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        rowTwo = DetailSection.bind(view);
        viewId = R.id.headerSection;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        // Included layouts check their own children. A missing child there throws from that
        // class's bind rather than from this method.
        rowThree = HeaderSection.bind(view);
        viewId = R.id.footerSection;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        toolbar = ActionsBinding.bind(view);
        // panel is the root itself, not a looked-up child, so panel and getRoot() are the same
        // RelativeLayout. This cast runs partway through, so a root of another type throws
        // ClassCastException before the later ids are checked.
        panel = (RelativeLayout) rootView;
        viewId = R.id.rangeScrollView;
        scrollView = ViewBindings.findChildViewById(rootView, viewId);
        if (scrollView == null) {
            break;
        }
        viewId = R.id.label1;
        label1 = ViewBindings.findChildViewById(rootView, viewId);
        if (label1 == null) {
            break;
        }
        viewId = R.id.label2;
        label2 = ViewBindings.findChildViewById(rootView, viewId);
        if (label2 == null) {
            break;
        }
        viewId = R.id.label3;
        label3 = ViewBindings.findChildViewById(rootView, viewId);
        if (label3 == null) {
            break;
        }
        viewId = R.id.motorCurrentCaption;
        label4 = ViewBindings.findChildViewById(rootView, viewId);
        if (label4 == null) {
            break;
        }
        viewId = R.id.motorCurrentNote;
        label5 = ViewBindings.findChildViewById(rootView, viewId);
        if (label5 == null) {
            break;
        }
        viewId = R.id.motorCurrentError;
        label6 = ViewBindings.findChildViewById(rootView, viewId);
        if (label6 == null) {
            break;
        }
        viewId = R.id.speedCaption;
        label7 = ViewBindings.findChildViewById(rootView, viewId);
        if (label7 == null) {
            break;
        }
        viewId = R.id.speedError;
        label8 = ViewBindings.findChildViewById(rootView, viewId);
        if (label8 == null) {
            break;
        }
        viewId = R.id.voltageCaption;
        label9 = ViewBindings.findChildViewById(rootView, viewId);
        if (label9 == null) {
            break;
        }
        viewId = R.id.voltageNote;
        label10 = ViewBindings.findChildViewById(rootView, viewId);
        if (label10 == null) {
            break;
        }
        viewId = R.id.voltageError;
        label11 = ViewBindings.findChildViewById(rootView, viewId);
        if (label11 == null) {
            break;
        }
        return new FormBinding2(
            (RelativeLayout) rootView,
            input1,
            input2,
            input3,
            input4,
            rowOne,
            rowTwo,
            rowThree,
            toolbar,
            panel,
            scrollView,
            label1,
            label2,
            label3,
            label4,
            label5,
            label6,
            label7,
            label8,
            label9,
            label10,
            label11
        );
    } while (false);
    // Only reached by break, with viewId still holding the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
}

/**
 * With no parent, the root is left unattached and gets no layout params from a container.
 */
public static FormBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflating against parent without attaching keeps parent's layout params on the root. Attaching
 * happens here only on request. attachToParent true needs a non-null parent, or addView throws
 * NullPointerException.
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
