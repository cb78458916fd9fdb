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
 * View references for one profile form layout. All fields are non-null after a successful bind.
 */
public final class ProfileFormBinding implements ViewBinding {

    private final RelativeLayout root;

    public final AppCompatEditText edtBatteryCapacity;

    public final AppCompatEditText edtChargerPower;

    public final AppCompatEditText edtCurrentLevel;

    public final AppCompatEditText edtEndLevel;

    public final HeaderSection rowOne;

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

    public final AppCompatTextView label12;

    public final AppCompatTextView label13;

    /**
     * Called only from bind, after every view has been found.
     */
    private ProfileFormBinding(
        RelativeLayout root,
        AppCompatEditText edtBatteryCapacity,
        AppCompatEditText edtChargerPower,
        AppCompatEditText edtCurrentLevel,
        AppCompatEditText edtEndLevel,
        HeaderSection rowOne,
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
        AppCompatTextView label11,
        AppCompatTextView label12,
        AppCompatTextView label13
    ) {
        this.root = root;
        this.edtBatteryCapacity = edtBatteryCapacity;
        this.edtChargerPower = edtChargerPower;
        this.edtCurrentLevel = edtCurrentLevel;
        this.edtEndLevel = edtEndLevel;
        this.rowOne = rowOne;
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
        this.label12 = label12;
        this.label13 = label13;
    }

    /**
     * Looks up every required view in order and throws on the first absent one. viewId tracks the
     * current lookup so the error message names it. A new view needs its own viewId assignment
     * before its lookup.
     */
    public static ProfileFormBinding bind(View rootView) {
        int viewId = R.id.edtBatteryCapacity;
        AppCompatEditText edtBatteryCapacity;
        AppCompatEditText edtChargerPower;
        AppCompatEditText edtCurrentLevel;
        AppCompatEditText edtEndLevel;
        HeaderSection rowOne;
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
        AppCompatTextView label12;
        AppCompatTextView label13;
        // Reused for the included row and the toolbar. Each is bound right away, so overwriting it
        // is harmless.
        View view;
        // Single pass; break leaves early to the throw after the loop.
        do {
        edtBatteryCapacity = ViewBindings.findChildViewById(rootView, viewId);
        if (edtBatteryCapacity == null) {
            break;
        }
        viewId = R.id.edtChargerPower;
        edtChargerPower = ViewBindings.findChildViewById(rootView, viewId);
        if (edtChargerPower == null) {
            break;
        }
        viewId = R.id.edtCurrentCharge;
        edtCurrentLevel = ViewBindings.findChildViewById(rootView, viewId);
        if (edtCurrentLevel == null) {
            break;
        }
        viewId = R.id.edtTargetCharge;
        edtEndLevel = ViewBindings.findChildViewById(rootView, viewId);
        if (edtEndLevel == null) {
            break;
        }
        viewId = R.id.headerSection;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        // The included row validates its own children. A missing child there throws from
        // HeaderSection.bind.
        rowOne = HeaderSection.bind(view);
        viewId = R.id.footerSection;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        toolbar = ActionsBinding.bind(view);
        // panel is the root cast, so panel and getRoot() are one object. The cast happens before
        // the remaining lookups, so a root of the wrong type throws ClassCastException ahead of
        // any missing-view error for later ids.
        panel = (RelativeLayout) rootView;
        viewId = R.id.remainingScrollView;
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
        viewId = R.id.currentLevelCaption;
        label4 = ViewBindings.findChildViewById(rootView, viewId);
        if (label4 == null) {
            break;
        }
        viewId = R.id.currentLevelError;
        label5 = ViewBindings.findChildViewById(rootView, viewId);
        if (label5 == null) {
            break;
        }
        viewId = R.id.endLevelCaption;
        label6 = ViewBindings.findChildViewById(rootView, viewId);
        if (label6 == null) {
            break;
        }
        viewId = R.id.endLevelError;
        label7 = ViewBindings.findChildViewById(rootView, viewId);
        if (label7 == null) {
            break;
        }
        viewId = R.id.chargerPowerCaption;
        label8 = ViewBindings.findChildViewById(rootView, viewId);
        if (label8 == null) {
            break;
        }
        viewId = R.id.chargerPowerError;
        label9 = ViewBindings.findChildViewById(rootView, viewId);
        if (label9 == null) {
            break;
        }
        viewId = R.id.capacityNote;
        label10 = ViewBindings.findChildViewById(rootView, viewId);
        if (label10 == null) {
            break;
        }
        viewId = R.id.currentLevelNote;
        label11 = ViewBindings.findChildViewById(rootView, viewId);
        if (label11 == null) {
            break;
        }
        viewId = R.id.endLevelNote;
        label12 = ViewBindings.findChildViewById(rootView, viewId);
        if (label12 == null) {
            break;
        }
        viewId = R.id.chargerPowerNote;
        label13 = ViewBindings.findChildViewById(rootView, viewId);
        if (label13 == null) {
            break;
        }
        return new ProfileFormBinding(
            (RelativeLayout) rootView,
            edtBatteryCapacity,
            edtChargerPower,
            edtCurrentLevel,
            edtEndLevel,
            rowOne,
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
            label11,
            label12,
            label13
        );
    } while (false);
    // Only reached by break. viewId holds the id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
}

/**
 * Without a parent the root stays detached and receives no container layout params.
 */
public static ProfileFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * parent supplies layout params but is attached to only when attachToParent is true. In that case
 * parent must be non-null, or addView throws NullPointerException.
 */
public static ProfileFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remaining_time, parent, false);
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
