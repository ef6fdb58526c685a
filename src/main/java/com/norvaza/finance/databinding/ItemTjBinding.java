/*
 * Binds one item_tj row: a LinearLayout root with two NumberProgressBar children and a TextView.
 * inflate builds the row and passes it to bind, which looks each child up once and stores them
 * through the private constructor.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.NumberProgressBar;

public final class ItemTjBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NumberProgressBar moneyPro;
    @NonNull
    public final NumberProgressBar numberPro;
    @NonNull
    public final TextView name;

    private ItemTjBinding(@NonNull LinearLayout rootView, @NonNull NumberProgressBar moneyPro,
            @NonNull NumberProgressBar numberPro, @NonNull TextView name) {
        this.rootView = rootView;
        this.moneyPro = moneyPro;
        this.numberPro = numberPro;
        this.name = name;
    }

    @NonNull
    public static ItemTjBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id ends in an exception.
        int id;
        // The progress bars are looked up before the name. If money_pro is absent, the message
        // names money_pro even when number_pro or tvName are missing too.
        missingId: {
            id = R.id.money_pro;
            // The generic return means a view under this id of another type throws
            // ClassCastException at assignment instead of reaching the null check.
            NumberProgressBar moneyPro = ViewBindings.findChildViewById(rootView, id);
            if (moneyPro == null) {
                break missingId;
            }

            id = R.id.number_pro;
            NumberProgressBar numberPro = ViewBindings.findChildViewById(rootView, id);
            if (numberPro == null) {
                break missingId;
            }

            // This id is tvName in camel case, unlike the snake-case ids above. A layout must use
            // exactly that spelling.
            id = R.id.tvName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens last, after all three lookups succeed.
            return new ItemTjBinding((LinearLayout) rootView, moneyPro, numberPro, name);
        }
        // The failing int id becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only shapes layout params. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_tj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
