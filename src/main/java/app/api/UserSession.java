/*
 * Contract for a user session that holds a token and a UserInfo, with clear to reset it.
 */
package app.api;

import com.norvaza.finance.bean.response.UserInfo;

public interface UserSession {
    //清空数据
    void clear();

    void saveToken(String jwt);
    //得到用户数据
    UserInfo getUserInfo();
    //用户回话
    void setUserInfo(UserInfo userInfo);
}
