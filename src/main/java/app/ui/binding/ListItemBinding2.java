/*
 * Binds the item_info layout, which has an icon and two text views under a ConstraintLayout root.
 * bind finds each child by id and stores it through the private constructor. The first id not
 * found stops the lookups and throws with that id's name, and inflate inflates the layout and then
 * calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.b01t.evcalculator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding2 implements ViewBinding {

    private final ConstraintLayout root;

    /**
     * Found under the id infoImage, which is the name reported if the lookup fails.
     */
    public final AppCompatImageView icon;

    public final AppCompatTextView infoTitle;

    public final AppCompatTextView infoDesc;

    private ListItemBinding2(
        ConstraintLayout root,
        AppCompatImageView icon,
        AppCompatTextView infoTitle,
        AppCompatTextView infoDesc
    ) {
        this.root = root;
        this.icon = icon;
        this.infoTitle = infoTitle;
        this.infoDesc = infoDesc;
    }

    public static ListItemBinding2 bind(View rootView) {
        // viewId is reassigned before each later lookup so the throw reports the id that was being
        // sought.
        int viewId = R.id.infoImage;
        AppCompatTextView infoTitle;
        AppCompatTextView infoDesc;
        do {
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, viewId);
        if (icon == null) {
            break;
        }
        viewId = R.id.infoTitle;
        infoTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (infoTitle == null) {
            break;
        }
        viewId = R.id.infoDesc;
        infoDesc = ViewBindings.findChildViewById(rootView, viewId);
        if (infoDesc == null) {
            break;
        }
        // The ConstraintLayout cast comes after all three lookups, so a root of another type fails
        // with ClassCastException only once every child has been found.
        return new ListItemBinding2((ConstraintLayout) rootView, icon, infoTitle, infoDesc);
    } while (false);
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
}

public static ListItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * parent must be non-null when attachToParent is true, or addView throws.
 */
public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@Override
public ConstraintLayout getRoot() {
    return root;
}

}
