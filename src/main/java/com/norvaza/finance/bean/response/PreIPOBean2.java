/*
 * Holds one holder's volume and date record as a mutable bean. Each field is written only by its
 * setter and read back unchanged by its getter, with no validation or conversion, and toString
 * renders all eight fields for logging.
 */
package com.norvaza.finance.bean.response;

public class PreIPOBean2 {
    /**
     * Unset ints read as 0 and unset strings as null, because no field is initialized and only the
     * default constructor exists.
     */
    private int changeVolume;
    private int holdVolume;
    /**
     * Despite the names, both date fields are strings, so any numeric comparison or sorting needs
     * parsing by the caller.
     */
    private String declareDateInt;
    private String endDateInt;
    private String holderId;
    private int bullFlag;
    private String holderName;
    private int holdingStatus;

    public int getBullFlag() {
        return bullFlag;
    }

    public int getChangeVolume() {
        return changeVolume;
    }

    public String getDeclareDateInt() {
        return declareDateInt;
    }

    public String getEndDateInt() {
        return endDateInt;
    }

    public int getHoldVolume() {
        return holdVolume;
    }

    public String getHolderId() {
        return holderId;
    }

    public String getHolderName() {
        return holderName;
    }

    public int getHoldingStatus() {
        return holdingStatus;
    }

    public void setBullFlag(int bullFlag) {
        this.bullFlag = bullFlag;
    }

    public void setChangeVolume(int changeVolume) {
        this.changeVolume = changeVolume;
    }

    public void setDeclareDateInt(String declareDateInt) {
        this.declareDateInt = declareDateInt;
    }

    public void setEndDateInt(String endDateInt) {
        this.endDateInt = endDateInt;
    }

    public void setHoldVolume(int holdVolume) {
        this.holdVolume = holdVolume;
    }

    public void setHolderId(String holderId) {
        this.holderId = holderId;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setHoldingStatus(int holdingStatus) {
        this.holdingStatus = holdingStatus;
    }

    @Override
    public String toString() {
        // The output order differs from declaration order, with holderName moved to third place.
        // String concatenation prints a null string field as the text null, so an unset name shows
        // as holderName='null'.
        return "PreIPOBean2{" +
                "changeVolume=" + changeVolume +
                ", holdVolume=" + holdVolume +
                ", holderName='" + holderName + '\'' +
                ", declareDateInt='" + declareDateInt + '\'' +
                ", endDateInt='" + endDateInt + '\'' +
                ", holderId='" + holderId + '\'' +
                ", bullFlag=" + bullFlag +
                ", holdingStatus=" + holdingStatus +
                '}';
    }
}
