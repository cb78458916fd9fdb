/*
 * Binds the views of the comman_activity_webview_all layout to typed fields. Both inflate methods
 * build the view tree and hand it to bind, which looks up the settings icon, toolbar, title text
 * and web view by ID and wraps them together with the root. Callers use getRoot to obtain the view
 * to display, and a missing child view makes bind throw an exception that names its resource ID.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.b01t.evcalculator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommanActivityWebviewAllBinding implements ViewBinding {
    /**
     * The top of the inflated layout, cast in bind, so that layout must start with a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivSettings;

    @NonNull
    public final Toolbar tbMain;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final WebView wvAll;

    private CommanActivityWebviewAllBinding(@NonNull RelativeLayout rootView,
                                            @NonNull AppCompatImageView ivSettings, @NonNull Toolbar tbMain,
                                            @NonNull AppCompatTextView tvToolbarTitle, @NonNull WebView wvAll) {
        this.rootView = rootView;
        this.ivSettings = ivSettings;
        this.tbMain = tbMain;
        this.tvToolbarTitle = tvToolbarTitle;
        this.wvAll = wvAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommanActivityWebviewAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommanActivityWebviewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root rather than the parent,
        // while parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.comman_activity_webview_all, parent, false);
        // Passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommanActivityWebviewAllBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID so the error below can name the missing view.
        int id;
        // Any null lookup breaks out of this block to the throw below; only finding all four views
        // reaches the return.
        missingId: {
            id = R.id.ivSettings;
            AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.tbMain;
            Toolbar tbMain = ViewBindings.findChildViewById(rootView, id);
            if (tbMain == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.wvAll;
            WebView wvAll = ViewBindings.findChildViewById(rootView, id);
            if (wvAll == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new CommanActivityWebviewAllBinding((RelativeLayout) rootView, ivSettings, tbMain,
                    tvToolbarTitle, wvAll);
        }
        // Turns the numeric ID into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
