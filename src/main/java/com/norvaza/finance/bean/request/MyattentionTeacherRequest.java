/*
 * Holds a followed-teacher query with two separate cursors: sinceId with direct and limit for one
 * listing, and attent_sinceid for paging teachers.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 *
 * @Description: 关注老师列表的请求参数
 */
public class MyattentionTeacherRequest extends TokenRequest{
     public Integer limit;  //返回多少个群
     public String direct;    //向上(up)-获取比sinceId小的群,向下(down)-获取比sinceId大的群
     public String sinceId;   //第一次不填

     public String attent_sinceid; //分页获取老师，老师id

     public MyattentionTeacherRequest(Integer limit, String direct, String sinceId, String attent_sinceid){
         this.limit=limit;
         this.direct=direct;
         this.sinceId=sinceId;
         this.attent_sinceid=attent_sinceid;
     }

}
