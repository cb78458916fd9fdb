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

/**
 * Holds typed references to the views of one inflated layout, looked up once so callers need not
 * search the tree again. Every public field is non-null once an instance exists, because bind
 * refuses to build one if any lookup fails.
 */
public final class DashboardBinding implements ViewBinding {

    private final CardView root;

    public final ConstraintLayout container;

    public final CardView card1;

    public final CardView card2;

    public final CardView card3;

    public final CardView card4;

    public final CardView card5;

    public final CardView card6;

    public final AppCompatImageView icon1;

    public final AppCompatImageView icon2;

    public final AppCompatImageView icon3;

    public final AppCompatImageView icon4;

    public final AppCompatImageView icon5;

    public final AppCompatImageView icon6;

    public final AppCompatImageView icon7;

    public final AppCompatImageView icon8;

    public final AppCompatImageView icon9;

    public final AppCompatImageView icon10;

    public final AppCompatImageView icon11;

    public final ActionsBinding toolbar;

    public final RelativeLayout panel;

    public final ScrollView scrollView;

    public final SummaryBinding summary;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final AppCompatTextView label5;

    public final AppCompatTextView label6;

    public final AppCompatTextView label7;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private DashboardBinding(
        CardView root,
        ConstraintLayout container,
        CardView card1,
        CardView card2,
        CardView card3,
        CardView card4,
        CardView card5,
        CardView card6,
        AppCompatImageView icon1,
        AppCompatImageView icon2,
        AppCompatImageView icon3,
        AppCompatImageView icon4,
        AppCompatImageView icon5,
        AppCompatImageView icon6,
        AppCompatImageView icon7,
        AppCompatImageView icon8,
        AppCompatImageView icon9,
        AppCompatImageView icon10,
        AppCompatImageView icon11,
        ActionsBinding toolbar,
        RelativeLayout panel,
        ScrollView scrollView,
        SummaryBinding summary,
        AppCompatTextView label1,
        AppCompatTextView label2,
        AppCompatTextView label3,
        AppCompatTextView label4,
        AppCompatTextView label5,
        AppCompatTextView label6,
        AppCompatTextView label7
    ) {
        this.root = root;
        this.container = container;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.toolbar = toolbar;
        this.panel = panel;
        this.scrollView = scrollView;
        this.summary = summary;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    /**
     * Looks up each required child of rootView in a fixed order and stops at the first one
     * missing. viewId always holds the id of the lookup in progress, so the exception names the
     * absent view. When adding or reordering views, set viewId before each lookup, or the message
     * will name the wrong view.
     */
    public static DashboardBinding bind(View rootView) {
        int viewId = R.id.dashContainer;
        ConstraintLayout container;
        CardView card1;
        CardView card2;
        CardView card3;
        CardView card4;
        CardView card5;
        AppCompatImageView icon1;
        AppCompatImageView icon2;
        AppCompatImageView icon3;
        AppCompatImageView icon4;
        AppCompatImageView icon5;
        AppCompatImageView icon6;
        AppCompatImageView icon7;
        AppCompatImageView icon8;
        AppCompatImageView icon9;
        AppCompatImageView icon10;
        AppCompatImageView icon11;
        ActionsBinding toolbar;
        RelativeLayout panel;
        ScrollView scrollView;
        SummaryBinding summary;
        AppCompatTextView label1;
        AppCompatTextView label2;
        AppCompatTextView label3;
        AppCompatTextView label4;
        AppCompatTextView label5;
        AppCompatTextView label6;
        AppCompatTextView label7;
        // A single-pass loop, so any failed lookup can break straight to the shared throw below
        // instead of repeating it for every view.
        do {
        container = ViewBindings.findChildViewById(rootView, viewId);
        if (container == null) {
            break;
        }
        viewId = R.id.cardChargeCount;
        card1 = ViewBindings.findChildViewById(rootView, viewId);
        if (card1 == null) {
            break;
        }
        viewId = R.id.cardEstimatedDistance;
        card2 = ViewBindings.findChildViewById(rootView, viewId);
        if (card2 == null) {
            break;
        }
        viewId = R.id.cardEvFuel;
        card3 = ViewBindings.findChildViewById(rootView, viewId);
        if (card3 == null) {
            break;
        }
        viewId = R.id.cardDashHeader;
        card4 = ViewBindings.findChildViewById(rootView, viewId);
        if (card4 == null) {
            break;
        }
        viewId = R.id.cardRemainingTime;
        card5 = ViewBindings.findChildViewById(rootView, viewId);
        if (card5 == null) {
            break;
        }
        viewId = R.id.ivDashHeader;
        icon1 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon1 == null) {
            break;
        }
        viewId = R.id.ivChargeCount;
        icon2 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon2 == null) {
            break;
        }
        viewId = R.id.ivCostCalculator;
        icon3 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon3 == null) {
            break;
        }
        viewId = R.id.ivEstimatedDistance;
        icon4 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon4 == null) {
            break;
        }
        viewId = R.id.ivRemainingTime;
        icon5 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon5 == null) {
            break;
        }
        viewId = R.id.ivEvFuel;
        icon6 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon6 == null) {
            break;
        }
        viewId = R.id.ivAveragePower;
        icon7 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon7 == null) {
            break;
        }
        viewId = R.id.ivRangeCalculator;
        icon8 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon8 == null) {
            break;
        }
        viewId = R.id.ivCostCalculatorBg;
        icon9 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon9 == null) {
            break;
        }
        viewId = R.id.ivRangeCalculatorBg;
        icon10 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon10 == null) {
            break;
        }
        viewId = R.id.ivAveragePowerBg;
        icon11 = ViewBindings.findChildViewById(rootView, viewId);
        if (icon11 == null) {
            break;
        }
        viewId = R.id.footerSection;
        View viewtoolbar = ViewBindings.findChildViewById(rootView, viewId);
        if (viewtoolbar == null) {
            break;
        }
        // The toolbar is an included layout bound by its own class. A missing child inside it
        // throws from ActionsBinding.bind, not from the throw here.
        toolbar = ActionsBinding.bind(viewtoolbar);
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
        View viewsummary = ViewBindings.findChildViewById(rootView, viewId);
        if (viewsummary == null) {
            break;
        }
        // Failures inside the included summary layout are likewise reported by
        // SummaryBinding.bind.
        summary = SummaryBinding.bind(viewsummary);
        viewId = R.id.tvChargeCount;
        label1 = ViewBindings.findChildViewById(rootView, viewId);
        if (label1 == null) {
            break;
        }
        viewId = R.id.tvCostCalculator;
        label2 = ViewBindings.findChildViewById(rootView, viewId);
        if (label2 == null) {
            break;
        }
        viewId = R.id.tvEstimatedDistance;
        label3 = ViewBindings.findChildViewById(rootView, viewId);
        if (label3 == null) {
            break;
        }
        viewId = R.id.tvEvFuel;
        label4 = ViewBindings.findChildViewById(rootView, viewId);
        if (label4 == null) {
            break;
        }
        viewId = R.id.tvAveragePower;
        label5 = ViewBindings.findChildViewById(rootView, viewId);
        if (label5 == null) {
            break;
        }
        viewId = R.id.tvRangeCalculator;
        label6 = ViewBindings.findChildViewById(rootView, viewId);
        if (label6 == null) {
            break;
        }
        viewId = R.id.tvRemainingTime;
        label7 = ViewBindings.findChildViewById(rootView, viewId);
        if (label7 == null) {
            break;
        }
        // rootView is passed twice, once as the root and once in the card6 slot, so card6 and
        // getRoot() are the same CardView. The cast runs only after every lookup succeeds. A root
        // of another type therefore surfaces as a ClassCastException, not as a missing-view error.
        return new DashboardBinding((CardView) rootView, container, card1, card2, card3, card4, card5, (CardView) rootView, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, icon10, icon11, toolbar, panel, scrollView, summary, label1, label2, label3, label4, label5, label6, label7);
    } while (false);
    // Reached only through a break. viewId still holds the id that was not found, and it is turned
    // into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
}

/**
 * With no parent, the root is not attached anywhere and receives no layout params from a
 * container.
 */
public static DashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflating against parent without attaching lets parent supply the root's layout params. The root
 * is then added by hand only when asked. attachToParent true requires a non-null parent, or
 * addView throws NullPointerException.
 */
public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@Override
public CardView getRoot() {
    return root;
}

}
