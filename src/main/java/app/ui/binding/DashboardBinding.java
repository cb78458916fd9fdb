/*
 * Holds typed references to the views of the activity_main dashboard layout, so callers reach them
 * through final fields instead of repeated id lookups. bind walks the root view once, looking up
 * each required child by id in a fixed order. It hands the two included sections to
 * ActionsBinding.bind and SummaryBinding.bind and builds the holder through the private
 * constructor. Both inflate overloads inflate the layout and then end in bind, so every instance
 * passes the same checks. The first child not found stops the walk with a NullPointerException
 * naming that id, and no partly filled object is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.b01t.evcalculator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardBinding implements ViewBinding {

    /**
     * Kept private so callers reach the root only through getRoot, whose return type narrows the
     * View of the ViewBinding interface to CardView.
     */
    private final CardView root;

    /**
     * Found under the id dashContainer, so a failed lookup reports that resource name rather than
     * this field's name.
     */
    public final ConstraintLayout container;

    public final CardView cardChargeCount;

    public final CardView cardEstimatedDistance;

    public final CardView cardEvFuel;

    public final CardView cardDashHeader;

    public final CardView cardRemainingTime;

    /**
     * Never looked up by id; bind fills this slot from the root view itself.
     */
    public final CardView rootCard;

    public final AppCompatImageView ivDashHeader;

    public final AppCompatImageView ivChargeCount;

    public final AppCompatImageView ivCostCalculator;

    public final AppCompatImageView ivEstimatedDistance;

    public final AppCompatImageView ivRemainingTime;

    public final AppCompatImageView ivEvFuel;

    public final AppCompatImageView ivAveragePower;

    public final AppCompatImageView ivRangeCalculator;

    public final AppCompatImageView ivCostCalculatorBg;

    public final AppCompatImageView ivRangeCalculatorBg;

    public final AppCompatImageView ivAveragePowerBg;

    /**
     * A nested binding rather than a view; the footer's children are reached through this object's
     * own fields.
     */
    public final ActionsBinding footerSection;

    /**
     * Looked up under the id dashPanel. In the two form bindings below, the panel is the root
     * itself instead.
     */
    public final RelativeLayout panel;

    public final ScrollView scrollView;

    /**
     * Built from the summarySection view by SummaryBinding.bind, in the same way as the footer.
     */
    public final SummaryBinding summary;

    public final AppCompatTextView tvChargeCount;

    public final AppCompatTextView tvCostCalculator;

    public final AppCompatTextView tvEstimatedDistance;

    public final AppCompatTextView tvEvFuel;

    public final AppCompatTextView tvAveragePower;

    public final AppCompatTextView tvRangeCalculator;

    public final AppCompatTextView tvRemainingTime;

    /**
     * Private, so every instance comes from bind, which has already null-checked each looked-up
     * argument; the constructor only stores the references.
     */
    private DashboardBinding(
        CardView root,
        ConstraintLayout container,
        CardView cardChargeCount,
        CardView cardEstimatedDistance,
        CardView cardEvFuel,
        CardView cardDashHeader,
        CardView cardRemainingTime,
        CardView rootCard,
        AppCompatImageView ivDashHeader,
        AppCompatImageView ivChargeCount,
        AppCompatImageView ivCostCalculator,
        AppCompatImageView ivEstimatedDistance,
        AppCompatImageView ivRemainingTime,
        AppCompatImageView ivEvFuel,
        AppCompatImageView ivAveragePower,
        AppCompatImageView ivRangeCalculator,
        AppCompatImageView ivCostCalculatorBg,
        AppCompatImageView ivRangeCalculatorBg,
        AppCompatImageView ivAveragePowerBg,
        ActionsBinding footerSection,
        RelativeLayout panel,
        ScrollView scrollView,
        SummaryBinding summary,
        AppCompatTextView tvChargeCount,
        AppCompatTextView tvCostCalculator,
        AppCompatTextView tvEstimatedDistance,
        AppCompatTextView tvEvFuel,
        AppCompatTextView tvAveragePower,
        AppCompatTextView tvRangeCalculator,
        AppCompatTextView tvRemainingTime
    ) {
        this.root = root;
        this.container = container;
        this.cardChargeCount = cardChargeCount;
        this.cardEstimatedDistance = cardEstimatedDistance;
        this.cardEvFuel = cardEvFuel;
        this.cardDashHeader = cardDashHeader;
        this.cardRemainingTime = cardRemainingTime;
        this.rootCard = rootCard;
        this.ivDashHeader = ivDashHeader;
        this.ivChargeCount = ivChargeCount;
        this.ivCostCalculator = ivCostCalculator;
        this.ivEstimatedDistance = ivEstimatedDistance;
        this.ivRemainingTime = ivRemainingTime;
        this.ivEvFuel = ivEvFuel;
        this.ivAveragePower = ivAveragePower;
        this.ivRangeCalculator = ivRangeCalculator;
        this.ivCostCalculatorBg = ivCostCalculatorBg;
        this.ivRangeCalculatorBg = ivRangeCalculatorBg;
        this.ivAveragePowerBg = ivAveragePowerBg;
        this.footerSection = footerSection;
        this.panel = panel;
        this.scrollView = scrollView;
        this.summary = summary;
        this.tvChargeCount = tvChargeCount;
        this.tvCostCalculator = tvCostCalculator;
        this.tvEstimatedDistance = tvEstimatedDistance;
        this.tvEvFuel = tvEvFuel;
        this.tvAveragePower = tvAveragePower;
        this.tvRangeCalculator = tvRangeCalculator;
        this.tvRemainingTime = tvRemainingTime;
    }

    /**
     * Returns a filled holder or throws; there is no null result. rootView has to be a CardView
     * for the casts in the return statement to succeed.
     */
    public static DashboardBinding bind(View rootView) {
        // viewId always holds the id of the lookup in progress, because each step assigns it
        // before searching, and the throw after the loop reads it. A new lookup added without
        // first setting viewId would report the previous id. For example, if tvEvFuel is absent,
        // viewId is R.id.tvEvFuel when the break fires, and the message ends with that resource
        // name.
        int viewId = R.id.dashContainer;
        ConstraintLayout container;
        CardView cardChargeCount;
        CardView cardEstimatedDistance;
        CardView cardEvFuel;
        CardView cardDashHeader;
        CardView cardRemainingTime;
        AppCompatImageView ivDashHeader;
        AppCompatImageView ivChargeCount;
        AppCompatImageView ivCostCalculator;
        AppCompatImageView ivEstimatedDistance;
        AppCompatImageView ivRemainingTime;
        AppCompatImageView ivEvFuel;
        AppCompatImageView ivAveragePower;
        AppCompatImageView ivRangeCalculator;
        AppCompatImageView ivCostCalculatorBg;
        AppCompatImageView ivRangeCalculatorBg;
        AppCompatImageView ivAveragePowerBg;
        ActionsBinding footerSection;
        RelativeLayout panel;
        ScrollView scrollView;
        SummaryBinding summary;
        AppCompatTextView tvChargeCount;
        AppCompatTextView tvCostCalculator;
        AppCompatTextView tvEstimatedDistance;
        AppCompatTextView tvEvFuel;
        AppCompatTextView tvAveragePower;
        AppCompatTextView tvRangeCalculator;
        AppCompatTextView tvRemainingTime;
        // A loop body that runs once. Each break skips the remaining lookups and lands on the
        // throw, while full success returns from inside, so control never leaves the loop
        // normally.
        do {
        container = ViewBindings.findChildViewById(rootView, viewId);
        if (container == null) {
            break;
        }
        viewId = R.id.cardChargeCount;
        cardChargeCount = ViewBindings.findChildViewById(rootView, viewId);
        if (cardChargeCount == null) {
            break;
        }
        viewId = R.id.cardEstimatedDistance;
        cardEstimatedDistance = ViewBindings.findChildViewById(rootView, viewId);
        if (cardEstimatedDistance == null) {
            break;
        }
        viewId = R.id.cardEvFuel;
        cardEvFuel = ViewBindings.findChildViewById(rootView, viewId);
        if (cardEvFuel == null) {
            break;
        }
        viewId = R.id.cardDashHeader;
        cardDashHeader = ViewBindings.findChildViewById(rootView, viewId);
        if (cardDashHeader == null) {
            break;
        }
        viewId = R.id.cardRemainingTime;
        cardRemainingTime = ViewBindings.findChildViewById(rootView, viewId);
        if (cardRemainingTime == null) {
            break;
        }
        viewId = R.id.ivDashHeader;
        ivDashHeader = ViewBindings.findChildViewById(rootView, viewId);
        if (ivDashHeader == null) {
            break;
        }
        viewId = R.id.ivChargeCount;
        ivChargeCount = ViewBindings.findChildViewById(rootView, viewId);
        if (ivChargeCount == null) {
            break;
        }
        viewId = R.id.ivCostCalculator;
        ivCostCalculator = ViewBindings.findChildViewById(rootView, viewId);
        if (ivCostCalculator == null) {
            break;
        }
        viewId = R.id.ivEstimatedDistance;
        ivEstimatedDistance = ViewBindings.findChildViewById(rootView, viewId);
        if (ivEstimatedDistance == null) {
            break;
        }
        viewId = R.id.ivRemainingTime;
        ivRemainingTime = ViewBindings.findChildViewById(rootView, viewId);
        if (ivRemainingTime == null) {
            break;
        }
        viewId = R.id.ivEvFuel;
        ivEvFuel = ViewBindings.findChildViewById(rootView, viewId);
        if (ivEvFuel == null) {
            break;
        }
        viewId = R.id.ivAveragePower;
        ivAveragePower = ViewBindings.findChildViewById(rootView, viewId);
        if (ivAveragePower == null) {
            break;
        }
        viewId = R.id.ivRangeCalculator;
        ivRangeCalculator = ViewBindings.findChildViewById(rootView, viewId);
        if (ivRangeCalculator == null) {
            break;
        }
        viewId = R.id.ivCostCalculatorBg;
        ivCostCalculatorBg = ViewBindings.findChildViewById(rootView, viewId);
        if (ivCostCalculatorBg == null) {
            break;
        }
        viewId = R.id.ivRangeCalculatorBg;
        ivRangeCalculatorBg = ViewBindings.findChildViewById(rootView, viewId);
        if (ivRangeCalculatorBg == null) {
            break;
        }
        viewId = R.id.ivAveragePowerBg;
        ivAveragePowerBg = ViewBindings.findChildViewById(rootView, viewId);
        if (ivAveragePowerBg == null) {
            break;
        }
        viewId = R.id.footerSection;
        // Held as a plain View because the included layout's root is handed to ActionsBinding.bind
        // rather than stored.
        View viewFooterSection = ViewBindings.findChildViewById(rootView, viewId);
        if (viewFooterSection == null) {
            break;
        }
        // The footer is an included layout bound by its own class. A missing child inside it
        // throws from ActionsBinding.bind, not from the throw here.
        footerSection = ActionsBinding.bind(viewFooterSection);
        viewId = R.id.dashPanel;
        panel = ViewBindings.findChildViewById(rootView, viewId);
        if (panel == null) {
            break;
        }
        viewId = R.id.dashScrollView;
        scrollView = ViewBindings.findChildViewById(rootView, viewId);
        if (scrollView == null) {
            break;
        }
        viewId = R.id.summarySection;
        View viewSummary = ViewBindings.findChildViewById(rootView, viewId);
        if (viewSummary == null) {
            break;
        }
        // As with the footer, a failure among the summary's own children comes from
        // SummaryBinding.bind, not from the throw below.
        summary = SummaryBinding.bind(viewSummary);
        viewId = R.id.tvChargeCount;
        tvChargeCount = ViewBindings.findChildViewById(rootView, viewId);
        if (tvChargeCount == null) {
            break;
        }
        viewId = R.id.tvCostCalculator;
        tvCostCalculator = ViewBindings.findChildViewById(rootView, viewId);
        if (tvCostCalculator == null) {
            break;
        }
        viewId = R.id.tvEstimatedDistance;
        tvEstimatedDistance = ViewBindings.findChildViewById(rootView, viewId);
        if (tvEstimatedDistance == null) {
            break;
        }
        viewId = R.id.tvEvFuel;
        tvEvFuel = ViewBindings.findChildViewById(rootView, viewId);
        if (tvEvFuel == null) {
            break;
        }
        viewId = R.id.tvAveragePower;
        tvAveragePower = ViewBindings.findChildViewById(rootView, viewId);
        if (tvAveragePower == null) {
            break;
        }
        viewId = R.id.tvRangeCalculator;
        tvRangeCalculator = ViewBindings.findChildViewById(rootView, viewId);
        if (tvRangeCalculator == null) {
            break;
        }
        viewId = R.id.tvRemainingTime;
        tvRemainingTime = ViewBindings.findChildViewById(rootView, viewId);
        if (tvRemainingTime == null) {
            break;
        }
        // rootView is passed twice, once as the root and once in the rootCard slot, so rootCard and
        // getRoot() are the same CardView. The cast runs only after every lookup succeeds. A root
        // of another type therefore surfaces as a ClassCastException, not as a missing-view error.
        return new DashboardBinding((CardView) rootView, container, cardChargeCount, cardEstimatedDistance, cardEvFuel, cardDashHeader, cardRemainingTime, (CardView) rootView, ivDashHeader, ivChargeCount, ivCostCalculator, ivEstimatedDistance, ivRemainingTime, ivEvFuel, ivAveragePower, ivRangeCalculator, ivCostCalculatorBg, ivRangeCalculatorBg, ivAveragePowerBg, footerSection, panel, scrollView, summary, tvChargeCount, tvCostCalculator, tvEstimatedDistance, tvEvFuel, tvAveragePower, tvRangeCalculator, tvRemainingTime);
    } while (false);
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
}

/**
 * Same as calling the three-argument form with a null parent and no attaching.
 */
public static DashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * parent may be null only when attachToParent is false; otherwise parent.addView throws a
 * NullPointerException before bind runs.
 */
public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root and not parent. Attaching
    // is then done by hand, and bind gets the dashboard root in both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a view bind
    // cannot find throws after the tree has been attached.
    return bind(root);
}

@Override
public CardView getRoot() {
    return root;
}

}
