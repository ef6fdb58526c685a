/*
 * Shows one inner model by first fetching its profile through LiveApiProxy and only then adding
 * the page fragment, which receives the profile as the argument innerReferenceInfo. createFragment
 * returns null, so bindViews does the work: it skips the fetch when the container already holds a
 * fragment, subscribes, and on success sets the title and adds the fragment. The single
 * subscription is held in a field and cancelled in onDestroy.
 */
package com.norvaza.finance.ui.inner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.InnerIntroduceRequest;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.inner.fragment.InnerModelIntroFragment;
import com.norvaza.finance.ui.inner.fragment.InnermodelDetailsFragment;

import api.proxy.LiveApiProxy;
import rx.Subscription;

/**
 * One inner model (extra "referenceId"): its profile is loaded, then "toPage" 0 shows the
 * introduction (where it is bought) and 1 the details.
 */
public class InnerInfoActivity extends BaseFragmentActivity {

    /**
     * Set in bindViews and unsubscribed in onDestroy; it stays null when a restored fragment made
     * the fetch unnecessary.
     */
    private Subscription subscription;

    public static void start(Context context, long referenceId, int toPage) {
        Intent intent = new Intent(context, InnerInfoActivity.class);
        intent.putExtra("referenceId", referenceId);
        intent.putExtra("toPage", toPage);
        context.startActivity(intent);
    }

    /** The same as {@link #start}, under the message center's name. */
    public static void launch(Context context, long referenceId, int toPage) {
        start(context, referenceId, toPage);
    }

    @Override
    public String getTitleText() {
        return "内参";
    }

    @Override
    public Fragment createFragment() {
        // No fragment is created up front, because the page fragment needs the fetched profile; it
        // is added in showReference.
        return null;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // After recreation the FragmentManager restores the fragment added earlier, so fetching
        // again would add a second one on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) != null) {
            return;
        }
        // A missing extra falls back to 0, and that id is sent as is.
        long referenceId = getIntent().getLongExtra("referenceId", 0);
        subscription = LiveApiProxy.getInstance().fetchInnerReference(CommonParams.toMap(new InnerIntroduceRequest(referenceId)))
                .subscribe(new ApiSubscriber<InnerReferenceInfo>() {
                    @Override
                    public void onSuccess(InnerReferenceInfo info) {
                        // A reply that arrives once the activity is finishing is dropped, so no
                        // fragment is added to a closing screen.
                        if (info != null && !isFinishing()) {
                            showReference(info);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.show(InnerInfoActivity.this, message);
                    }
                });
    }

    private void showReference(InnerReferenceInfo info) {
        tvTitle.setText(info.getTitle());
        // Only 0 selects the introduction; any other value, such as 2, opens the details.
        Fragment fragment = getIntent().getIntExtra("toPage", 0) == 0
                ? InnerModelIntroFragment.newInstance() : InnermodelDetailsFragment.newInstance();
        Bundle args = new Bundle();
        args.putSerializable("innerReferenceInfo", info);
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the add go through even when the reply lands after the
        // state was saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            // This stops a reply still in flight from reaching a destroyed activity.
            subscription.unsubscribe();
        }
    }
}
