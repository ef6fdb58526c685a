/*
 * Binds the fragment_phone_number_login layout: a LinearLayout root and eighteen child views,
 * exposed as final typed fields. Both inflate overloads inflate the layout, attach it themselves
 * only when asked, and hand the root to bind. bind resolves each child by ID in a fixed order and
 * throws a NullPointerException naming the first absent ID. Only when all eighteen are found is
 * the root cast to LinearLayout and the holder built.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class PhoneNumberLoginFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGetRegex;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etRegex;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout lineZhuxiao;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llInputPhoneNumber;

    @NonNull
    public final LinearLayout llInputRegex;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final LinearLayout llSendPhoneNumber;

    @NonNull
    public final LinearLayout llShowText;

    @NonNull
    public final CheckBox loginCheck;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvGetRegex;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvProtocol;

    /**
     * The only field whose name differs from its ID: bind fills it from R.id.view.
     */
    @NonNull
    public final View lineView;

    private PhoneNumberLoginFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnGetRegex,
            @NonNull EditText etPhone,
            @NonNull EditText etRegex,
            @NonNull ImageView ivDelete,
            @NonNull LinearLayout lineZhuxiao,
            @NonNull LinearLayout llBack,
            @NonNull LinearLayout llInputPhoneNumber,
            @NonNull LinearLayout llInputRegex,
            @NonNull LinearLayout llProtocol,
            @NonNull LinearLayout llSendPhoneNumber,
            @NonNull LinearLayout llShowText,
            @NonNull CheckBox loginCheck,
            @NonNull TextView tvBack,
            @NonNull TextView tvGetRegex,
            @NonNull TextView tvPhoneNumber,
            @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvProtocol,
            @NonNull View lineView
    ) {
        this.rootView = rootView;
        this.btnGetRegex = btnGetRegex;
        this.etPhone = etPhone;
        this.etRegex = etRegex;
        this.ivDelete = ivDelete;
        this.lineZhuxiao = lineZhuxiao;
        this.llBack = llBack;
        this.llInputPhoneNumber = llInputPhoneNumber;
        this.llInputRegex = llInputRegex;
        this.llProtocol = llProtocol;
        this.llSendPhoneNumber = llSendPhoneNumber;
        this.llShowText = llShowText;
        this.loginCheck = loginCheck;
        this.tvBack = tvBack;
        this.tvGetRegex = tvGetRegex;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvProtocol = tvProtocol;
        this.lineView = lineView;
    }

    /**
     * Returns the root as LinearLayout, narrowing the ViewBinding return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneNumberLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneNumberLoginFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so parent only contributes layout params. The
        // addView below performs the attach, which means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_phone_number_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneNumberLoginFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so a break leaves id naming the first missing
        // view. For example, if everything up to ll_protocol exists but ll_send_phone_number is
        // absent, the error names ll_send_phone_number and the remaining IDs go unchecked.
        missingId:
        {
            // btn_getRegex and tv_getRegex are separate IDs, bound to a Button and a TextView
            // respectively.
            id = R.id.btn_getRegex;
            Button btnGetRegex = ViewBindings.findChildViewById(rootView, id);
            if (btnGetRegex == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_regex;
            EditText etRegex = ViewBindings.findChildViewById(rootView, id);
            if (etRegex == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.line_zhuxiao;
            LinearLayout lineZhuxiao = ViewBindings.findChildViewById(rootView, id);
            if (lineZhuxiao == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_input_phone_number;
            LinearLayout llInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (llInputPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ll_input_regex;
            LinearLayout llInputRegex = ViewBindings.findChildViewById(rootView, id);
            if (llInputRegex == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.ll_send_phone_number;
            LinearLayout llSendPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (llSendPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ll_show_text;
            LinearLayout llShowText = ViewBindings.findChildViewById(rootView, id);
            if (llShowText == null) {
                break missingId;
            }

            id = R.id.login_check;
            // The result is cast to CheckBox on assignment. A view under login_check that is not a
            // CheckBox or subclass throws ClassCastException rather than the missing-view error.
            CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
            if (loginCheck == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_getRegex;
            TextView tvGetRegex = ViewBindings.findChildViewById(rootView, id);
            if (tvGetRegex == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            // The layout ID here is just view, and it is stored in the lineView field.
            id = R.id.view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all eighteen lookups pass. A root of another
            // type fails here with ClassCastException.
            return new PhoneNumberLoginFragmentBinding((LinearLayout) rootView, btnGetRegex, etPhone,
                    etRegex, ivDelete, lineZhuxiao, llBack, llInputPhoneNumber, llInputRegex,
                    llProtocol, llSendPhoneNumber, llShowText, loginCheck, tvBack, tvGetRegex,
                    tvPhoneNumber, tvPrivacyPolicy, tvProtocol, lineView);
        }
        // getResourceName converts the int ID into its full name, package:id/entry, for the
        // message. It throws Resources.NotFoundException if the ID does not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
