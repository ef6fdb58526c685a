/*
 * Gathers many results in one mutable holder: 26 HttpEntity fields, each typed to a different norm
 * bean, three BasicNormInfo lists and two fund lists. Every HttpEntity field has an is-flag named
 * by the same letters, and isKLine covers the lists. The class never ties a flag to its entity, so
 * a flag can be true while its entity is still null unless the code filling the entity also sets
 * the flag. All five lists start empty, while entities start null and flags start false.
 */
package com.norvaza.finance.bean;

import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.security.bean.HttpEntity;
import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.CIZhiBiao;
import com.norvaza.security.bean.norm.CYC;
import com.norvaza.security.bean.norm.CYE;
import com.norvaza.security.bean.norm.CYR;
import com.norvaza.security.bean.norm.CYS;
import com.norvaza.security.bean.norm.DaShiCaoPan;
import com.norvaza.security.bean.norm.DingDiKongJian;
import com.norvaza.security.bean.norm.DongNengLinJie;
import com.norvaza.security.bean.norm.DuanXianXunLong;
import com.norvaza.security.bean.norm.DuoKongJunCe;
import com.norvaza.security.bean.norm.HuoChouSanWei;
import com.norvaza.security.bean.norm.JiGouNengLiang;
import com.norvaza.security.bean.norm.LiangRongChaE;
import com.norvaza.security.bean.norm.LongFengYunTu;
import com.norvaza.security.bean.norm.NiuXiongTianJi;
import com.norvaza.security.bean.norm.QiangZheHengQiang;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.QuShiDaYan;
import com.norvaza.security.bean.norm.SanHuXian;
import com.norvaza.security.bean.norm.ShuangLongBoYi;
import com.norvaza.security.bean.norm.WaiZiChiGu;
import com.norvaza.security.bean.norm.WuXianPu;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.bean.norm.ZiJinDongLiang;
import com.norvaza.security.bean.norm.ZiJinShenDu;
import com.norvaza.security.bean.vo.FundsInfo;
import com.norvaza.security.bean.vo.FundsLv2Info;

import java.util.ArrayList;
import java.util.List;

/**
 * @name KLineInfo<br>
 */
public class KLineInfo {

    public HttpEntity<DuanXianXunLong> dxxlData;
    public HttpEntity<NiuXiongTianJi> nxtjData;
    public HttpEntity<ShuangLongBoYi> slbyData;
    public HttpEntity<DuoKongJunCe> dkjcData;
    public HttpEntity<WaiZiChiGu> wzcgData;
    public HttpEntity<WuXianPu> wxpData;//五线谱
    public HttpEntity<QiangZheHengQiang> qzhqData;//强者恒强
    public HttpEntity<DongNengLinJie> dnljData;//动能临界
    public HttpEntity<HuoChouSanWei> hcswData;
    public HttpEntity<QuShiChangYing> qscyData;//趋势长盈
    public HttpEntity<DingDiKongJian> ddkjData;
    public HttpEntity<QuShiDaYan> qsdyData;//趋势大衍
    public HttpEntity<DaShiCaoPan> dscpData;//大势操盘
    public HttpEntity<SanHuXian> shxData;
    public HttpEntity<ZhuLiChouMa> zlcmData;//主力筹码
    /**
     * cys, cye, cyr and cyc hold different bean types, so each needs its own HttpEntity field and
     * flag.
     */
    public HttpEntity<CYS> cysData;
    public HttpEntity<CIZhiBiao> cizbData;
    public HttpEntity<BingHuoLiangNeng> bhlnData;
    public HttpEntity<ZiJinShenDu> zjsdData;//资金深度
    public HttpEntity<ZiJinDongLiang> zjdlData;//资金动量
    public HttpEntity<CYE> cyeData;
    public HttpEntity<CYR> cyrData;
    public HttpEntity<CYC> cycData;
    public HttpEntity<JiGouNengLiang> jgnlData;//机构能量
    public HttpEntity<LongFengYunTu> lfytData;//龙凤云图

    /**
     * lrce has its flag directly beside it, whereas the other entities' flags are grouped after
     * the lists.
     */
    public HttpEntity<LiangRongChaE> lrceData;
    public boolean isLRCE;

    public boolean isDXXL;
    public boolean isNXTJ;

    /**
     * forwardKLine, behindKLine and noKLine start as empty ArrayLists, so callers can add to them
     * or iterate without a null check; isKLine starts false, and nothing here updates it when the
     * lists fill.
     */
    public List<BasicNormInfo> forwardKLine = new ArrayList<>();
    public List<BasicNormInfo> behindKLine = new ArrayList<>();
    public List<BasicNormInfo> noKLine = new ArrayList<>();
    public boolean isKLine = false;
    public boolean isSLBY;
    public boolean isDKJC;
    public boolean isWZCG;
    public boolean isWXP;
    public boolean isQZHQ;
    public boolean isDNLJ;
    public boolean isHCSW;
    public boolean isQSCY;
    public boolean isDDKJ;
    public boolean isQSDY;
    public boolean isDSCP;
    public boolean isSHX;
    public boolean isZLCM;
    public boolean isCYS;
    public boolean isCIZB;
    public boolean isBHLN;
    public boolean isZJSD;
    public boolean isZJDL;
    public boolean isCYE;
    public boolean isCYR;
    public boolean isCYC;
    public boolean isJGNL;
    public boolean isLFYT;

    /**
     * Both lists start empty and are public, so any holder of this object can replace or change
     * them; nothing here ties their sizes to each other or to the K-line lists.
     */
    public List<FundsLv2Info> fundsInfos = new ArrayList<>();
    public List<FundsInfo> fundsLv1Infos = new ArrayList<>();

}
