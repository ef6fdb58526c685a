/*
 * Opens the comment list of one inner model. start packs the reference id, the publisher id and
 * the product status into the intent, and createFragment copies those extras into the fragment's
 * arguments.
 */
package com.norvaza.finance.ui.inner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.inner.fragment.InnerCommentListFragment;

/**
 * The comments of one inner model (extras "referenceId", "puiblisherid", "state": the model's
 * product status) in InnerCommentListFragment.
 */
public class InnerCommentListActivity extends BaseFragmentActivity {

    public static void start(Context context, long referenceId, long publisherId, int productStatus) {
        Intent intent = new Intent(context, InnerCommentListActivity.class);
        intent.putExtra("referenceId", referenceId);
        // InnerCommentFragment reads the publisher id under this same key, so the spelling must
        // match on both sides.
        intent.putExtra("puiblisherid", publisherId);
        intent.putExtra("state", productStatus);
        context.startActivity(intent);
    }

    /** The same as {@link #start}, under the message center's name. */
    public static void launch(Context context, long referenceId, long publisherId, int productStatus) {
        start(context, referenceId, publisherId, productStatus);
    }

    @Override
    public String getTitleText() {
        return "评论";
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = InnerCommentListFragment.newInstance();
        Bundle args = getIntent().getExtras();
        // The fragment gets its own copy of the extras; with no extras it gets an empty bundle, so
        // its getArguments() is not null.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }
}
