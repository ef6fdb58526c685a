/*
 * Runs the requests for the user's chosen stocks: loading their groups, marking which groups hold
 * a given stock, adding and deleting stocks, loading the stock list and two further data sets.
 * Most methods encode a request with RequestEncoder, subscribe to a DataRepository call, store the
 * Subscription in one shared CompositeSubscription and answer only through the callback passed in.
 * That callback gets a success method, a dedicated error method for certain codes, or a toast for
 * other failures. One instance is shared through getInstance, and byStockCodeForGroup chains two
 * requests, the second starting only after the first succeeds.
 */
package com.norvaza.finance.choice;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.bean.DeletePreWarningStockRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.GetOptionalFeedInfoDetailRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceAllGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.choice.data.ChoiceCommitInf;
import com.norvaza.finance.choice.data.ChoiceDPInf;
import com.norvaza.finance.choice.data.ChoiceDeleteInf;
import com.norvaza.finance.choice.data.ChoiceGroupInf;
import com.norvaza.finance.choice.data.ChoiceGroupStockInf;
import com.norvaza.finance.choice.data.ChoiceMainInf;
import com.norvaza.finance.choice.data.ChoiceQuery;
import com.norvaza.finance.choice.data.ChoiceStockForGroupInf;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import repository.DataRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChoiceManager {
    /**
     * Context of the first getInstance caller, kept for the instance's lifetime; it is read by the
     * local fallback in queryChoice and by getZljlrData.
     */
    private Context context;
    DataRepository mRepository;
    /**
     * Gathers the Subscription of every repository request started below, so they can all be
     * unsubscribed together through this one object.
     */
    @NonNull
    CompositeSubscription mSub;
    //双重检测加锁
    private static ChoiceManager choiceManager;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two racing first callers from both constructing one. The context
     * argument matters only on the call that creates the instance; later calls ignore it.
     */
    public static ChoiceManager getInstance(Context context) {
        if (choiceManager == null) {
            synchronized (ChoiceManager.class) {
                if (choiceManager == null) {
                    choiceManager = new ChoiceManager(context);
                }
            }
        }
        return choiceManager;
    }


    private ChoiceManager(Context context) {
        this.context = context;
        mSub = new CompositeSubscription();
        mRepository = DataRepository.getInstance();
    }

    /**
     * 获取自选分组列表
     */
    public void queryChoiceGroup(final ChoiceGroupInf choiceGroupInf) {
        // A fresh TokenRequest is the whole request body; nothing is set on it here.
        TokenRequest tokenRequest = new TokenRequest();
        Subscription subscription = mRepository.getSelfGroups(RequestEncoder.encode(tokenRequest))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> data) {
                        // Reorders the groups so that those whose defaultGroup equals "0" come
                        // first, keeping server order within both parts. Example: [A(1), B(0),
                        // C(1), D(0)] gives [B, D, A, C].
                        ArrayList<ChoiceSelfGroupInfo> defaultGroup = new ArrayList<>();
                        //将默认栏目置于第一个
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getDefaultGroup().equals("0")) {
                                defaultGroup.add(data.get(i));
                                data.remove(data.get(i));
                                // Stepping back is needed because remove shifts the next element
                                // into slot i; without it, the second of two adjacent "0" groups
                                // would be skipped.
                                i--;
                            }

                        }
                        // What is left in data, now only the non-default groups, follows the
                        // default ones; the server's list itself has been changed in place.
                        defaultGroup.addAll(data);
                        choiceGroupInf.getChoiceGroupSuccess(defaultGroup);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Only CODE_100042 reaches the dedicated error method, together with its
                        // code. A 404 calls no callback method at all, so the caller gets neither
                        // a result nor a message. Every other code becomes a toast.
                        if (code == ErrorCodes.CODE_100042) {
                            choiceGroupInf.getChoiceGroupError(msg,code);
                        }else if (code == 404) {

                        }else {
                            choiceGroupInf.toast(msg);
                        }
                    }
                });
        mSub.add(subscription);
    }


    /**
     * 新增自选股
     */
    public void commitChoice(final StockDetailRequest stockDetailRequest,
                             final ChoiceCommitInf choiceCommitInf) {
        // The NormalResponse body is not inspected; any delivered success counts as committed.
        Subscription subscription = mRepository.addOptionalStock(RequestEncoder.encode(stockDetailRequest))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse s) {
                        //返回是否成功的标志
                        choiceCommitInf.commitSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Here CODE_200001, not CODE_100042 as in queryChoice, is the code routed
                        // to unLogin; any other failure is shown as a toast.
                        if (code == ErrorCodes.CODE_200001) {
                            choiceCommitInf.unLogin();
                        } else {
                            choiceCommitInf.toast(msg);
                        }
                    }
                });
        mSub.add(subscription);
    }

    /**
     * Second step of byStockCodeForGroup: asks which groups contain stockCode and marks the
     * matching entries of the already loaded group list.
     */
    private void queryStockForGroup(final List<ChoiceSelfGroupInfo> groups,
                                    final String stockCode,
                                    final ChoiceStockForGroupInf choiceStockForGroupInf) {
        StockGroupRequest stockGroupRequest = new StockGroupRequest();
        stockGroupRequest.stockCode = stockCode;
        Subscription subscription = mRepository.queryStockGroups(RequestEncoder.encode(stockGroupRequest))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> s) {
                        // Every group is first reset to unchecked, then set checked, with
                        // groupChecked true, if its name equals the name of any group returned for
                        // the stock; matching is by groupName only. Example: groups [Main, Tech,
                        // Bank] and a reply of [Tech] leave checked values 0, 1, 0.
                        for (int i = 0; i < groups.size(); i ++) {
                            groups.get(i).setChecked(0);
                            for (int j = 0; j < s.size(); j ++) {
                                if (s.get(j).getGroupName().equals(groups.get(i).getGroupName())) {
                                    groups.get(i).setChecked(1);
                                    groups.get(i).setGroupChecked(true);
                                }
                            }
                        }
                        // The list received from the first request is passed on, with its elements
                        // changed in place.
                        choiceStockForGroupInf.getChoiceStockForGroupSuccess(groups);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Same error split as the first step, so the caller cannot tell which of
                        // the two requests failed.
                        if (code == ErrorCodes.CODE_100042) {
                            choiceStockForGroupInf.getChoiceStockForGroupError(msg);
                        }else {
                            choiceStockForGroupInf.toast(msg);
                        }

                    }
                });
        mSub.add(subscription);
    }

    /**
     * Loads all groups first and, on success, hands them to queryStockForGroup; if this first
     * request fails, the membership query is never sent.
     */
    public void byStockCodeForGroup(final String stockCode,final ChoiceStockForGroupInf choiceStockForGroupInf) {
        TokenRequest tokenRequest = new TokenRequest();
        Subscription subscription = mRepository.getSelfGroups(RequestEncoder.encode(tokenRequest))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> data) {
                        queryStockForGroup(data, stockCode, choiceStockForGroupInf);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (code == ErrorCodes.CODE_100042) {
                            choiceStockForGroupInf.getChoiceStockForGroupError(msg);
                        }else {
                            choiceStockForGroupInf.toast(msg);
                        }
                    }
                });
        mSub.add(subscription);
    }

    /**
     * 删除自选股
     */
    public void deleteChoiceStock(final DeletePreWarningStockRequest request,
                               final ChoiceDeleteInf choiceDeleteInf) {
        // Failures are not split by code here: every one becomes a toast, and the success body is
        // not inspected.
        Subscription subscription = mRepository.deleteOptionalStock(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<NormalResponse>>() {
                    @Override
                    public void onSuccess(List<NormalResponse> s) {
                        //返回是否成功的标志
                        choiceDeleteInf.onDeleteStockSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        choiceDeleteInf.toast(msg);
                    }
                });
        mSub.add(subscription);
    }

    /**
     * 获取自选股列表
     */
    public void queryChoice(TokenRequest request, final ChoiceQuery choiceQuery) {
        //判断是否登录，登录的话取云端自选股数据，否则取本地自选股数据
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            // Token present: the caller's request is sent, and the server's list arrives later
            // through the subscriber.
            Subscription subscription = mRepository.getOptionalStocks(RequestEncoder.encode(request))
                    .subscribe(new ApiSubscriber<List<AppStockInfo>>() {
                        @Override
                        public void onSuccess(List<AppStockInfo> response) {
                            choiceQuery.queryChoiceList(response);
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            if (code == ErrorCodes.CODE_100042) {
                                choiceQuery.unLogin();
                            } else {
                                choiceQuery.toast(msg);
                            }
                        }
                    });
            mSub.add(subscription);
        } else {
            // No token: stocks are read from local storage through StockUtils and delivered before
            // queryChoice returns, while the remote path answers later.
            choiceQuery.queryChoiceList(StockUtils.getLocalChoiceStocks(context));
        }
    }


    /**
     * An empty stock list returns at once without calling any callback method, so the caller gets
     * no reply in that case.
     */
    public void getZljlrData(List<Integer> stocks, ChoiceMainInf callback) {
        if (stocks.isEmpty()) {
            return;
        }
        // This request goes through SortInfoModel rather than the repository, so no Subscription
        // for it is added to mSub.
        SortInfoModel.requestSortInfo(context, stocks, 2030, new SortInfoCallback<SortInfo<OptionalZLInfo>>() {
            @Override
            public void onSuccess(SortInfo<OptionalZLInfo> result) {
                super.onSuccess(result);
                callback.getZlzj(result);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // The failure is shown through the callback's toast, as the other requests do.
                callback.toast(message);
            }
        });
    }

    /**
     * 获取各分组的自选股列表
     */
    public void queryGroupChoiceList(final ChoiceGroupStockInf choiceGroupStockInf) {
        // Loads every group together with its stocks in one request, and the list is passed on as
        // received.
        TokenRequest request = new TokenRequest();
        Subscription subscription = mRepository.getAllGroupStocks(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<ChoiceAllGroupStockInfo>>() {
            @Override
            public void onSuccess(List<ChoiceAllGroupStockInfo> data) {
                choiceGroupStockInf.getChoiceGroupStockSuccess(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                if (code == ErrorCodes.CODE_100042) {
                    choiceGroupStockInf.getChoiceGroupStockError(msg);
                }else {
                    choiceGroupStockInf.toast(msg);
                }
            }
        });
        mSub.add(subscription);
    }


    public void getZndpData(GetOptionalFeedInfoDetailRequest request, ChoiceDPInf choiceDPInf) {
        // Here CODE_900001, rather than CODE_100042, reaches the dedicated failure method; all
        // other failures become toasts.
        Subscription subscription = mRepository.getOptionalFeedInfoDetail(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<OptionalFeedInfoDetail>>() {
            @Override
            public void onSuccess(List<OptionalFeedInfoDetail> data) {
                choiceDPInf.onGetOptionalFeedInfoDetailSuccess(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                if (code == ErrorCodes.CODE_900001) {
                    choiceDPInf.onGetOptionalFeedInfoDetailFail(msg);
                }else {
                    choiceDPInf.toast(msg);
                }
            }
        });
        mSub.add(subscription);
    }

}
