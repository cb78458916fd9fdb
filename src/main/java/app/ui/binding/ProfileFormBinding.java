/*
 * Holds typed references to the views of the activity_remaining_time layout: four edit fields,
 * each with caption, error and note texts, plus a header, a footer and a calculate control. bind
 * checks each id in a fixed order, passes the header and footer views to HeaderSection.bind and
 * ActionsBinding.bind, and stores the results through the private constructor. Both inflate
 * overloads finish in bind. The first id not found stops the walk and throws a
 * NullPointerException carrying that id's resource name.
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

public final class ProfileFormBinding implements ViewBinding {

    /**
     * Same object as panel, since bind assigns both from rootView.
     */
    private final RelativeLayout root;

    public final AppCompatEditText edtBatteryCapacity;

    public final AppCompatEditText edtChargerPower;

    /**
     * Found under the id edtCurrentCharge, so an error message names that id and not this field.
     */
    public final AppCompatEditText edtCurrentLevel;

    /**
     * Found under the id edtTargetCharge; the field name and the id differ here too.
     */
    public final AppCompatEditText edtEndLevel;

    public final HeaderSection headerSection;

    public final ActionsBinding footerSection;

    /**
     * Never looked up; bind assigns the root itself here.
     */
    public final RelativeLayout panel;

    /**
     * Looked up under the id remainingScrollView.
     */
    public final ScrollView scrollView;

    public final AppCompatTextView capacityCaption;

    public final AppCompatTextView calculateButton;

    public final AppCompatTextView capacityError;

    public final AppCompatTextView currentLevelCaption;

    public final AppCompatTextView currentLevelError;

    public final AppCompatTextView endLevelCaption;

    public final AppCompatTextView endLevelError;

    public final AppCompatTextView chargerPowerCaption;

    public final AppCompatTextView chargerPowerError;

    public final AppCompatTextView capacityNote;

    public final AppCompatTextView currentLevelNote;

    public final AppCompatTextView endLevelNote;

    public final AppCompatTextView chargerPowerNote;

    /**
     * Private, so instances come only from bind; the constructor stores references without
     * checking them.
     */
    private ProfileFormBinding(
        RelativeLayout root,
        AppCompatEditText edtBatteryCapacity,
        AppCompatEditText edtChargerPower,
        AppCompatEditText edtCurrentLevel,
        AppCompatEditText edtEndLevel,
        HeaderSection headerSection,
        ActionsBinding footerSection,
        RelativeLayout panel,
        ScrollView scrollView,
        AppCompatTextView capacityCaption,
        AppCompatTextView calculateButton,
        AppCompatTextView capacityError,
        AppCompatTextView currentLevelCaption,
        AppCompatTextView currentLevelError,
        AppCompatTextView endLevelCaption,
        AppCompatTextView endLevelError,
        AppCompatTextView chargerPowerCaption,
        AppCompatTextView chargerPowerError,
        AppCompatTextView capacityNote,
        AppCompatTextView currentLevelNote,
        AppCompatTextView endLevelNote,
        AppCompatTextView chargerPowerNote
    ) {
        this.root = root;
        this.edtBatteryCapacity = edtBatteryCapacity;
        this.edtChargerPower = edtChargerPower;
        this.edtCurrentLevel = edtCurrentLevel;
        this.edtEndLevel = edtEndLevel;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.panel = panel;
        this.scrollView = scrollView;
        this.capacityCaption = capacityCaption;
        this.calculateButton = calculateButton;
        this.capacityError = capacityError;
        this.currentLevelCaption = currentLevelCaption;
        this.currentLevelError = currentLevelError;
        this.endLevelCaption = endLevelCaption;
        this.endLevelError = endLevelError;
        this.chargerPowerCaption = chargerPowerCaption;
        this.chargerPowerError = chargerPowerError;
        this.capacityNote = capacityNote;
        this.currentLevelNote = currentLevelNote;
        this.endLevelNote = endLevelNote;
        this.chargerPowerNote = chargerPowerNote;
    }

    /**
     * Searches below rootView in a fixed order and sets viewId ahead of each search, so the throw
     * names the id being sought. For example, if endLevelError is absent, every earlier lookup has
     * succeeded, header and footer are already bound, and the message carries the name of
     * R.id.endLevelError.
     */
    public static ProfileFormBinding bind(View rootView) {
        int viewId = R.id.edtBatteryCapacity;
        AppCompatEditText edtBatteryCapacity;
        AppCompatEditText edtChargerPower;
        AppCompatEditText edtCurrentLevel;
        AppCompatEditText edtEndLevel;
        HeaderSection headerSection;
        ActionsBinding footerSection;
        RelativeLayout panel;
        ScrollView scrollView;
        AppCompatTextView capacityCaption;
        AppCompatTextView calculateButton;
        AppCompatTextView capacityError;
        AppCompatTextView currentLevelCaption;
        AppCompatTextView currentLevelError;
        AppCompatTextView endLevelCaption;
        AppCompatTextView endLevelError;
        AppCompatTextView chargerPowerCaption;
        AppCompatTextView chargerPowerError;
        AppCompatTextView capacityNote;
        AppCompatTextView currentLevelNote;
        AppCompatTextView endLevelNote;
        AppCompatTextView chargerPowerNote;
        // Reused for the included row and the footer. Each is bound right away, so overwriting it
        // is harmless.
        View view;
        // Runs once: a break jumps to the throw, and full success returns from inside.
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
        headerSection = HeaderSection.bind(view);
        viewId = R.id.footerSection;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if (view == null) {
            break;
        }
        // A failure among the footer's own children is thrown from ActionsBinding.bind, not from
        // the throw below.
        footerSection = ActionsBinding.bind(view);
        // Cast mid-walk: a root that is not a RelativeLayout throws ClassCastException here, after
        // header and footer are bound and before the scroll view is searched.
        panel = (RelativeLayout) rootView;
        viewId = R.id.remainingScrollView;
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
        viewId = R.id.currentLevelCaption;
        currentLevelCaption = ViewBindings.findChildViewById(rootView, viewId);
        if (currentLevelCaption == null) {
            break;
        }
        viewId = R.id.currentLevelError;
        currentLevelError = ViewBindings.findChildViewById(rootView, viewId);
        if (currentLevelError == null) {
            break;
        }
        viewId = R.id.endLevelCaption;
        endLevelCaption = ViewBindings.findChildViewById(rootView, viewId);
        if (endLevelCaption == null) {
            break;
        }
        viewId = R.id.endLevelError;
        endLevelError = ViewBindings.findChildViewById(rootView, viewId);
        if (endLevelError == null) {
            break;
        }
        viewId = R.id.chargerPowerCaption;
        chargerPowerCaption = ViewBindings.findChildViewById(rootView, viewId);
        if (chargerPowerCaption == null) {
            break;
        }
        viewId = R.id.chargerPowerError;
        chargerPowerError = ViewBindings.findChildViewById(rootView, viewId);
        if (chargerPowerError == null) {
            break;
        }
        viewId = R.id.capacityNote;
        capacityNote = ViewBindings.findChildViewById(rootView, viewId);
        if (capacityNote == null) {
            break;
        }
        viewId = R.id.currentLevelNote;
        currentLevelNote = ViewBindings.findChildViewById(rootView, viewId);
        if (currentLevelNote == null) {
            break;
        }
        viewId = R.id.endLevelNote;
        endLevelNote = ViewBindings.findChildViewById(rootView, viewId);
        if (endLevelNote == null) {
            break;
        }
        viewId = R.id.chargerPowerNote;
        chargerPowerNote = ViewBindings.findChildViewById(rootView, viewId);
        if (chargerPowerNote == null) {
            break;
        }
        // rootView is cast again for the root slot, so root and panel are one object.
        return new ProfileFormBinding(
            (RelativeLayout) rootView,
            edtBatteryCapacity,
            edtChargerPower,
            edtCurrentLevel,
            edtEndLevel,
            headerSection,
            footerSection,
            panel,
            scrollView,
            capacityCaption,
            calculateButton,
            capacityError,
            currentLevelCaption,
            currentLevelError,
            endLevelCaption,
            endLevelError,
            chargerPowerCaption,
            chargerPowerError,
            capacityNote,
            currentLevelNote,
            endLevelNote,
            chargerPowerNote
        );
    } while (false);
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package-qualified name.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
}

public static ProfileFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates without attaching, then adds the view by hand, so bind receives the layout root and not
 * parent. attachToParent true with a null parent throws from addView before any lookup.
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
