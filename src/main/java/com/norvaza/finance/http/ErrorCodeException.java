/*
 * Turns a server error code into an exception whose detail message is a fixed user-facing text
 * picked by a switch, while the public fields keep the raw code and the server's own message. The
 * lookup runs inside the constructor, so creating the exception is enough to trigger it. For code
 * 100042 that lookup also logs the user out, clears stored values and push accounts, and posts a
 * logout event. Codes missing from the table, and -1, give an empty detail message.
 */
package com.norvaza.finance.http;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.tpush.PushHelper;

import app.prefs.PreferenceUtil;

/**
 * 根据错误码生成提示信息的异常
 */

public class ErrorCodeException extends ApiException {
    /**
     * For example, new ErrorCodeException(100018, serverText) gives getMessage() the
     * password-error text, code 100018 and message serverText. The public message field is
     * separate from getMessage().
     */
    public ErrorCodeException(int code, String message) {
        super(getErrorMessage(code));
        this.code = code;
        this.message = message;
    }

    /**
     * Static because it runs in the super call, before any instance field can be set. Several
     * codes share one text, and some texts repeat under different codes; for example, the
     * too-frequent text is returned for both 100002 and 200010.
     */
    private static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case -1:
                return "";
            case 20002:
            case 20010:
                return "请重新登录";
            case 40012:
                return "直播老师不存在";
            case 50003:
                return "老师不能关注";

            // Every code from 60004 through 60018 maps to the same purchase-failure text.
            case 60004:
            case 60005:
            case 60006:
            case 60007:
            case 60008:
            case 60009:
            case 60010:
            case 60011:
            case 60012:
            case 60013:
            case 60014:
            case 60015:
            case 60016:
            case 60017:
            case 60018:
                return "购买失败";

            case 80000:
                return "用户已被禁言";
            case 80001:
                return "内容涉及敏感词汇，请重新输入";

            //实名制错误码
            case 90000:
                return "身份证号码与姓名不匹配";
            case 90001:
                return "该账户已通过实名验证";
            case 90002:
                return "该账户没有进行实名制验证";
            case 90003:
                return "没有进行风险评估";
            case 90004:
                return "当天实名验证次数到达上线";
            case 90005:
                return "身份证绑定用户个数达到上限";

            case 100001:
                return "参数为空";
            case 100002:
                return "请求过于频繁";
            case 100005:
            case 100008:
            case 100012:
            case 100013:
            case 100020:
            // 200021 is grouped here with the 1000xx account-or-password codes, just as 200008
            // below shares the captcha text with 100019.
            case 200021:
                return "账号或密码错误";
            case 100006:
                return "密码格式错误";
            case 100014:
                return "旧密码为空";
            case 100015:
                return "新密码为空";
            case 100016:
                return "二次密码为空";
            case 100017:
                return "两次密码不一致";
            case 100018:
                return "密码错误";
            case 100019:
            case 200008:
                return "图片验证码错误";
            case 100021:
                return "当前用户不是该直播室老师";
            case 100022:
                return "当前期刊没有直播";
            case 100023:
                return "用户不是当前直播期刊老师";
            case 100024:
                return "用户与老师不属于同一个直播室";
            case 100025:
                return "用户已经被禁言";
            case 100026:
                return "用户尚未被禁言";
            case 100027:
                return "用户不是当前直播期刊的观众";
            case 100028:
                return "当前直播有已有期刊正在直播";
            case 100029:
                return "您无法进入该直播间";
            case 100030:
                return "当前直播室不存在";
            case 100031:
                return "用户尚未绑定聊天室";
            case 100032:
                return "参数长度太大";
            case 100036:
                return "修改个人资料失败";
            case 100037:
                return "头像与昵称都为空";
            case 100038:
                return "获取个人资料失败";
            case 100039:
                return "头像上传失败";
            case 100040:
                // Unlike the other entries, this returned text begins with the code number itself.
                return "100040,登陆失效，请重新登录";
            case 100041:
                return "未登录,请登录";
            // Codes 100040 and 200001 return a similar login text and do nothing else. This case
            // also has side effects each time such an exception is constructed: session logout,
            // two preference keys overwritten with empty strings, push accounts cleared, then a
            // LoginOutEvent posted. Repeated 100042 errors repeat all of these steps.
            case 100042:
                // 登录失效：清除登录状态与推送账号，并通知退出登录
                String message = "登录失效，请重新登录";
                UserSessionManager.getInstance().logout();
                PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "simulateSign", "");
                PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "simulateMoney", "");
                PushHelper.getInstance().clearAccounts(NorvazaApplication.getAppContext2());
                // Posted last, so subscribers see the session and stored values already cleared.
                EventBusUtils.post(new LoginOutEvent());
                return message;
            case 100043:
                return "获取观点列表失败";
            case 100044:
                return "获取圆桌列表失败";
            case 100045:
                return "昵称涉及敏感词汇，请重新输入";
            case 100046:
                return "昵称过长";

            case 200001:
                return "登录失效，请重新登录";
            case 200003:
                return "系统错误";
            case 200004:
                return "绑定失败";
            case 200006:
                return "设备号为空";
            case 200010:
                return "请求过于频繁";
            case 200011:
                return "登录失败";
            case 200013:
                return "有原始密码";
            case 200014:
                return "无原始密码";
            case 200015:
                return "请输入正确的原始密码";
            case 200017:
                return "两次输入的密码不一致";
            case 200020:
                return "图片验证码为空";
            case 200022:
                return "用户已登录";
            case 200023:
                return "用户未登录";
            case 200024:
                return "用户已存在";
            case 200029:
                return "您已被用户举报，涉嫌违规操作，不能进行登录/注册操作";
            case 200033:
                return "该昵称已存在，请重新修改";

            //自选股错误码
            case 400001:
                return "自选分组最多可建10个";
            case 400002:
                return "自选股分组名称已存在";
            case 400003:
                return "该自选分组已满，请选择其他分组";
            case 400004:
                return "自选股数超标";
            case 400009:
                return "系统繁忙,请稍后重试";

            //聊天室错误码
            case 500001:
                return "字数超限制";
            case 500008:
                return "没有聊天室权限";
            case 500009:
                return "聊天室不存在";
            // Unknown codes fall through to an empty string, the same as -1, so callers get an
            // empty detail message rather than null.
            default:
                return "";
        }
    }


}
