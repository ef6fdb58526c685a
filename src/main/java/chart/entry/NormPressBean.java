package chart.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Two shapes share this class. One is a switchable item made of type, name and switchOn. The other
 * is a coded item made of code, title, name, remark and extra. Each constructor leaves the other
 * shape's fields at their defaults.
 */
public class NormPressBean implements Serializable {
    private String name;

    private int type;

    private boolean switchOn = false;
    /**
     * Neither constructor sets status, so it stays 0 until setStatus runs.
     */
    private int status = 0;

    private int code;

    private String title;
    private String remark;
    private String extra;

    public NormPressBean(int type, String name, boolean switchOn) {
        this.type = type;
        this.name = name;
        this.switchOn = switchOn;
    }
    public NormPressBean(int code, String title, String name, String remark, String extra) {
        this.code = code;
        this.title = title;
        this.name = name;
        this.remark = remark;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints only name and switchOn, not type, code, title, remark or extra.
        return "NormPressBean{" +
                "name='" + name + '\'' +
                ", switchOn=" + switchOn +
                '}';
    }

    /**
     * Builds a new list on every call, so a caller may modify it freely. Types run from 0 to 6 in
     * list order, and every switch starts off.
     */
    public static List<NormPressBean> getPresets() {
        List<NormPressBean> norms = new ArrayList<>();
        norms.add(new NormPressBean(0, "龙虎席位", false));
        norms.add(new NormPressBean(1, "龙虎星级", false));
        norms.add(new NormPressBean(2, "私募变动", false));
        norms.add(new NormPressBean(3, "牛私募变动", false));
        norms.add(new NormPressBean(4, "公募变动", false));
        norms.add(new NormPressBean(5, "高管变动", false));
        norms.add(new NormPressBean(6, "大宗交易", false));
        return norms;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        // Replaces a null remark with an empty string and stores it, so getRemark never returns
        // null.
        if(remark == null) {
            remark = "";
        }
        return remark;
    }

    /** The switchable item's position among the presets: its type. */
    public int getIndex() {
        return type;
    }

    /** The same as {@link #getIndex()}. */
    public int getPosition() {
        return type;
    }

    /** Whether the switchable item is on. */
    public boolean isChecked() {
        return switchOn;
    }

    /** The same as {@link #isChecked()}. */
    public boolean isOpen() {
        return switchOn;
    }

    /** The coded item's stock code. */
    public int getStockCode() {
        return code;
    }

    /** The coded item's stock name, passed second to its constructor. */
    public String getStockName() {
        return title;
    }

    /** The date of the marked bar, passed fourth to the coded item's constructor. */
    public String getDate() {
        return remark;
    }

    /** The report's end date: the date of the marked bar. */
    public String getEndDate() {
        return remark;
    }

    /** The vice items' default list: {@link #getPresets()}. */
    public static List<NormPressBean> createDefaultList() {
        return getPresets();
    }
}
